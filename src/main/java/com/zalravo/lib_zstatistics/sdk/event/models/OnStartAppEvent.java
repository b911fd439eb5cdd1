/*
 * Builds the app-start record, with a page's full name as pageId and its short name as tableId.
 * Both constructors yield that same pair, one from a Class and one from a dotted name string.
 */
package com.zalravo.lib_zstatistics.sdk.event.models;

import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.base.VPAEvent;

import java.util.Map;

public class OnStartAppEvent extends VPAEvent {

    String xPath;
    String tableId;

    public OnStartAppEvent(Class c) {
        this.xPath = c.getName();
        this.tableId = c.getSimpleName();
    }

    public OnStartAppEvent(String xPath) {
        this.xPath = xPath;
        // Takes the text after the last dot: "com.example.MainActivity" gives "MainActivity". With
        // no dot, lastIndexOf returns -1, so substring(0) keeps the whole string. A null xPath
        // throws.
        this.tableId = xPath.substring(xPath.lastIndexOf(".") + 1);
    }

    @Override
    public Map<String, Object> putProperty() {
        Map<String, Object> property = getCommonProperty();
        property.put("pageId", xPath);
        property.put("tableId", tableId);
        property.put("event", EventType.ON_START.toString());
        return property;
    }
}
