/*
 * Sends business actions as JSON POSTs to a gateway chosen by environment and reports each
 * exchange to the session event log. requestWithRetry wraps the caller's body in envelope fields
 * and calls invokeAction, retrying only on IOException. invokeAction picks the base URL from
 * ApiSignSDK.getEnv(), runs the request through the executor, parses the reply and records the
 * last non-empty request id. Each report method builds a ReportEvent, turns it into a trace record
 * and appends it to the logger's sink, swallowing any exception so that logging never changes a
 * request's outcome.
 */
package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.ApiSignEnv;
import com.tencent.cloud.apisign.ApiSignSDK;
import com.zalravo.comm.config.AppServer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Business API client with request event reporting. */
public final class ApiSignApiClient {

    private static final String API_ENDPOINT_PROD = "https://appgw.signing.example/h5app/";
    private static final String API_ENDPOINT_BETA = "https://appgw.beta.signing.example/h5app/";
    private static final String API_ENDPOINT_TEST = "https://appgw.test.signing.example/h5app/";

    public final DeviceInfo config;
    public final HttpRequestExecutor executor;
    public final SessionLogger eventReporter;

    /**
     * Holds the last request id seen from either a parsed reply or a business error. It starts
     * empty and is replaced only by non-empty values, so a reply without an id keeps the earlier
     * one. Being volatile, it shows the latest write to other threads.
     */
    public volatile String requestId = "";

    public ApiSignApiClient(HttpRequestExecutor client, Placeholder ignoredNetworkRequest,
            DeviceInfo config, SessionLogger eventReporter) {
        this.executor = client;
        this.config = config;
        this.eventReporter = eventReporter;
    }

    /**
     * Every attempt reuses the same FE_UUID. FE_RETRY marks attempts after the first. Only
     * IOException is retried, up to maxRetries more times; a CaServiceException is thrown at once.
     */
    public final JSONObject requestWithRetry(String action, JSONObject body, String userToken,
            String callerTraceName, int maxRetries, Integer timeoutMs)
            throws CaServiceException, IOException {
        // callerTraceName must not be null; an empty one is logged under "network".
        String traceName = callerTraceName.isEmpty() ? "network" : callerTraceName;
        String reqUuid = RequestIdGenerator.generate();
        // With maxRetries 2, attempts 0 and 1 loop again on an IOException and attempt 2 rethrows
        // it, giving at most three calls; maxRetries 0 means one call. The next attempt starts at
        // once, with no pause.
        for (int attempt = 0; ; attempt++) {
            boolean isRetry = attempt > 0;

            JSONObject requestBody;
            // Each attempt reparses body into a new object, so the envelope fields never land in
            // the caller's JSONObject and ClientTime is taken per attempt.
            try {
                // Build request body with envelope fields
                requestBody = new JSONObject(body.toString());
                requestBody.put("Operator", new JSONObject());
                requestBody.put("ClientTime", System.currentTimeMillis());
                requestBody.put("FE_UUID", reqUuid);
                requestBody.put("FE_RETRY", isRetry ? 1 : 0);
                requestBody.put("FE_SdkVersion", ApiSignSDK.getVersion());
                requestBody.put("FE_SdkPlatform", config.deviceInfo);
                requestBody.put("Aegis_AID", config.aid);
                // When userToken is null the Token key is left out entirely, not sent as null.
                if (userToken != null) {
                    requestBody.put("Token", userToken);
                }
            } catch (JSONException e) {
                // A body that cannot be rebuilt fails at once as a business error, with no retry.
                throw new CaServiceException("InvalidParameter",
                        "failed to build request body", null);
            }

            try {
                return invokeAction(action, requestBody, traceName, timeoutMs);
            } catch (IOException e) {
                if (attempt < maxRetries) {
                    continue;
                }
                throw e;
            }
        }
    }

    /**
     * Returns 1 for names beginning with "Describe" and 0 otherwise; "DescribeFlow" gives 1 and
     * "CreateFlow" gives 0, and the match is case-sensitive.
     */
    public static int describeActionFlag(String action) {
        return action.startsWith("Describe") ? 1 : 0;
    }

    /**
     * Single HTTP call to the backend API with JSON parsing, requestId tracking
     * and event reporting. Throws {@link CaServiceException} for API errors
     * and {@link IOException} for network failures.
     */
    public final JSONObject invokeAction(String action, JSONObject body, String traceName,
            Integer timeoutMs) throws CaServiceException, IOException {
        long startTime = System.currentTimeMillis();
        // Read on every call, so a different value returned later applies to the next request,
        // including the next retry.
        ApiSignEnv env = ApiSignSDK.getEnv();
        if (env == null) {
            throw new IllegalArgumentException("env must not be null");
        }
        String baseUrl;
        // Only BETA and TEST have their own endpoint; any other environment uses production.
        switch (env) {
            case BETA:
                baseUrl = AppServer.url(API_ENDPOINT_BETA);
                break;
            case TEST:
                baseUrl = AppServer.url(API_ENDPOINT_TEST);
                break;
            default:
                baseUrl = AppServer.url(API_ENDPOINT_PROD);
                break;
        }

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        // Every action posts to the same base URL; the action name travels only in this header.
        headers.put("X-Action", action);
        VerifyParams params = new VerifyParams("POST", baseUrl,
                headers, body.toString(), timeoutMs);

        try {
            // execute returns a StatusCodeMessage for any status, error codes included, so an HTTP
            // error status reaches the parser rather than the IOException branch.
            StatusCodeMessage resp = executor.execute(params);
            long costMs = System.currentTimeMillis() - startTime;
            JSONObject json = ApiResponseParser.parse(resp.message);
            // optString yields "" when RequestId is absent, which leaves requestId unchanged.
            String respRequestId = json.optString("RequestId", "");
            if (respRequestId != null && !respRequestId.isEmpty()) {
                requestId = respRequestId;
            }

            // Event log: success
            reportResponseEvent(action, baseUrl, resp, costMs,
                    respRequestId, traceName);

            return json;
        } catch (CaServiceException e) {
            long costMs = System.currentTimeMillis() - startTime;
            // On this path the exception's errorDetail is used as the request id.
            String respRequestId = e.errorDetail;
            if (respRequestId != null && !respRequestId.isEmpty()) {
                requestId = respRequestId;
            }

            // Event log: business error, reported as a JSON error response
            if (eventReporter != null && !"CreateEventLog".equals(action)) {
                try {
                    ReportEvent requestContext = new ReportEvent();
                    requestContext.traceName = action;
                    requestContext.httpUrl = baseUrl;
                    requestContext.statusCode = 200;
                    requestContext.responseSize = 0;
                    requestContext.responseType = "application/json; charset=utf-8";
                    String code = e.errorCode;
                    requestContext.responseData = "{\"Response\":{\"Error\":{\"Code\":\""
                            + (code == null ? "" : code) + "\",\"Message\":\""
                            + (e.getMessage() != null ? e.getMessage() : "") + "\"}}}";
                    requestContext.requestId = e.errorDetail;
                    requestContext.costMs = (int) costMs;
                    String json = new HttpTraceRecord(requestContext).toJson(
                            traceName,
                            LogFormatter.formatTimestamp(System.currentTimeMillis()),
                            LogFormatter.levelName(3),
                            config.aid);
                    eventReporter.sink.append(json);
                } catch (Exception ignored) {
                }
            }

            // Rethrown after logging, so requestWithRetry passes it straight to its caller without
            // a retry.
            throw e;
        } catch (IOException e) {
            long costMs = System.currentTimeMillis() - startTime;

            // Event log: network error (not for CreateEventLog)
            if (!"CreateEventLog".equals(action)) {
                // -1 marks a missing HTTP status, so reportErrorEvent leaves statusCode
                // unassigned; the reason falls back to the exception's class name when the message
                // is null.
                reportErrorEvent(action, baseUrl, -1,
                        e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName(),
                        costMs, traceName);
            }

            throw e;
        }
    }

    /**
     * Logs an HTML page load at level 2 with type text/html. Unlike reportResponseEvent, it does
     * not filter CreateEventLog and records no body or request id.
     */
    public final void reportHtmlEvent(String traceName, String httpUrl, int statusCode,
            int responseSize, long costMs, String callerTraceName) {
        SessionLogger gr = eventReporter;
        if (gr == null) return;
        try {
            ReportEvent requestContext = new ReportEvent();
            requestContext.traceName = traceName;
            requestContext.httpUrl = httpUrl;
            requestContext.statusCode = statusCode;
            requestContext.responseSize = responseSize;
            requestContext.responseType = "text/html";
            requestContext.costMs = (int) costMs;
            String json = new HttpTraceRecord(requestContext).toJson(
                    callerTraceName,
                    LogFormatter.formatTimestamp(System.currentTimeMillis()),
                    LogFormatter.levelName(2),
                    config.aid);
            gr.sink.append(json);
        } catch (Exception ignored) {
        }
    }

    public final void reportErrorEvent(String traceName, String httpUrl, int statusCode,
            String reason, long costMs, String callerTraceName) {
        SessionLogger gr = eventReporter;
        if (gr == null) return;
        try {
            ReportEvent requestContext = new ReportEvent();
            requestContext.traceName = traceName;
            requestContext.httpUrl = httpUrl;
            requestContext.costMs = (int) costMs;
            requestContext.reason = reason;
            // Only positive codes are stored, so the -1 passed for network failures leaves
            // statusCode unassigned.
            if (statusCode > 0) {
                requestContext.statusCode = statusCode;
            }
            String json = new HttpTraceRecord(requestContext).toJson(
                    callerTraceName,
                    LogFormatter.formatTimestamp(System.currentTimeMillis()),
                    LogFormatter.levelName(3),
                    config.aid);
            gr.sink.append(json);
        } catch (Exception ignored) {
        }
    }

    /**
     * Logs a parsed reply at level 2 with its full body, the body length as the size, and the
     * request id. It returns early when there is no logger or for CreateEventLog.
     */
    public final void reportResponseEvent(String traceName, String httpUrl,
            StatusCodeMessage resp, long costMs,
            String requestId, String callerTraceName) {
        if (eventReporter == null) return;
        if ("CreateEventLog".equals(traceName)) return;
        try {
            String respBody = resp.message;
            ReportEvent requestContext = new ReportEvent();
            requestContext.traceName = traceName;
            requestContext.httpUrl = httpUrl;
            requestContext.statusCode = resp.code;
            // The size counts chars of the decoded body, not bytes on the wire.
            requestContext.responseSize = respBody.length();
            requestContext.responseType = "application/json; charset=utf-8";
            requestContext.responseData = respBody;
            requestContext.requestId = requestId;
            requestContext.costMs = (int) costMs;
            String json = new HttpTraceRecord(requestContext).toJson(
                    callerTraceName,
                    LogFormatter.formatTimestamp(System.currentTimeMillis()),
                    LogFormatter.levelName(2),
                    config.aid);
            eventReporter.sink.append(json);
        } catch (Exception ignored) {
        }
    }
}
