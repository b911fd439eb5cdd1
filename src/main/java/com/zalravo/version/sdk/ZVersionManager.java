package com.zalravo.version.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zalravo.version.sdk.rn.RNVersion;
import com.zalravo.version.sdk.rn.task.TaskRNSigleBundle;
import com.zalravo.version.sdk.utils.ZLog;
import com.zalravo.version.sdk.utils.threads.ThreadUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 版本管理：记录当前显示的Activity，检查并下载RN包新版本
 */
public class ZVersionManager {
    private static final ZVersionManager INSTANCE = new ZVersionManager();
    private Application context;
    /**
     * A weak reference, so the tracked activity can still be collected. It starts empty.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static ZVersionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before getContext, getFilePath or start; until then context is null.
     */
    public void init(Application application) {
        context = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Resume also sets it, so returning to an earlier activity makes it current again.
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the tracked activity itself is destroyed; destroying any other
                // activity leaves it in place.
                if (currentActivity.get() == activity) {
                    currentActivity.clear();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public Application getContext() {
        return context;
    }

    /**
     * May be null if nothing is tracked or the activity was collected.
     */
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /**
     * 下载文件的目录
     */
    public File getFilePath() {
        // The folder lives under the app's internal files directory and is created on first use.
        File dir = new File(context.getFilesDir(), "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * RN页面报告其版本后，在后台检查RN包更新
     */
    public void start(RNVersion version) {
        ZLog.i("ZVersionManager", "RN页面版本:" + version);
        // The check runs on a background thread. Its completion callback does nothing.
        ThreadUtils.execute(() -> new TaskRNSigleBundle(context).run(() -> {
        }));
    }
}
