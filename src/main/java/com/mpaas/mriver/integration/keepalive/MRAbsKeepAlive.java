/*
 * Keeps mini-apps alive in the background and finds the activities and tasks needed to move them.
 * Subclasses supply moving tasks forward and back, scheduling and cancelling destruction, and
 * launch intent flags. This class supplies two shared lookups. The first resolves an app's stack
 * base activity class and caches it on the app context. The second reads the base activity of the
 * front task, or of the task showing a given activity, from the running task list. checkAliveApp
 * and getKeepAliveApp return zero and null here, for subclasses that track no kept-alive apps.
 */
package com.mpaas.mriver.integration.keepalive;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.AppContext;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;

import java.util.List;

public abstract class MRAbsKeepAlive {
    private static final String TAG = "MrAriverInt:MRAbsKeepAliveUtil";

    public abstract Class[] getKeepAliveActivityList();

    public abstract boolean moveToBackground(App app, Activity activity, boolean isClosePage);

    public abstract boolean moveTaskToFront(Context context, Activity ma, Bundle params);

    public abstract void cancelDestroyAfterKeepAlive(App app);

    public abstract void checkDestroyAliveApp(App app);

    public abstract void checkBaseMainActivity();

    public abstract void setIntentFlags(Context context, Intent intent);

    public int checkAliveApp() {
        return 0;
    }

    public List<String> getKeepAliveApp() {
        return null;
    }

    /**
     * getStackBaseActivityClass
     *
     * @param app              app
     * @param isClosePageEvent isClosePageEvent
     * @return stack base activity class, or null
     */
    public Class getAppBaseStackActivityClass(App app, boolean isClosePageEvent) {
        // A null app gives null, and no lookup is done.
        if (app == null) {
            return null;
        }
        Class clazz = null;
        AppContext appContext = app.getAppContext();
        if (appContext != null) {
            clazz = appContext.getStackBaseActivity();
            // A class already stored on the app context wins. The start param is only read when
            // the context has none.
            if (clazz == null && app.getStartParams() != null) {
                try {
                    String stackBaseActClazz = app.getStartParams().getString("stackBaseActClazz");
                    if (!TextUtils.isEmpty(stackBaseActClazz)) {
                        clazz = Class.forName(stackBaseActClazz);
                        // The resolved class is stored back on the app context, so later calls
                        // skip Class.forName.
                        app.getAppContext().setStackBaseActivity(clazz);
                    }
                    RVLogger.d(TAG, "getAppBaseStackActivityClass: " + stackBaseActClazz);
                } catch (Throwable t) {
                    RVLogger.e(TAG, t);
                }
            }
        }
        return clazz;
    }

    /**
     * getTopTaskBaseActivity
     *
     * @return baseActivity class name
     */
    protected String getTopTaskBaseActivity(Activity ma) {
        String topActivity = null;
        try {
            final Context appContext = RVProxy.get(RVEnvironmentService.class).getApplicationContext();
            final ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(Integer.MAX_VALUE);
            if (runningTasks != null && !runningTasks.isEmpty()) {
                // Task at top of the activity stack should be at index 0.
                ActivityManager.RunningTaskInfo currentTask = runningTasks.get(0);
                // correct the currentTask to miniapp if the activity matches.
                if (null != ma) {
                    // When an activity is given, the first task whose top activity has the same
                    // class replaces index 0. This finds a mini-app task even when another task is
                    // in front. If none matches, the front task is kept.
                    for (ActivityManager.RunningTaskInfo taskInfo : runningTasks) {
                        if (TextUtils.equals(ma.getClass().getName(), taskInfo.topActivity.getClassName())) {
                            currentTask = taskInfo;
                            break;
                        }
                    }
                }
                // A task with no base activity leaves the result null. Any exception from the task
                // query is caught, and null is returned.
                if (null != currentTask.baseActivity) {
                    topActivity = currentTask.baseActivity.getClassName();
                }
            }
        } catch (Throwable t) {
            RVLogger.e(TAG, "getTopTaskBaseActivity error", t);
        }
        return topActivity;
    }
}
