/*
 * Captures one HTTP request event from a ReportEvent and serializes it as a single flat JSON
 * object. The constructor copies the event's fields and turns a null response body, requestId or
 * reason into an empty string. toJson then adds the caller's page, time, level and aid fields. The
 * response body is never written raw: parseErrorResponse reduces it to the server's error Code and
 * Message, or to "OK".
 */
package com.tencent.cloud.apisign.core.ui;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP 请求事件记录，序列化为平铺字段的 JSON。
 */
public final class HttpTraceRecord {

    /** 请求 trace 标识 */
    public final String traceName;
    /** 请求目标 URL */
    public final String httpUrl;
    /** HTTP 状态码 */
    public final int statusCode;
    /** 响应体大小 */
    public final int responseSize;
    /** 响应类型 */
    public final String responseType;
    /** 响应体；null 时为空串 */
    public final String responseData;
    /** 网关 requestId；null 时为空串 */
    public final String requestId;
    /** 原因文本；null 时为空串 */
    public final String reason;
    /** 耗时毫秒 */
    public final int costMs;

    public HttpTraceRecord(ReportEvent reportEvent) {
        this.traceName = reportEvent.traceName;
        this.httpUrl = reportEvent.httpUrl;
        this.statusCode = reportEvent.statusCode;
        this.responseSize = reportEvent.responseSize;
        this.responseType = reportEvent.responseType;
        // null → 空串
        final String rd = reportEvent.responseData;
        // parseErrorResponse calls isEmpty on its input, so this replacement keeps a missing body
        // from throwing there.
        this.responseData = rd != null ? rd : "";
        final String ri = reportEvent.requestId;
        this.requestId = ri != null ? ri : "";
        final String r = reportEvent.reason;
        this.reason = r != null ? r : "";
        this.costMs = reportEvent.costMs;
    }

    /**
     * 序列化为平铺字段的 JSON 行；失败时返回 "{}"。
     */
    public String toJson(String logAtPage, String time, String level, String aid) {
        org.json.JSONObject o = new org.json.JSONObject();
        try {
            o.put("trace_name", traceName != null ? traceName : "");
            o.put("http_url", httpUrl != null ? httpUrl : "");
            o.put("status_code", statusCode);
            o.put("response_size", responseSize);
            o.put("response_type", responseType != null ? responseType : "");
            // A body such as {"Response":{"Error":{"Code":"X","Message":"m"}}} is stored as the
            // string {"Code":"X","Message":"m"}, not as a nested object.
            o.put("response_data", parseErrorResponse(responseData));
            o.put("requestId", requestId);
            o.put("reason", reason);
            o.put("cost_ms", costMs);
            o.put("logAtPage", logAtPage != null ? logAtPage : "");
            o.put("_aegisAid", aid != null ? aid : "");
            o.put("_time", time != null ? time : "");
            o.put("_level", level);

            String json = o.toString();
            // JSONObject.toString() escapes forward slashes as "\/"; restore plain "/".
            return json.replace("\\/", "/");
        } catch (Exception e) {
            // Any failure yields "{}" rather than a partial line.
            return "{}";
        }
    }

    /** 空串返回空串；含 Response.Error 时返回其 Code / Message，否则返回 "OK"。 */
    public static String parseErrorResponse(String content) {
        if (content.isEmpty()) return "";
        try {
            org.json.JSONObject err = new org.json.JSONObject(content).optJSONObject("Response");
            if (err != null) {
                err = err.optJSONObject("Error");
                if (err != null) {
                    org.json.JSONObject out = new org.json.JSONObject();
                    out.put("Code", err.optString("Code", ""));
                    out.put("Message", err.optString("Message", ""));
                    return out.toString();
                }
            }
        } catch (org.json.JSONException ignore) {}
        // Reached when the body is valid JSON without Response or Response.Error, and also when it
        // is not a JSON object, because the JSONException is swallowed.
        return "OK";
    }
}
