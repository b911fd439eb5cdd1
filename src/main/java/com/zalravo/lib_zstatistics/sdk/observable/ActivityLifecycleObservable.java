/*
 * Turns activity callbacks into ActivityLifecycleEvent sends and, for FragmentActivity instances,
 * fragment resume and pause into FragmentLifecycleEvent sends. Activities whose class name
 * SDKCenter.isContains reports are skipped entirely, including fragment registration. One fragment
 * callback object is shared by all activities. It is registered on create and unregistered on
 * destroy. Started, stopped and save-state callbacks send nothing.
 */
package com.zalravo.lib_zstatistics.sdk.observable;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.observable.event.ActivityLifecycleEvent;
import com.zalravo.lib_zstatistics.sdk.observable.event.FragmentLifecycleEvent;

public class ActivityLifecycleObservable implements Application.ActivityLifecycleCallbacks {

    /**
     * This single instance is shared by every tracked activity, so unregistering it from one
     * activity's FragmentManager leaves the others registered.
     */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            new FragmentLifecycleEvent(f, Lifecycle.Event.ON_RESUME).send();
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
            new FragmentLifecycleEvent(f, Lifecycle.Event.ON_PAUSE).send();
        }
    };

    /**
     * A true result from isContains means the activity is excluded, so every callback below
     * returns early for it.
     */
    private boolean shouldTrack(Activity activity) {
        String name = activity.getClass().getName();
        return !SDKCenter.isContains(name);
    }



    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        if (!shouldTrack(activity)) return;
        // Passing true also reports fragments nested inside other fragments, not only the
        // activity's direct ones.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        }
        new ActivityLifecycleEvent(activity, Lifecycle.Event.ON_CREATE).send();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (!shouldTrack(activity)) return;
        new ActivityLifecycleEvent(activity, Lifecycle.Event.ON_RESUME).send();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (!shouldTrack(activity)) return;
        new ActivityLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE).send();
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (!shouldTrack(activity)) return;
        // Unregisters the same instance registered in onActivityCreated, so fragment callbacks
        // stop before the destroy event is sent.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        }
        new ActivityLifecycleEvent(activity, Lifecycle.Event.ON_DESTROY).send();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {}
    
    @Override
    public void onActivityStopped(@NonNull Activity activity) {}
    
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}
}
