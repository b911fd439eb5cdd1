/*
 * Gives access to the process Application, taken from the first activity created or, failing that,
 * read through reflection on android.app.ActivityThread.
 */
package com.allevel.kunlunjyk.zyzx.sdk.runtime;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * 全局 Application 持有
 */
public final class AppGlobal {

    private static Application app;

    private AppGlobal() {}

    @SuppressLint("PrivateApi")
    private static Application getApp() {
        // The reflective lookup runs only while app is null; on failure it prints the stack trace
        // and returns null.
        if (app == null) {
            try {
                final Class<?> activityThread        = Class.forName("android.app.ActivityThread");
                final Method   currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
                final Object   activity              = currentActivityThread.invoke(null);

                final Method getApplication = activityThread.getDeclaredMethod("currentApplication");

                app = (Application) getApplication.invoke(activity);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return app;
    }

    static void setAppIfNull(Application application) {
        if (app == null) app = application;
    }

    /**
     * Returns the Application's base context; if no Application was found, getApp returns null and
     * this call throws NullPointerException.
     */
    public static Context getContext() {
        return getApp().getBaseContext();
    }


}
