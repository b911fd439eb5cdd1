/*
 * Keeps a process-wide stack of live activities in creation order, with the most recently pushed
 * one at the end, and finishes them by instance, by class or all at once. ArchLifecycleCallback
 * pushes on create and pops on destroy. The finish methods also remove finished entries
 * themselves.
 */
package com.allevel.kunlunjyk.zyzx.sdk.runtime;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class ActivityMgr {

    /**
     * The last element is the top activity.
     */
    private static final List<Activity> activityList = Collections.synchronizedList(new LinkedList<>());

    private ActivityMgr() {}

    public static int getActivitySize() {
        return activityList.size();
    }

    public static Activity getTopActivity() {
        final List<Activity> activityList = ActivityMgr.activityList;
        if (activityList.isEmpty()) {
            return null;
        } else {
            int index = activityList.size() - 1;
            return activityList.get(index);
        }
    }

    public static boolean existActivity(Class<?> clazz) {
        for (Activity activity : activityList) {
            if (activity.getClass() == clazz) {
                return true;
            }
        }
        return false;
    }

    public static void pushActivity(Activity activity) {
        final List<Activity> activityList = ActivityMgr.activityList;
        // An activity already present is moved to the end unless it is already last, so it appears
        // only once. Example: with [A, B], pushing A gives [B, A].
        if (activityList.contains(activity)) {
            if (activityList.get(activityList.size() - 1) != activity) {
                activityList.remove(activity);
                activityList.add(activity);
            }
        } else {
            activityList.add(activity);
        }
    }

    public static void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    public static void finishTopActivity() {
        Activity activity = getTopActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    public static void finishActivity(Activity activity) {
        // Finishes every tracked activity of the same class, not only this instance.
        finishActivity(activity.getClass());
    }

    public static void finishActivity(Class<?>... classes) {
        List<Class<?>> classList = Arrays.asList(classes);
        List<Activity> finishList = new LinkedList<>();
        // Finished activities are collected and removed after the loop, since removing inside the
        // for-each would break the iteration.
        for (Activity activity : activityList) {
            if (classList.contains(activity.getClass())) {
                activity.finish();
                finishList.add(activity);
            }
        }
        activityList.removeAll(finishList);
    }

    public static void finishActivityExclude(Class<?>... classes) {
        List<Class<?>> classList = Arrays.asList(classes);
        List<Activity> finishList = new LinkedList<>();
        // Example: with [A, B, C] and class B given, A and C are finished and only B stays
        // tracked.
        for (Activity activity : activityList) {
            if (!classList.contains(activity.getClass())) {
                activity.finish();
                finishList.add(activity);
            }
        }
        activityList.removeAll(finishList);
    }

    public static void finishAllActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }


}
