/*
 * Writes the ConfigManager's current config to the "config" file in the app's files directory with
 * Java serialization, as a background task. doInBackground returns true after a write and flush,
 * and false when any exception is caught. The success and failure callbacks do nothing, so the
 * result is only logged. ConfigLoader reads the same file back.
 */
package app.config;

import android.util.Log;

import com.bramerel.editor.picsart.photocut.http.result.ABTestConfigResultBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import lib.base.util.TaskExecutor;
import com.device.utils.common.AppUtils;
import app.logging.LogUtil;

public class ConfigSaver extends TaskExecutor.Task {

    public final ConfigManager manager;

    public ConfigSaver(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public Object doInBackground() {
        ObjectOutputStream oos = null;
        OutputStream os = null;
        String path = AppUtils.getFilesPath(manager.context);
        // The reference is read once, so a config swapped in during the write does not mix into
        // this file.
        ABTestConfigResultBean config = manager.config;
        File file = new File(path, "config");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileOutputStream truncates an existing file, so the file holds only the last object
            // written.
            os = new FileOutputStream(file);
            oos = new ObjectOutputStream(os);
            // A null config is written as a null reference, which ConfigLoader reads back as null.
            oos.writeObject(config);
            oos.flush();
            LogUtil.log(Log.INFO, "changgui.ni", "saveObjToFile:" + file.getAbsolutePath() + "\n\t\t\t" + config);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The object stream is closed before the file stream; closing it also flushes any
            // buffered bytes.
            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    @Override
    public void onFail(Throwable cause) {

    }

    @Override
    public void onSuccess(Object result) {

    }
}
