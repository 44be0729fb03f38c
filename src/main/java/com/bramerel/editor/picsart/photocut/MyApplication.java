package com.bramerel.editor.picsart.photocut;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.alarm.AlarmScheduler;
import app.config.ConfigLoader;
import app.config.ConfigManager;
import app.network.AbTestConfigCallback;
import app.network.ApiClient;
import app.splash.SdkInitCallback;
import app.usage.DayUsage;
import common.context.AppContext;
import lib.base.util.TaskExecutor;

/**
 * The application: sets the app context, counts the launch, loads the saved A/B config, fetches
 * the remote one and re-arms a saved daily notification alarm.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    /** The distribution channel, from the manifest's UMENG_CHANNEL meta-data ("" when none). */
    public String channel = "";
    /** Appended to every analytics event id: the channel. */
    public String eventSuffix = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set before any other start-up step that may reach AppContext.
        AppContext.setContext(this);
        try {
            // A missing meta-data block or key leaves channel as "".
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                channel = info.metaData.getString("UMENG_CHANNEL", "");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Copied only after channel is read, so the suffix carries the manifest value.
        eventSuffix = channel;
        // Counts this launch, once per process start.
        DayUsage.init(this);
        TTAdSdk.init(this, new SdkInitCallback());
        ConfigManager configManager = ConfigManager.getInstance(this);
        // The saved config loads on the IO pool, off the main thread. It runs alongside the remote
        // fetch, so either may finish first.
        TaskExecutor.execute(TaskExecutor.getPool(TaskExecutor.TYPE_IO), new ConfigLoader(configManager));
        ApiClient apiClient = ApiClient.Holder.INSTANCE;
        // enqueue returns at once, and the answer arrives later through the callback.
        apiClient.configService.getConfig().enqueue(new AbTestConfigCallback(apiClient, configManager));
        // re-arms the daily notification's alarm when one was saved
        AlarmScheduler.schedule(this);
    }
}
