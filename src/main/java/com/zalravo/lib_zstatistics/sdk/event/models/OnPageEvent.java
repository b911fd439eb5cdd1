/*
 * Builds the page-view record for an activity, stamped with its creation time and a duration the
 * caller supplies. beforeTask reads the activity's class name, then clears the weak reference.
 * putProperty reports ON_VIEW with that name and adds the duration.
 */
package com.zalravo.lib_zstatistics.sdk.event.models;

import android.app.Activity;

import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.base.VPAEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Map;

public class OnPageEvent extends VPAEvent {

    private String xPath;
    /**
     * Passed through unchanged; this class does no unit conversion or range check.
     */
    private long eventDuration;

    private final WeakReference<Activity> activityWeakReference;

    public OnPageEvent(Activity activity, long eventDuration) {
        super(System.currentTimeMillis());
        this.eventDuration = eventDuration;
        this.activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    protected void beforeTask() {
        Activity activity = activityWeakReference.get();
        if (activity != null) {
            // The full class name serves as both pageId and tableId, for example
            // "com.example.MainActivity" for each.
            xPath = activity.getClass().getName();
            LogUtil.d(OnPageEvent.class.getSimpleName(), "  PageEvent() ", xPath);
        }
        activityWeakReference.clear();
    }

    @Override
    public Map<String, Object> putProperty() {
        Map<String, Object> property = getCommonProperty();
        property.put("event", EventType.ON_VIEW.toString());
        property.put("pageId", xPath);
        property.put("eventDuration", eventDuration);
        property.put("tableId", xPath);
        return property;
    }
}
