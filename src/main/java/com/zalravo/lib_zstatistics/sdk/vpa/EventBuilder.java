/*
 * Fluent builder that picks a concrete VPAEvent for an EventType, sets its page id, table id and
 * properties, and sends it with track(). The activity and fragment variants also register the
 * component's class name and optional page-level properties with the SDKCenter singleton, keyed by
 * pageId. The click, exposure, view and duration events read that page data back by pageId in
 * beforeTask, so data registered here is merged into their later events for the same page.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class EventBuilder {
    private VPAEvent vpaEvent;

    /**
     * Any other type gets an anonymous VPAEvent that adds only the base data from
     * VPAEvent.beforeTask, so the setters below always have an object to work on.
     */
    public EventBuilder(EventType eventType) {
        switch (eventType) {
            case ON_VIEW:
                vpaEvent = new OnVPAPageEvent();
                break;
            case ON_DURATION:
                vpaEvent = new OnVPATimeEvent();
                break;
            case ON_CLICK:
                vpaEvent = new OnVPAClickEvent();
                break;
            case ON_EXPOSURE:
                vpaEvent = new OnVPAExposureEvent();
                break;
            default:
                LogUtil.w("EventBuilder: 不支持的事件类型: " + eventType);
                // 使用空实现，防止NPE
                vpaEvent = new VPAEvent() {
                };
                break;
        }
    }

    /**
     * Also sets the table id to the same value, so a different table id has to be given with
     * tableId() after this call, not before. The activity and fragment variants behave the same
     * way.
     */
    public EventBuilder pageId(String pageId) {
        vpaEvent.setPageId(pageId).setTableId(pageId);
        return this;
    }

    public EventBuilder tableId(String tableId) {
        vpaEvent.setTableId(tableId);
        return this;
    }

    public EventBuilder activity(Activity activity, String pageId) {
        SDKCenter.getInstance().putPageId(activity.getClass().getName(), pageId);
        vpaEvent.setPageId(pageId).setTableId(pageId);
        return this;
    }

    /**
     * Wraps the single pair in a one-entry map and delegates, so page data is stored the same way
     * as with the map variant.
     */
    public EventBuilder activity(Activity activity, String pageId, String key, Object value) {
        Map<String, Object> map = new HashMap<>(1);
        map.put(key, value);
        return activity(activity, pageId, map);
    }

    /**
     * Page data is stored under pageId, not under the activity, so two activities using one pageId
     * share the last properties put for it.
     */
    public EventBuilder activity(Activity activity, String pageId, Map<String, Object> properties) {
        SDKCenter.getInstance().putPageId(activity.getClass().getName(), pageId);
        SDKCenter.getInstance().putPageIdData(pageId, properties);
        vpaEvent.setPageId(pageId).setTableId(pageId);
        return this;
    }

    public EventBuilder fragment(Fragment fragment, String pageId) {
        SDKCenter.getInstance().putPageId(fragment.getClass().getName(), pageId);
        vpaEvent.setPageId(pageId).setTableId(pageId);
        return this;
    }

    public EventBuilder fragment(Fragment fragment, String pageId, String key, Object value) {
        Map<String, Object> map = new HashMap<>(1);
        map.put(key, value);
        return fragment(fragment, pageId, map);
    }

    public EventBuilder fragment(Fragment fragment, String pageId, Map<String, Object> properties) {
        SDKCenter.getInstance().putPageId(fragment.getClass().getName(), pageId);
        SDKCenter.getInstance().putPageIdData(pageId, properties);
        vpaEvent.setPageId(pageId).setTableId(pageId);
        return this;
    }

    public EventBuilder property(String key, Object value) {
        vpaEvent.property(key, value);
        return this;
    }

    public EventBuilder properties(Map<String, Object> properties) {
        vpaEvent.properties(properties);
        return this;
    }

    /**
     * Hands the built event to send(); the builder keeps the same event, so calling track() again
     * sends that same object again.
     */
    public void track() {
        vpaEvent.send();
    }

}
