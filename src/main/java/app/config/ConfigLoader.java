/*
 * Reads a configuration object, serialized with Java object streams, from a file named "config" in
 * the app's files directory as a background task. The result goes to the shared ConfigManager only
 * if that manager has no config yet. doInBackground creates the file when it is missing, reads one
 * object and returns it. Any read error is caught and gives null.
 */
package app.config;

import android.util.Log;

import com.bramerel.editor.picsart.photocut.http.result.ABTestConfigResultBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import lib.base.util.TaskExecutor;
import com.device.utils.common.AppUtils;
import app.logging.LogUtil;

public class ConfigLoader extends TaskExecutor.Task {

    public final ConfigManager manager;

    public ConfigLoader(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public Object doInBackground() {
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        Object bean = null;
        String path = AppUtils.getFilesPath(manager.context);
        File file = new File(path, "config");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // A file that was just created is empty, so the stream constructor hits end of file
            // while reading the header. The catch then leaves bean null.
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            bean = ois.readObject();
            LogUtil.log(Log.INFO, "changgui.ni", "getObjFromFile:" + bean);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return bean != null ? (ABTestConfigResultBean) bean : null;
    }

    @Override
    public void onFail(Throwable cause) {

    }

    @Override
    public void onSuccess(Object result) {
        ABTestConfigResultBean bean = (ABTestConfigResultBean) result;
        // A config that ConfigManager.onSuccess set from a network result before this load
        // finished is kept, so the file copy never replaces it.
        if (manager.config == null) {
            manager.config = bean;
        }
    }
}
