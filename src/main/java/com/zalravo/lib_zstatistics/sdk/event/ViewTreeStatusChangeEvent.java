/*
 * Signals that the page's view tree changed its layout or scrolled. It carries only the StatusType
 * and is dispatched to a new ActivitySubscriber, the same subscriber type ActivityLifecycleEvent
 * uses.
 */
package com.zalravo.lib_zstatistics.sdk.event;

import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.subscriber.ActivitySubscriber;

import java.util.List;

public class ViewTreeStatusChangeEvent extends Event {

    public enum StatusType {
        //页面布局发生变化事件
        LayoutChanged,
        //页面滚动事件
        ScrollChanged;
    }

    private StatusType statusType;

    public StatusType getStatusType() {
        return statusType;
    }

    /**
     * statusType is stored as given, so getStatusType returns null if null was passed.
     */
    public ViewTreeStatusChangeEvent(StatusType statusType){
        this.statusType = statusType;
    }

    @Override
    protected void addSubscriber(List<Subscriber> subscribers) {
        subscribers.add(new ActivitySubscriber());
    }
}
