/*
 * Holds one diagnostic event whose timestamp is already formatted and whose numeric level is
 * already converted to a name by LogFormatter. toJson turns it into the JSON line that
 * SessionLogger appends to its buffer.
 */
package com.tencent.cloud.apisign.core.ui;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单条诊断日志事件。
 */
public final class LogEntry {
    public final String message;        // msg
    public final String aegisAid;       // _aegisAid
    public final String logAtPage;      // logAtPage
    public final String time;           // _time (formatted)
    public final String level;          // _level
    /**
     * Optional payload, written under "data" only when it yields at least one entry.
     */
    public final HashMap data;          // nullable

    public LogEntry(String message, String aegisAid, String logAtPage,
                    long timestampMs, int level, HashMap data) {
        this.message = message;
        this.aegisAid = aegisAid;
        this.logAtPage = logAtPage;
        this.time = LogFormatter.formatTimestamp(timestampMs);
        this.level = LogFormatter.levelName(level);
        this.data = data;
    }

    /** Serialize to a JSON string; returns "{}" on failure. */
    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("msg", message);
            obj.put("_aegisAid", aegisAid);
            obj.put("logAtPage", logAtPage);
            obj.put("_time", time);
            obj.put("_level", level);
            if (data != null && !data.isEmpty()) {
                JSONObject dataObj = new JSONObject();
                // Keys are treated as Strings, and entries with a null or empty key or a null
                // value are dropped. Example: {"a":1,"":2,"b":null} produces "data":{"a":1}, while
                // a map whose entries are all dropped adds no "data" key.
                for (Map.Entry<String, Object> e : ((Set<Map.Entry<String, Object>>) data.entrySet())) {
                    String k = e.getKey();
                    if (k != null && !k.isEmpty()) {
                        Object v = e.getValue();
                        if (v != null) dataObj.put(k, v);
                    }
                }
                if (dataObj.length() > 0) obj.put("data", dataObj);
            }
            return obj.toString();
        } catch (JSONException e) {
            // JSONException comes from put, for example when given a non-finite Double value.
            return "{}";
        }
    }
}
