package com.drasazo.zhwl_android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 页面栈：BaseActivity 创建时入栈，结束时出栈；可取栈顶页面，按实例或类关闭页面，或全部关闭。
 */
public class AppManager {

    /**
     * Static, so one stack is shared by every caller; it is created on the first addActivity.
     */
    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /** 栈顶（当前）页面，没有时为 null */
    public Activity currentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * Null is ignored. The page leaves the stack even if it was already finishing, and finish is
     * not called twice.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            if (activityStack != null) {
                activityStack.remove(activity);
            }
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** 关闭该类的所有页面 */
    public void finishActivity(Class<?> cls) {
        if (activityStack == null) {
            return;
        }
        // Walks a copy because finishActivity removes entries from the stack inside the loop.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            // Exact class match only; pages of a subclass of cls stay open.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop, so the stack ends empty, including pages that were already
        // finishing.
        activityStack.clear();
    }
}
