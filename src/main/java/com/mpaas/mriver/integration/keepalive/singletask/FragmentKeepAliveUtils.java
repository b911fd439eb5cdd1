/*
 * Tracks, for each activity class name, which app is kept alive in a fragment-based stack, and
 * ends that app after a delay. saveKeepAliveInfo records the app and its helper.
 * startKeepAliveAppInfo sends the activity to the back and posts a delayed destroy;
 * cancelDestroyAfterKeepAlive removes that pending runnable when the app comes back.
 * moveTaskToFront revives a stored helper or relaunches the activity class. checkDestroyAliveApp
 * destroys the matching record when the same app starts again on the same base activity. The timer
 * and its cancellation both run through one main-looper handler, and records live in a concurrent
 * map shared by all calls.
 */
package com.mpaas.mriver.integration.keepalive.singletask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.ariver.app.BaseAppContext;
import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.AppContext;
import com.alibaba.ariver.app.api.AppManager;
import com.alibaba.ariver.app.api.activity.StartClientBundle;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FragmentKeepAliveUtils {
    private static final String TAG = "MrAriverInt:SingleKeepAliveUtils";
    public static final String MR_SINGLE_KEEP_ALIVE_KEY = "mr_single_keep_alive";
    /**
     * Keyed by activity class name, so each class holds at most one record; saving for the same
     * class replaces its app and helper.
     */
    static Map<String, FragmentKeepAliveInfo> sKeepAliveInfo = new ConcurrentHashMap<>();//<activityName,FragmentKeepAliveInfo>
    /**
     * Posting and removal must use this same handler, or removeCallbacks cannot find the delayed
     * destroy.
     */
    private static Handler appInsideHandler = new Handler(Looper.getMainLooper());

    public static boolean startKeepAliveAppInfo(final App app, Activity activity) {
        if (app == null || app.getAppId() == null) {
            RVLogger.w(TAG, "appId is null");
            return false;
        }
        // Only proxy activities can be kept alive; the proxy is unwrapped to the real activity,
        // whose class name is the map key.
        if (!(activity instanceof KeepAliveActivityProxy)) {
            RVLogger.w(TAG, "appId is null");
            return false;
        }
        if (activity instanceof KeepAliveActivityProxy) {
            activity = ((KeepAliveActivityProxy) activity).getRealActivity();
        }
        RVLogger.w(TAG, "startKeepAlive: act = " + activity);
        if (activity == null) {
            return false;
        }
        String activityName = activity.getClass().getName();
        final FragmentKeepAliveInfo keepAliveInfo = sKeepAliveInfo.get(activityName);
        RVLogger.w(TAG, "startKeepAlive: keepAliveInfo = " + keepAliveInfo);
        if (keepAliveInfo == null) {
            return false;
        }
        // A record held by a different app is stale: it is removed and keep-alive is refused.
        if (!TextUtils.equals(keepAliveInfo.appId, app.getAppId())) {
            sKeepAliveInfo.remove(activityName);
            return false;
        }
        moveTaskToBack(activity);
        RVLogger.d(TAG, "setKeepAliveAppInfo,appId = " + app.getAppId());
        // Each call stores a fresh runnable in task, replacing the reference; only the runnable
        // held in task can later be cancelled through removeDestoryTask.
        keepAliveInfo.task = new Runnable() {
            @Override
            public void run() {
                RVLogger.d(TAG, "destroy,runnable = " + this);
                FragmentKeepAliveUtils.destroy(keepAliveInfo);
            }
        };
        RVLogger.d(TAG, "setKeepAliveAppInfo,task = " + keepAliveInfo.task);
        // Delay in milliseconds, 60000 by default; a non-numeric config value makes parseLong
        // throw out of this method before anything is posted.
        String keepAliveTimesStr = RVProxy.get(RVConfigService.class).getConfig("mriver_keep_alive_time", "60000");
        long keepAliveTimes = 60000;
        if (keepAliveTimesStr != null) {
            keepAliveTimes = Long.parseLong(keepAliveTimesStr);
        } else {
            RVLogger.w(TAG, "APP_INSIDE_KEEP_ALIVE_TIMES is null");
        }
        appInsideHandler.postDelayed(keepAliveInfo.task, keepAliveTimes);
        return true;
    }

    private static void moveTaskToBack(Activity activity) {
        if (activity instanceof FragmentKeepAliveBase) {
            ((FragmentKeepAliveBase) activity).moveBackForKeepAlive();
        }
    }

    /**
     * Exits the app and drops its record. If no app is found, nothing is exited and the record is
     * kept. When the app found by id has a context other than BaseAppContext, the top app with
     * that id is used instead.
     */
    public static void destroy(FragmentKeepAliveInfo keepAliveInfo) {
        if (sKeepAliveInfo == null) {
            RVLogger.w(TAG, "destroy,sKeepAliveInfo is null");
            return;
        }
        Collection<String> setActivityName = sKeepAliveInfo.keySet();
        App app = RVProxy.get(AppManager.class).findAppByAppId(keepAliveInfo.appId);
        RVLogger.d(TAG, "destroy,app = " + app);
        if (app != null && !(app.getAppContext() instanceof BaseAppContext)) {
            app = RVProxy.get(AppManager.class).findTopAppById(keepAliveInfo.appId);
        }
        if (app != null) {
            app.exit();
        } else {
            return;
        }
        String key = null;
        if (setActivityName == null) {
            return;
        }
        for (String s : setActivityName) {
            // Compares by identity, so a newer record saved for the same class since this one was
            // scheduled is not removed.
            if (sKeepAliveInfo.get(s) == keepAliveInfo) {
                key = s;
                break;
            }
        }
        if (key != null) {
            FragmentKeepAliveInfo fragmentKeepAliveInfo = sKeepAliveInfo.remove(key);
            if (fragmentKeepAliveInfo != null && fragmentKeepAliveInfo.activityHelper != null) {
                // The helper's common destroy runs only after the record is out of the map.
                fragmentKeepAliveInfo.activityHelper.doCommonDestroy();
            }
        }
    }

    /**
     * Needs a helper with an app; otherwise nothing is stored.
     */
    public static void saveKeepAliveInfo(FragmentKeepAliveBase activity, KeepAliveActivityProxy activityHelper) {
        if (activityHelper == null || activityHelper.getApp() == null) {
            return;
        }
        App app = activityHelper.getApp();
        String clazzName = activity.getClass().getName();
        FragmentKeepAliveInfo keepAliveInfo = sKeepAliveInfo.get(clazzName);
        // An existing record for the class is reused, so its pending task reference stays attached
        // while appId and helper are replaced.
        if (keepAliveInfo == null) {
            keepAliveInfo = new FragmentKeepAliveInfo();
            keepAliveInfo.activityName = clazzName;
        }
        keepAliveInfo.appId = app.getAppId();
        keepAliveInfo.activityHelper = activityHelper;
        RVLogger.w(TAG, "saveKeepAliveInfo: keepAliveInfo = " + keepAliveInfo);
        sKeepAliveInfo.put(keepAliveInfo.activityName, keepAliveInfo);
    }

    public static void cancelDestroyAfterKeepAlive(final App app) {
        // Runs on the main handler, so it executes after any work already queued there and looks
        // the record up by the app's base stack class.
        appInsideHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sKeepAliveInfo == null) {
                    RVLogger.w(TAG, "cancelDestroyAfterKeepAlive,sKeepAliveInfo is null");
                    return;
                }
                Class clazz = getAppBaseStackActivityClass(app);
                if (clazz == null) {
                    RVLogger.w(TAG, "cancelDestroyAfterKeepAlive,app is null");
                    return;
                }
                FragmentKeepAliveInfo keepAliveInfo = sKeepAliveInfo.get(clazz.getName());
                if (keepAliveInfo == null) {
                    return;
                }
                RVLogger.d(TAG, "cancelDestroyAfterKeepAlive,runnable:" + keepAliveInfo.task);
                removeDestoryTask(keepAliveInfo, clazz);
            }
        });
    }

    private static void removeDestoryTask(FragmentKeepAliveInfo keepAliveInfo, Class clazz) {
        if (keepAliveInfo.task != null) {
            appInsideHandler.removeCallbacks(keepAliveInfo.task);
        }
    }

    /**
     * Prefers the AppContext's stack base class. Failing that, it loads the class named by start
     * param "stackBaseActClazz" by reflection and caches it back into the AppContext. A load
     * failure is logged and null is returned.
     */
    public static Class getAppBaseStackActivityClass(App app) {
        if (app == null) {
            return null;
        }
        AppContext appContext = app.getAppContext();
        Class clazz = null;
        if (appContext != null) {
            clazz = appContext.getStackBaseActivity();

            if (clazz == null && app.getStartParams() != null) {
                try {
                    String clazzName = app.getStartParams().getString("stackBaseActClazz");
                    if (!TextUtils.isEmpty(clazzName)) {
                        clazz = Class.forName(clazzName);
                        app.getAppContext().setStackBaseActivity(clazz);
                    }
                } catch (Throwable t) {
                    RVLogger.e(TAG, t);
                }
            }
            RVLogger.w(TAG, "getAppBaseStackActivityClass: clazz = " + (clazz == null ? "" : clazz.getName()));
        }
        return clazz;
    }

    public static boolean moveTaskToFront(Context context, String activityName, final Bundle bundle){
        try {
            KeepAliveActivityProxy activityHelper = getKeepAliveActivityHelper(activityName);
            if (activityHelper != null) {
                // A helper that is not alive and has no real activity is marked alive and
                // relaunched below. A live helper, or one with a real activity, returns true
                // without starting anything, unless the launch asks for "multiTask" "yes", which
                // returns false.
                if (!activityHelper.isAlive() && activityHelper.getRealActivity() == null) {
                    RVLogger.d(TAG, "moveTaskToFront: setAlive");
                    activityHelper.setAlive();
                } else {
                    RVLogger.d(TAG, "moveTaskToFront: isAlive");
                    StartClientBundle startClientBundle = BundleUtils.getParcelable(bundle, "ariverStartBundle");
                    if (startClientBundle != null && "yes".equalsIgnoreCase(BundleUtils.getString(startClientBundle.startParams, "multiTask"))) {
                        return false;
                    }
                    return true;
                }
            }
            Intent intent = new Intent(context, Class.forName(activityName));
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // Marks the launch so the target activity can tell it was started for single-stack
            // keep-alive.
            intent.putExtra(MR_SINGLE_KEEP_ALIVE_KEY, true);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            RVLogger.d(TAG, "moveTaskToFront: " + activityName);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static KeepAliveActivityProxy getKeepAliveActivityHelper(String activityname) {
        FragmentKeepAliveInfo info = sKeepAliveInfo.get(activityname);
        if (info == null) {
            return null;
        }
        return info.activityHelper;
    }

    /**
     * Runs only when the new app has an id, a context and a resolvable base stack class; the
     * lookup and destroy are then posted to the main handler.
     */
    public static void checkDestroyAliveApp(App newApp) {
        if (newApp == null) {
            return;
        }
        final String appId = newApp.getAppId();
        if (TextUtils.isEmpty(appId) || newApp.getAppContext() == null) {
            return;
        }
        final Class stackBaseActivity = getAppBaseStackActivityClass(newApp);
        if (stackBaseActivity == null) {
            return;
        }
        appInsideHandler.post(new Runnable() {
            @Override
            public void run() {
                RVLogger.d(TAG, "destroy,app = " + appId);
                Collection<FragmentKeepAliveInfo> apps = sKeepAliveInfo.values();
                FragmentKeepAliveInfo keepAliveInfo = null;
                // Matches both appId and the base activity name, so a record of the same app under
                // another class is left alone.
                for (FragmentKeepAliveInfo alivesApp : apps) {
                    if (alivesApp != null
                            && TextUtils.equals(alivesApp.appId, appId)
                            && TextUtils.equals(alivesApp.activityName, stackBaseActivity.getName())) {
                        keepAliveInfo = alivesApp;
                        break;
                    }
                }
                if (keepAliveInfo != null) {
                    // The pending delayed destroy is cancelled first, so it does not run again on
                    // this record after the immediate destroy.
                    removeDestoryTask(keepAliveInfo, stackBaseActivity);
                    destroy(keepAliveInfo);
                }
            }
        });
    }
}
