/*
 * Turns application-wide activity lifecycle callbacks into statistics events and wires up
 * finer-grained observers. Creation sends an event and registers the shared fragment callback
 * singleton on the support fragment manager, and destruction sends an event and removes it again.
 * Resume attaches the shared view-tree listener to the decor view and then sends a resume event,
 * and pause detaches the listener. Activities whose class name SDKCenter.isContains matches are
 * skipped in every callback that does work. A tag on the decor view records whether the listener
 * is attached, so each resume/pause pair adds and removes it at most once.
 */
package com.zalravo.lib_zstatistics.sdk.status;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.event.ActivityLifecycleEvent;

@TargetApi(14)
public class ActivityLifecycleObservable implements Application.ActivityLifecycleCallbacks {


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A matched class gets no event and no fragment callbacks. The later destroy callback
        // applies the same check, so registration and removal stay paired.
        if (SDKCenter.isContains(activity.getClass().getName()))
            return;
        ActivityLifecycleEvent.createOnCreatedEvent(activity, savedInstanceState).send();
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            if (fm == null) return;
            // Passing true makes the callbacks recursive, so fragments in child fragment managers
            // are reported as well.
            fm.registerFragmentLifecycleCallbacks(FragmentLifeCycleObserable.getInstance(), true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (SDKCenter.isContains(activity.getClass().getName()))
            return;
        // Attaching on resume and detaching on pause limits layout and scroll notifications to the
        // foreground activity's window.
        monitorViewTreeChange(activity.getWindow().getDecorView());
        ActivityLifecycleEvent.createOnResumedEvent(activity).send();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (SDKCenter.isContains(activity.getClass().getName()))
            return;
        unRegisterViewTreeChange(activity.getWindow().getDecorView());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (SDKCenter.isContains(activity.getClass().getName()))
            return;
        ActivityLifecycleEvent.createOnDestroyedEvent(activity).send();
        if (activity instanceof FragmentActivity) {
            // Removes the same singleton instance that was registered at creation.
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            if (fm == null) return;
            fm.unregisterFragmentLifecycleCallbacks(FragmentLifeCycleObserable.getInstance());
        }
    }

    /**
     * Start, stop and state saving produce no events.
     */
    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }


    /**
     * 关闭监听
     *
     * @param activityRoot
     */
    private void unRegisterViewTreeChange(View activityRoot) {
        // A missing tag means the listener was never attached or was already removed, so detaching
        // does nothing.
        if (activityRoot.getTag(84159245) == null) return;
        ViewTreeObserver viewTreeObserver = activityRoot.getViewTreeObserver();
        ViewTreeStatusObservable statusObservable = ViewTreeStatusObservable.getInstance();
        viewTreeObserver.removeOnGlobalLayoutListener(statusObservable);
        viewTreeObserver.removeOnScrollChangedListener(statusObservable);
        // Clearing the tag lets the next resume attach the listener again.
        activityRoot.setTag(84159245, null);
    }

    /**
     * 开启监听
     *
     * @param activityRoot
     */
    private void monitorViewTreeChange(View activityRoot) {
        if (activityRoot.getTag(84159245) != null) return;
        final ViewTreeObserver observer = activityRoot.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(ViewTreeStatusObservable.getInstance());
        observer.addOnScrollChangedListener(ViewTreeStatusObservable.getInstance());
        // Any non-null tag marks the decor view as attached. A second resume without a pause
        // between them finds the tag and adds nothing, so the listener is not registered twice.
        activityRoot.setTag(84159245, true);
    }
}
