/*
 * Builds the quit record for a page class. The full class name becomes pageId and the simple name
 * becomes tableId, so com.example.MainActivity gives "MainActivity". The constructor passes no
 * timestamp to the base, unlike the view-based records.
 */
package com.zalravo.lib_zstatistics.sdk.event.models;

import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.base.VPAEvent;

import java.util.Map;

public class OnExitAppEvent extends VPAEvent {

    String xPath;
    String tableId;

    public OnExitAppEvent(Class c) {
        this.xPath = c.getName();
        this.tableId = c.getSimpleName();
    }

    @Override
    public Map<String, Object> putProperty() {
        Map<String, Object> property = getCommonProperty();
        property.put("event", EventType.ON_QUIT.toString());
        property.put("pageId", xPath);
        property.put("tableId", tableId);
        return property;
    }
}
