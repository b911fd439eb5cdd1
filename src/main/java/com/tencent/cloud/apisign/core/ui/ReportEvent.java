package com.tencent.cloud.apisign.core.ui;

/**
 * Mutable fields of one HTTP trace, filled in by the caller and copied by {@link HttpTraceRecord}.
 */
public final class ReportEvent {
    /**
     * The numeric fields default to 0, so an unset statusCode, responseSize or costMs reads as
     * zero.
     */
    public String traceName;
    public String httpUrl;
    public int statusCode;
    public int responseSize;
    public String responseType;
    public String responseData;
    public String requestId;
    public String reason;
    public int costMs;
}
