/*
 * Downloads CDN content, such as agreement pages, as a plain GET through the API client's executor
 * and reports the outcome. On success it reports an HTML event with the body length. An HTTP
 * status of 400 or more, or an I/O failure, produces exactly one error event and an IOException.
 */
package com.tencent.cloud.apisign.core.ui;

import java.io.IOException;
import java.util.HashMap;

/** Fetches CDN content and reports GET success/failure events. */
public final class CdnFetcher {

    public final ApiSignApiClient reporter;

    public CdnFetcher(ApiSignApiClient reporter) {
        this.reporter = reporter;
    }

    public String fetch(String cdnUrl) throws CaServiceException, IOException {
        // A null URL throws NullPointerException here rather than a CaServiceException.
        if (cdnUrl.isEmpty()) {
            throw new CaServiceException("InvalidParameter", "agreement contentUrl is empty", null);
        }
        String apiName = "GET " + cdnUrl;
        long start = System.currentTimeMillis();
        VerifyParams request = new VerifyParams("GET", cdnUrl, new HashMap<String, String>(), null, null);
        // Prevents a double report: the IOException thrown for a bad status is caught by the catch
        // below, which then skips its own report. For a 404 the single event carries status 404
        // and reason "HTTP 404".
        boolean reported = false;
        try {
            StatusCodeMessage response = reporter.executor.execute(request);
            long cost = System.currentTimeMillis() - start;
            int status = response.code;
            if (status >= 400) {
                reporter.reportErrorEvent(apiName, cdnUrl, status, "HTTP " + status, cost, "protocol_detail");
                reported = true;
                throw new IOException("CDN GET failed, status=" + status + ", url=" + cdnUrl);
            }
            String html = response.message;
            reporter.reportHtmlEvent(apiName, cdnUrl, status, html.length(), cost, "protocol_detail");
            return html;
        } catch (IOException e) {
            long cost = System.currentTimeMillis() - start;
            String reason = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
            if (!reported) {
                // Transport failures are reported with status 0, and the reason is the exception
                // message, or the exception class name when there is no message.
                reporter.reportErrorEvent(apiName, cdnUrl, 0, reason, cost, "protocol_detail");
            }
            throw e;
        }
    }
}
