/*
 * Builds the report record for a view click, stamped with its creation time. beforeTask resolves
 * the page name and the view's node path from the weakly held view, then clears the reference.
 * putProperty reports ON_CLICK with the page as pageId and the path as tableId; both are null if
 * the view was collected first.
 */
package com.zalravo.lib_zstatistics.sdk.event.models;

import android.view.View;

import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.base.VPAEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.ViewPathUtil;

import java.lang.ref.WeakReference;
import java.util.Map;

public class OnClickEvent extends VPAEvent {

    private final WeakReference<View> viewWeakReference;
    private String xPath;
    private String ui;

    public OnClickEvent(View v) {
        super(System.currentTimeMillis());
        this.viewWeakReference = new WeakReference<>(v);
    }

    @Override
    protected void beforeTask() {
        View view = viewWeakReference.get();
        if(view != null){
            ui = ViewPathUtil.getActivityName(view);
            xPath = ViewPathUtil.getViewNode(view);
            LogUtil.d(OnClickEvent.class.getSimpleName(), " onClick(View v)" + xPath);
        }
        // Cleared even when get() returned null, so the view is never reachable from a queued
        // event after this step.
        viewWeakReference.clear();
    }

    @Override
    public Map<String, Object> putProperty() {
        Map<String, Object> property = getCommonProperty();
        property.put("event", EventType.ON_CLICK.toString());
        property.put("pageId", ui);
        // The node path from ViewPathUtil.getViewNode identifies which view inside the page was
        // clicked.
        property.put("tableId", xPath);
        return property;
    }
}
