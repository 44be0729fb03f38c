/*
 * Keeps one shared A/B test config and the wallpaper type derived from it. A network result
 * arrives through onSuccess and is accepted when no config is held or its md5 is larger. The
 * derived "wptype" then goes into preferences, and ConfigSaver writes the config to disk on the IO
 * pool. resolveWpType reads the held config when one is present; otherwise it falls back to the
 * stored preference.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bramerel.editor.picsart.photocut.MyApplication;
import com.bramerel.editor.picsart.photocut.http.result.ABTestConfigResultBean;

import app.network.ResultCallback;
import app.prefs.PrefsStore;
import app.text.StringHelper;
import lib.base.util.TaskExecutor;
import app.logging.LogUtil;
import lib.version.VersionUtils;

public class ConfigManager implements ResultCallback {

    public ABTestConfigResultBean config;
    public Context context;

    public static ConfigManager instance;

    /**
     * Only the context from the first call is used; later calls return the existing instance and
     * ignore their argument.
     */
    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager(context);
        }
        return instance;
    }

    public ConfigManager(Context context) {
        // The application context is held, so this long-lived singleton does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onSuccess(Object response) {
        ABTestConfigResultBean result = (ABTestConfigResultBean) response;
        if (result != null) {
            // md5 is compared as a number: with a stored 5, an incoming 6 is taken, while an
            // incoming 5 or 4 is ignored and nothing is saved.
            if (config == null || result.md5 > config.md5) {
                config = result;
                // config is assigned first, so resolveWpType takes the branch that reads the new
                // ab_test value, not the preferences.
                String wptype = resolveWpType();
                PrefsStore.edit(PrefsStore.getPrefs()).putString("wptype", wptype);
                PrefsStore.apply();
                LogUtil.log(Log.VERBOSE, "a", StringHelper.concatThree("wptype", " = (string) ", wptype));
                // 后台线程保存配置到文件
                ConfigSaver saver = new ConfigSaver(this);
                // ConfigSaver reads manager.config when it runs, so it writes whatever config is
                // current at that moment.
                TaskExecutor.execute(TaskExecutor.getPool(TaskExecutor.TYPE_IO), saver);
            }
        }
    }

    public final String resolveWpType() {
        // With no config, the stored preference wins; the default is "unsplash" for the two named
        // channels and "" for the rest.
        if (config == null) {
            String channel = MyApplication.instance.channel;
            String defaultWpType = "";
            if (channel.equalsIgnoreCase("oppo") || channel.equalsIgnoreCase("wandoujia")) {
                defaultWpType = "unsplash";
            }
            return PrefsStore.getPrefs().getString("wptype", defaultWpType);
        } else {
            String wpaper = config.ab_test == null ? null : config.ab_test.wpaper;
            if (TextUtils.isEmpty(wpaper)) {
                return "";
            }
            // The value is split on "-": "x-y" gives ["x","y"], "x" alone gives length 1 and
            // returns "", and "a-b-c" uses only "b".
            String[] split = wpaper.split("-");
            if (split.length <= 1) {
                return "";
            }
            // The part after the dash is returned only when VersionUtils.compare("2.0.1",
            // split[0]) is zero or more; any other result gives "".
            if (VersionUtils.compare("2.0.1", split[0]) >= 0) {
                return split[1];
            }
            return "";
        }
    }

    @Override
    public void onError(String error) {

    }
}
