/*
 * Builds the report record for a list-item tap, stamped with its creation time. It follows the
 * same steps as OnClickEvent: beforeTask resolves the page name and node path from the weakly held
 * view, then clears it. putProperty also reports ON_CLICK, so in the sent properties items differ
 * from plain clicks only by their path; the two are told apart only in the log tag.
 */
package com.zalravo.lib_zstatistics.sdk.event.models;

import android.view.View;

import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.base.VPAEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.ViewPathUtil;

import java.lang.ref.WeakReference;
import java.util.Map;

public class OnItemEvent extends VPAEvent {

    private final WeakReference<View> viewWeakReference;
    private String xPath;
    private String ui;

    public OnItemEvent(View v) {
        super(System.currentTimeMillis());
        this.viewWeakReference = new WeakReference<>(v);
    }

    @Override
    protected void beforeTask() {
        View view = viewWeakReference.get();
        if(view != null){
            ui = ViewPathUtil.getActivityName(view);
            xPath = ViewPathUtil.getViewNode(view);
            LogUtil.d(OnItemEvent.class.getSimpleName(), " onItem(View v)" + xPath);
        }
        // Cleared unconditionally; if the view was already collected, pageId and tableId are sent
        // as null.
        viewWeakReference.clear();
    }

    @Override
    public Map<String, Object> putProperty() {
        Map<String, Object> property = getCommonProperty();
        property.put("event", EventType.ON_CLICK.toString());
        property.put("pageId", ui);
        property.put("tableId", xPath);
        return property;
    }
}
