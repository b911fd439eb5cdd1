/*
 * Holds one protocol's name, URL and version, plus a JSON helper that returns a key's value only
 * when it is a non-empty string.
 */
package com.tencent.cloud.apisign.core.ui;

import org.json.JSONObject;

/** Immutable value type for one loaded protocol entry. */
public final class ProtocolItem {
    public final String name;
    public final String url;
    public final String version;

    public ProtocolItem(String name, String url, String version) {
        this.name = name;
        this.url = url;
        this.version = version;
    }

    public static String optNonEmptyString(JSONObject json, String key) {
        // A missing key, a non-string value such as a number or JSONObject.NULL, and the empty
        // string all yield null.
        Object value = json.opt(key);
        return value instanceof String && !((String) value).isEmpty() ? (String) value : null;
    }
}
