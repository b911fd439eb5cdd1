/*
 * Wraps an Activity lifecycle callback (created, resumed or destroyed) as an Event that is routed
 * to a new ActivitySubscriber. The activity is held through a weak reference, as is the
 * saved-state Bundle when one is given, so a queued event does not keep them reachable. Once they
 * are collected, the getters return null. Callers go through the static factories, which pick the
 * matching private constructor.
 */
package com.zalravo.lib_zstatistics.sdk.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.subscriber.ActivitySubscriber;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * EventType:
 * android.app.Activity.onCreated(savedInstanceState)
 * android.app.Activity.onResumed()
 * android.app.Activity.onDestroyed()
 */
public class ActivityLifecycleEvent extends Event{
    public enum EVENT_TYPE {
        ON_CREATED,
        ON_RESUMED,
        ON_DESTROYED;
    }
    //跟踪对象
    public Class tagClass;
    public EVENT_TYPE event_type;
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Intent> intentWeakReference;
    private WeakReference<Bundle> bundleWeakReference;

    /**
     * savedInstanceState may be null, but activity must not be, because this constructor calls
     * activity.getClass().
     */
    public static ActivityLifecycleEvent createOnCreatedEvent(Activity activity, Bundle savedInstanceState){
        return new ActivityLifecycleEvent(activity, EVENT_TYPE.ON_CREATED, savedInstanceState);
    }
    public static ActivityLifecycleEvent createOnResumedEvent(Activity activity){
        return new ActivityLifecycleEvent(activity, EVENT_TYPE.ON_RESUMED);
    }
    public static ActivityLifecycleEvent createOnDestroyedEvent(Activity activity){
        return new ActivityLifecycleEvent(activity, EVENT_TYPE.ON_DESTROYED);
    }

    public Activity getActivity() {
        return activityWeakReference != null ? activityWeakReference.get() : null;
    }

    public Bundle getBundle() {
        return bundleWeakReference != null ? bundleWeakReference.get() : null;
    }

    /**
     * Falls back to the activity's own Intent when no Intent reference was stored or its target
     * was collected. It returns null when the activity is gone too. None of the three factories
     * stores an Intent, so their events always take this fallback.
     */
    public Intent getIntent(){
        if(intentWeakReference == null || intentWeakReference.get() == null){
            Activity activity = getActivity();
            return activity != null ? activity.getIntent() : null;
        }
        return intentWeakReference.get();
    }

    private ActivityLifecycleEvent(Activity activity, ActivityLifecycleEvent.EVENT_TYPE event_type){
        this.activityWeakReference = new WeakReference<>(activity);
        this.event_type = event_type;
    }
    /**
     * Wraps the Bundle even when it is null, so getBundle then returns null through the reference
     * rather than through the null check.
     */
    private ActivityLifecycleEvent(Activity activity, ActivityLifecycleEvent.EVENT_TYPE event_type, Bundle bundle){
        this.activityWeakReference = new WeakReference<>(activity);
        this.bundleWeakReference = new WeakReference<>(bundle);
        this.event_type = event_type;
        tagClass = activity.getClass();
    }
    private ActivityLifecycleEvent(Activity activity, ActivityLifecycleEvent.EVENT_TYPE event_type, Intent intent){
        this.activityWeakReference = new WeakReference<>(activity);
        this.intentWeakReference = new WeakReference<>(intent);
        this.event_type = event_type;
    }

    /**
     * Each call appends a fresh ActivitySubscriber to the list the Event base supplies.
     */
    @Override
    protected void addSubscriber(List<Subscriber> subscribers) {
        subscribers.add(new ActivitySubscriber());
    }
}
