/*
 * Runs each mini-app in one of five singleton activity classes and keeps it alive in its own task
 * after it leaves the screen. moveToBackground first resolves the app's stack base class. It then
 * brings forward the task the user came from (captured by checkBaseMainActivity), another task of
 * this package, or the home screen, and pushes the mini-app task back. Finally it records the app
 * in a static map keyed by that class and arms a delayed destroy. cancelDestroyAfterKeepAlive,
 * checkDestroyAliveApp and checkAliveApp cancel, run early or re-arm these destroys on one
 * main-thread handler. Every task switch is posted to the main looper and works by starting the
 * target task's base or top activity.
 */
package com.mpaas.mriver.integration.keepalive;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.AppManager;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.mpaas.mriver.integration.MriverActivityBase;
import com.mpaas.mriver.integration.MriverResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MRActivityKeepAlive extends MRAbsKeepAlive {
    private static final String TAG = "MrAriverInt:MRMultiKeepAliveUtil";

    /**
     * Extra put on an intent when it targets a task's top activity (useTop).
     */
    static final String IS_LITE_MOVE_TASK = "IS_LITE_MOVE_TASK";
    // clean app stack when move back from next activity stack
    static final String CLEAR_TOP_APP_WHEN_RESTART = "CLEAR_TOP_APP_WHEN_RESTART";
    /**
     * Activity classes that host mini-apps. When choosing a task to return to, tasks whose base is
     * one of these are skipped.
     */
    protected static final Class[] KEEPALIVE_ACTIVITY_LIST = {
            MriverActivityBase.SingletonActivity1.class,
            MriverActivityBase.SingletonActivity2.class,
            MriverActivityBase.SingletonActivity3.class,
            MriverActivityBase.SingletonActivity4.class,
            MriverActivityBase.SingletonActivity5.class
    };
    /**
     * Time of the last moveTaskToBack. Calls less than 1000 ms apart only log a warning; they
     * still run.
     */
    private static long lastMoveBack = 0;
    /**
     * Holds one entry per stack base class, so at most one kept-alive app per singleton class.
     * Putting a second entry for the same class replaces the first.
     */
    private static final Map<Class, KeepAliveInfo> sKeepAliveInfo = new ConcurrentHashMap<Class, KeepAliveInfo>(5);
    /**
     * Main-looper handler that runs all delayed destroys, cancellations and re-arms. This keeps
     * those map changes in posting order on the main thread.
     */
    private static Handler appInsideHandler = new Handler(Looper.getMainLooper());
    /**
     * Base activity class name of the task that was in front at the last checkBaseMainActivity
     * call. moveTaskToBack reads it and then clears it.
     */
    private String fromBaseActivity;

    @Override
    public void checkBaseMainActivity() {
        // Passing null skips activity matching, so this is the base activity of the task currently
        // at the front.
        fromBaseActivity = getTopTaskBaseActivity(null);
    }

    @Override
    public Class getAppBaseStackActivityClass(App app, boolean isClosePageEvent) {
        // On close-page events, the origin task is captured again first. moveTaskToBack then
        // returns to whatever task is in front now.
        if (isClosePageEvent) {
            checkBaseMainActivity();
        }
        return super.getAppBaseStackActivityClass(app, isClosePageEvent);
    }

    @Override
    public Class[] getKeepAliveActivityList() {
        return KEEPALIVE_ACTIVITY_LIST;
    }

    /**
     * Brings a task other than the mini-app's forward, then pushes the mini-app's task back. With
     * a recorded origin task, that task is searched in force mode. If it is not found, the home
     * screen is started and the method returns without pushing back or clearing the origin.
     * Without an origin, another task of this package or the home screen is used.
     */
    public void moveTaskToBack(final Activity ma) {
        long curr = System.currentTimeMillis();
        if ((curr - lastMoveBack) < 1000) {
            RVLogger.w(TAG, "moveTaskToBack too close.");
        }
        lastMoveBack = curr;
        Context appContext = RVProxy.get(RVEnvironmentService.class).getApplicationContext();
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(Integer.MAX_VALUE);

        if (!TextUtils.isEmpty(fromBaseActivity)) {
            boolean finded = moveFromTaskToFront(ma, true, am, runningTasks, true);
            RVLogger.d(TAG, "moveFromTaskToFront " + finded);
            // If there's fromBaseActivity but no matched task, start the launcher instead.
            if (!finded) {
                startLauncher(ma);
                return;
            }
        } else {
            moveTaskToFront(ma, am, runningTasks);
            RVLogger.d(TAG, "startLauncher fromBaseActivity = " + fromBaseActivity);
        }

        // The front move posted earlier goes to the same main looper, so it runs before this
        // push-back.
        new Handler(appContext.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    // An activity that is already finishing is not moved.
                    if (!ma.isFinishing()) {
                        ma.moveTaskToBack(true);
                    }
                    RVLogger.d(TAG, "do moveTaskToBack");
                } catch (Throwable t) {
                    RVLogger.e(TAG, Log.getStackTraceString(t));
                }
            }
        });
        // Cleared so that a later call without a fresh capture falls back to the search for a task
        // of this package.
        fromBaseActivity = null;
    }


    @Override
    public boolean moveTaskToFront(Context context, Activity ma, Bundle params) {
        final ActivityManager am = (ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(Integer.MAX_VALUE);
        if (runningTasks != null) {
            for (ActivityManager.RunningTaskInfo task : runningTasks) {
                if (TextUtils.equals(task.baseActivity.getClassName(), ma.getClass().getName())) {
                    moveTaskToFront(am, ma, task, true, true, params, false);
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Needs at least two tasks; otherwise the home screen is started. The scan runs from the end
     * of the list, oldest first, and picks a task of the same package whose base is not a
     * singleton mini-app class. That task's top activity is started with the backward animation.
     * Example: [SingletonActivity2 task, host task] gives index 1, the host task.
     */
    private void moveTaskToFront(final Activity ma, final ActivityManager am,
                                 List<ActivityManager.RunningTaskInfo> runningTasks) {
        if (runningTasks != null && runningTasks.size() > 1) {
            for (int i = runningTasks.size() - 1; i >= 0; i--) {
                ActivityManager.RunningTaskInfo task = runningTasks.get(i);
                if (TextUtils.equals(task.baseActivity.getPackageName(), ma.getPackageName())) {
                    //exclude lite's activity
                    boolean isMriverActivity = false;
                    for (Class<?> keepAliveActivityClass : KEEPALIVE_ACTIVITY_LIST) {
                        if (TextUtils.equals(keepAliveActivityClass.getName(), task.baseActivity.getClassName())) {
                            isMriverActivity = true;
                            break;
                        }
                    }
                    if (!isMriverActivity) {
                        moveTaskToFront(am, ma, task, false, true, null, true);
                        return;
                    }
                }
            }
        }
        startLauncher(ma);
    }

    /**
     * Accepts any object, but only an Activity is used to start the intent. Anything else starts
     * it from the application context, which needs NEW_TASK.
     */
    private static void startLauncher(Object ma) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);// 设置Intent action属性
        intent.addCategory(Intent.CATEGORY_HOME);// 设置Intent category属性
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (ma instanceof Activity) {
            ((Activity) ma).startActivity(intent);
        } else {
            RVProxy.get(RVEnvironmentService.class).getApplicationContext().startActivity(intent);
        }
    }

    /**
     * Needs a non-null fromBaseActivity; callers check it. Non-force mode only looks at the task
     * just behind the front one (index 1) and moves it. Force mode returns true without moving
     * when index 1 already matches, because pushing the front task back reveals it. Otherwise it
     * moves the first matching task in the list. isClosePageEvent is passed on as useTop.
     */
    private boolean moveFromTaskToFront(Object ma, boolean force, ActivityManager am, List<ActivityManager.RunningTaskInfo> runningTasks, boolean isClosePageEvent) {
        if (!force) {
            if (runningTasks.size() > 1 && fromBaseActivity.equals(runningTasks.get(1).baseActivity.getClassName())) {
                moveTaskToFront(am, (Activity) ma, runningTasks.get(1), false, true, null, isClosePageEvent);
                RVLogger.d(TAG, "moveFromTaskToFront not force fromBaseActivity = " + fromBaseActivity);
                return true;
            }
        } else {
            if (runningTasks.size() > 1 && fromBaseActivity.equals(runningTasks.get(1).baseActivity.getClassName())) {
                return true;
            }
            for (ActivityManager.RunningTaskInfo task : runningTasks) {
                if (fromBaseActivity.equals(task.baseActivity.getClassName())) {
                    moveTaskToFront(am, (Activity) ma, task, false, true, null, isClosePageEvent);
                    RVLogger.d(TAG, "moveFromTaskToFront force fromBaseActivity = " + fromBaseActivity);
                    return true;
                }
            }
        }
        return false;

    }

    public void moveTaskToFront(final ActivityManager activityManager, final Activity activity,
                                final ActivityManager.RunningTaskInfo runningTaskInfo, final boolean enter,
                                final boolean fromForeground, final Bundle params,
                                final boolean isClosePageEvent) {
        // A null task is ignored. Otherwise the switch is posted to the main looper, and any
        // failure is only logged.
        if (runningTaskInfo == null) {
            return;
        }
        final Context appContext = RVProxy.get(RVEnvironmentService.class).getApplicationContext();

        new Handler(appContext.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    moveTaskToFrontImpl(activityManager, activity, runningTaskInfo, enter, fromForeground, params,
                            isClosePageEvent);
                } catch (Throwable t) {
                    RVLogger.e(TAG, Log.getStackTraceString(t));
                }
            }
        });
    }

    /**
     * Same as the full overload with isLiteSwitch false, so the normal slide animations are used.
     */
    void moveTaskToFrontImpl(final ActivityManager activityManager, final Activity activity,
                             ActivityManager.RunningTaskInfo runningTaskInfo, boolean enter,
                             boolean fromForeground, Bundle params, boolean useTop) {
        moveTaskToFrontImpl(activityManager, activity, runningTaskInfo, enter, fromForeground, params, useTop, false);
    }

    /**
     * With no activity or no known base activity, falls back to moving the task by id, and only
     * when an ActivityManager is given. In that case, if CLEAR_TOP_APP_WHEN_RESTART is "true", the
     * framework's top application is destroyed first. Otherwise the task is brought forward by
     * starting its top or base activity with NEW_TASK and SINGLE_TOP.
     */
    public static void moveTaskToFrontImpl(final ActivityManager activityManager, final Activity activity,
                                           ActivityManager.RunningTaskInfo runningTaskInfo, boolean enter,
                                           boolean fromForeground, Bundle params, boolean useTop, boolean isLiteSwitch) {
        RVLogger.d(TAG, "moveTaskToFront from activity " + activity + " to runningTaskInfo.baseActivity " +
                runningTaskInfo.baseActivity + " enter " + enter + " fromForeground " + fromForeground + " params " + params);
        if (activity == null || runningTaskInfo.baseActivity == null) {
            if (activityManager != null) {
                if (params != null && "true".equalsIgnoreCase(params.getString(CLEAR_TOP_APP_WHEN_RESTART))) {
                    RVLogger.d(TAG, "DO CLEAR_TOP_APP_WHEN_RESTART case 2");
                    (LauncherApplicationAgent.getInstance().getMicroApplicationContext()).getTopApplication().destroy(new Bundle());
                }
                activityManager.moveTaskToFront(runningTaskInfo.id, ActivityManager.MOVE_TASK_NO_USER_ACTION, params);
            }
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(useTop ? runningTaskInfo.topActivity : runningTaskInfo.baseActivity);
        // NEW_TASK and SINGLE_TOP are needed because the intent is started from the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Marks the intent so the started activity can tell it came from a keep-alive switch.
        intent.putExtra("mr_keepalive_move_front", true);
        if (params != null && "true".equalsIgnoreCase(params.getString(CLEAR_TOP_APP_WHEN_RESTART))) {
            // Clearing always targets the base activity, overriding useTop.
            intent.setComponent(runningTaskInfo.baseActivity);
            RVLogger.d(TAG, "DO CLEAR_TOP_APP_WHEN_RESTART case 1");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (params != null) {
            // All params are copied into the intent, including CLEAR_TOP_APP_WHEN_RESTART itself.
            intent.putExtras(params);
        }
        if (useTop) {
            intent.putExtra(IS_LITE_MOVE_TASK, true);
            RVLogger.d(TAG, "DO ADD_IS_LITE_MOVE_TASK");
        }
        // enter picks the forward slide (in from the right, out to the left), or the no-animation
        // resources for a lite switch. Otherwise it picks the reverse slide used when returning to
        // an earlier task.
        if (fromForeground) {
            int enterAnim = 0;
            int exitAnim = 0;


            if (enter) {
                enterAnim = isLiteSwitch ? MriverResources.anim.mriver_slide_in_no_anim : MriverResources.anim.mriver_slide_in_right;
                exitAnim = isLiteSwitch ? MriverResources.anim.mriver_slide_out_no_anim : MriverResources.anim.mriver_slide_out_left;
            } else {
                enterAnim = MriverResources.anim.mriver_slide_in_left;
                exitAnim = MriverResources.anim.mriver_slide_out_right;
            }
            Context appContext = RVProxy.get(RVEnvironmentService.class).getApplicationContext();
            // A normal switch passes the animations as activity options; a lite switch starts
            // without options. In both cases the same pair is also applied to the current
            // activity, and a failure there is only logged.
            if (!isLiteSwitch) {
                Bundle bundle;
                ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(activity,
                        enterAnim, exitAnim);
                bundle = options.toBundle();
                appContext.startActivity(intent, bundle);
            } else {
                appContext.startActivity(intent);
            }
            try {
                activity.overridePendingTransition(enterAnim, exitAnim);
            } catch (Throwable t) {
                RVLogger.e(TAG, Log.getStackTraceString(t));
            }
        } else {
            // Not from foreground: the activity starts with no custom animation.
            Context appContext = RVProxy.get(RVEnvironmentService.class).getApplicationContext();
            appContext.startActivity(intent);
        }
    }

    @Override
    public boolean moveToBackground(final App app, final Activity ma, boolean isClosePageEvent) {
        // Returns false with no side effects when the app id or the stack base class is missing.
        // Otherwise the tasks are switched before the app is recorded.
        if (app == null || app.getAppId() == null) {
            RVLogger.w(TAG, "appId is null");
            return false;
        }
        final Class baseClass = getAppBaseStackActivityClass(app, false);
        if (baseClass == null) {
            RVLogger.w(TAG, "baseClass is null");
            return false;
        }
        MRKeepAlive.onMiniapp2Background(ma);
        moveTaskToBack(ma);
        final KeepAliveInfo keepAliveInfo = new KeepAliveInfo();
        keepAliveInfo.keepAliveAppId = app.getAppId();
        keepAliveInfo.stackBase = baseClass;
        RVLogger.d(TAG, "setKeepAliveAppInfo,appId = " + app.getAppId());

        // The destroy runnable is kept in the info, so it can later be removed from the handler as
        // the same object.
        keepAliveInfo.runnable = new Runnable() {
            @Override
            public void run() {
                RVLogger.d(TAG, "destroy,runnable = " + this);
                destroy(keepAliveInfo);
            }
        };
        sKeepAliveInfo.put(baseClass, keepAliveInfo);


        // Long keep-alive apps are recorded, but no timer is armed here. For the others, the delay
        // comes from config "mriver_keep_alive_time", default 60000 ms (one minute). A non-numeric
        // value makes Long.parseLong throw out of this method after the app is recorded.
        if (!MRKeepAliveUtil.needKeepAliveLong(app.getAppId())) {
            String keepAliveTimesStr = RVProxy.get(RVConfigService.class).getConfig(
                    "mriver_keep_alive_time", "60000");
            long keepAliveTimes;
            if (keepAliveTimesStr != null) {
                keepAliveTimes = Long.parseLong(keepAliveTimesStr);
            } else {
                RVLogger.w(TAG, "APP_INSIDE_KEEP_ALIVE_TIMES is null");
                keepAliveTimes = 60000L;
            }
            appInsideHandler.postDelayed(keepAliveInfo.runnable, keepAliveTimes);
        }

        return true;
    }

    /**
     * Exits the app if it is still running, then removes the map entry holding this exact info
     * object. Comparing by identity keeps a newer entry for the same class. If the app is already
     * gone, nothing is exited or removed.
     */
    public static void destroy(KeepAliveInfo keepAliveInfo) {
        Map<Class, KeepAliveInfo> map = sKeepAliveInfo;
        if (map == null) {
            RVLogger.w(TAG, "destroy,sKeepAliveInfo is null");
            return;
        }
        Set<Class> keySet = map.keySet();
        App app = RVProxy.get(AppManager.class).findAppByAppId(keepAliveInfo.keepAliveAppId);
        RVLogger.d(TAG, "destroy,app = " + app);
        if (app != null) {
            app.exit();
            if (keySet != null) {
                Class findKey = null;
                for (Class clazz : keySet) {
                    if (sKeepAliveInfo.get(clazz) == keepAliveInfo) {
                        findKey = clazz;
                        break;
                    }
                }
                if (findKey != null) {
                    sKeepAliveInfo.remove(findKey);
                }
            }
        }
    }

    @Override
    public void cancelDestroyAfterKeepAlive(final App app) {
        // Posted to the handler that runs the destroys, so it cannot run while a destroy for the
        // same app is running. Example: the app comes back to the front within the 60 s default,
        // so its timer and entry are removed and the app stays alive.
        appInsideHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sKeepAliveInfo == null) {
                    RVLogger.w(TAG, "cancelDestroyAfterKeepAlive,sKeepAliveInfo is null");
                    return;
                }
                Class baseActityClass = getAppBaseStackActivityClass(app, false);
                if (baseActityClass == null) {
                    RVLogger.w(TAG, "cancelDestroyAfterKeepAlive,app is null");
                    return;
                }
                KeepAliveInfo keepAliveInfo = sKeepAliveInfo.get(baseActityClass);
                if (keepAliveInfo == null) {
                    return;
                }
                RVLogger.d(TAG, "cancelDestroyAfterKeepAlive,runnable:" + keepAliveInfo.runnable);
                removeDestoryTask(keepAliveInfo, baseActityClass);
            }
        });
    }

    private static void removeDestoryTask(KeepAliveInfo keepAliveInfo, Class keepAliveBaseClass) {
        // An info with no runnable is left in the map untouched.
        if (keepAliveInfo.runnable == null) {
            return;
        }
        appInsideHandler.removeCallbacks(keepAliveInfo.runnable);
        if (keepAliveBaseClass != null) {
            sKeepAliveInfo.remove(keepAliveBaseClass);
        }
    }

    @Override
    public void checkDestroyAliveApp(App app) {
        if (app == null) {
            return;
        }
        final String appId = app.getAppId();
        if (TextUtils.isEmpty(appId) || app.getAppContext() == null) {
            return;
        }
        final Class baseActityClass = getAppBaseStackActivityClass(app, false);
        if (baseActityClass == null) {
            return;
        }

        appInsideHandler.post(new Runnable() {
            @Override
            public void run() {
                RVLogger.d(TAG, "destroy,app = " + appId);
                KeepAliveInfo keepAliveInfo = null;
                for (KeepAliveInfo info : sKeepAliveInfo.values()) {
                    if (null != info && TextUtils.equals(info.keepAliveAppId, appId)
                            && info.stackBase == baseActityClass) {
                        keepAliveInfo = info;
                        break;
                    }
                }
                if (keepAliveInfo != null) {
                    removeDestoryTask(keepAliveInfo, baseActityClass);
                    destroy(keepAliveInfo);
                }
            }
        });
    }

    @Override
    public void setIntentFlags(Context context, Intent intent) {
        // Replaces any existing flags, so every launch opens a new task, even when a task for the
        // same activity exists.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    }

    @Override
    public int checkAliveApp() {
        int size = 0;
        if (sKeepAliveInfo == null || sKeepAliveInfo.isEmpty()) {
            return size;
        }

        String keepAliveTimesStr = RVProxy.get(RVConfigService.class).getConfig(
                "mriver_keep_alive_time", "600000");
        long keepAliveTimes;
        if (keepAliveTimesStr != null) {
            keepAliveTimes = Long.parseLong(keepAliveTimesStr);
        } else {
            RVLogger.w(TAG, "APP_INSIDE_KEEP_ALIVE_TIMES is null");
            keepAliveTimes = 600000L;
        }

        Set<Class> sets = sKeepAliveInfo.keySet();

        for (Class itemClass : sets) {
            KeepAliveInfo keepAliveInfo = sKeepAliveInfo.get(itemClass);
            RVLogger.d(TAG, "will exit App " + keepAliveInfo.keepAliveAppId + " after " + (keepAliveTimes / 1000) + " ");
            appInsideHandler.postDelayed(keepAliveInfo.runnable, keepAliveTimes);
        }

        return sets.size();
    }

    @Override
    public List<String> getKeepAliveApp() {
        if (sKeepAliveInfo == null || sKeepAliveInfo.isEmpty()) {
            return null;
        }
        Set<Class> sets = sKeepAliveInfo.keySet();

        List<String> apps = new ArrayList<String>();
        for (Class itemClass : sets) {
            KeepAliveInfo keepAliveInfo = sKeepAliveInfo.get(itemClass);
            if (keepAliveInfo != null) {
                apps.add(keepAliveInfo.keepAliveAppId);
            }
        }
        return apps;
    }
}
