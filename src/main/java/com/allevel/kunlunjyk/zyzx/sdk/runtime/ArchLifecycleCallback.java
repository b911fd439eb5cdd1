/*
 * Activity lifecycle callbacks that log every event by local class name and keep ActivityMgr and
 * AppGlobal up to date. Creation stores the first Application seen and pushes the activity onto
 * the stack, and destruction removes it. Started, resumed, paused, stopped and state saving only
 * log. It must be registered with the Application before activities are created, or the stack will
 * miss the earlier ones.
 */
package com.allevel.kunlunjyk.zyzx.sdk.runtime;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Activity 生命周期回调
 */
public class ArchLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    private final String tag = "ArchLifecycleCallback";

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Log.d(tag, "onActivityCreated: " + activity.getLocalClassName());
        // setAppIfNull keeps the first Application, so later activities do not replace it.
        AppGlobal.setAppIfNull(activity.getApplication());
        ActivityMgr.pushActivity(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Log.d(tag, "onActivityStarted: " + activity.getLocalClassName());

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Log.d(tag, "onActivityResumed: " + activity.getLocalClassName());

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Log.d(tag, "onActivityPaused: " + activity.getLocalClassName());
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Log.d(tag, "onActivityStopped: " + activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Log.d(tag, "onActivitySaveInstanceState: " + activity.getLocalClassName());
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Log.d(tag, "onActivityDestroyed: " + activity.getLocalClassName());
        // Popping an activity that a finish method already removed has no effect.
        ActivityMgr.popActivity(activity);
    }
}
