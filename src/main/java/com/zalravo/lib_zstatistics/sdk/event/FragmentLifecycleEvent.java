/*
 * Wraps a fragment's view-created or destroyed callback as an Event routed to a new
 * FragmentSubscriber. The fragment is held weakly, so getFragment returns null once it is
 * collected. The manual flag defaults to false and is set through setManual, which can be chained,
 * as in createOnViewCreated(f).setManual(true).
 */
package com.zalravo.lib_zstatistics.sdk.event;

import androidx.fragment.app.Fragment;

import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.subscriber.FragmentSubscriber;

import java.lang.ref.WeakReference;
import java.util.List;

public class FragmentLifecycleEvent extends Event {

    public enum EVENT_TYPE {
        /**同 onCreateView*/
        ON_VIEW_CREATED,
        ON_DESTROYED;
    }

    public boolean manual;
    public EVENT_TYPE event_type;
    /**
     * The field is public, so code that reads it directly must handle both a null field and a
     * cleared target, as getFragment does.
     */
    public WeakReference<Fragment> fragmentWeakReference;

    /**
     * Returns this so the call can be chained onto a factory result.
     */
    public FragmentLifecycleEvent setManual(boolean manual) {
        this.manual = manual;
        return this;
    }

    public static FragmentLifecycleEvent createOnViewCreated(Fragment fragment){
        return new FragmentLifecycleEvent(fragment, EVENT_TYPE.ON_VIEW_CREATED);
    }
    public static FragmentLifecycleEvent createOnDestroyedEvent(Fragment fragment){
        return new FragmentLifecycleEvent(fragment, EVENT_TYPE.ON_DESTROYED);
    }

    public Fragment getFragment() {
        return fragmentWeakReference != null ? fragmentWeakReference.get() : null;
    }

    private FragmentLifecycleEvent(Fragment fragment, EVENT_TYPE event_type) {
        fragmentWeakReference = new WeakReference<>(fragment);
        this.event_type = event_type;
    }

    @Override
    protected void addSubscriber(List<Subscriber> subscribers) {
        subscribers.add(new FragmentSubscriber());
    }
}
