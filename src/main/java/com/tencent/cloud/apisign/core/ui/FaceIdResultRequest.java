/*
 * Sends a verification result to the DescribeAPISignFaceIdResult action and discards whatever
 * comes back. The body is built from the stored result and channel and posted through the config's
 * reporter with the stored token under the "face_id_result" tag. call then returns null in every
 * successful case.
 */
package com.tencent.cloud.apisign.core.ui;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回传 FaceID 结果（响应被忽略）。
 */
public final class FaceIdResultRequest implements CaCall {

    public final ServiceBundle client;
    public final String token;
    public final String result;
    public final String channel;

    public FaceIdResultRequest(ServiceBundle client, String token, String result, String channel) {
        this.client = client;
        this.token = token;
        this.result = result;
        this.channel = channel;
    }

    @Override
    public final Object call() throws CaServiceException, IOException {
        CdnFetcher config = this.client.config;
        String token = this.token;
        String result = this.result;
        String channel = this.channel;
        JSONObject body = new JSONObject();

        try {
            body.put("FaceIdToken", result == null ? "" : result);
            body.put("VerifyResult", result == null ? "" : result);
            // A null or empty channel falls back to "FACEIDSDK", unlike the token request, which
            // only replaces null.
            String ch = StringChecks.isNullOrEmpty(channel) ? "FACEIDSDK" : channel;
            body.put("VerifyChannel", ch);
        } catch (JSONException e) {
            // Body-building JSON errors surface as an InvalidParameter CaServiceException, so
            // callers never see JSONException from here.
            throw new CaServiceException("InvalidParameter", "build faceIdResult body failed", null);
        }

        // Unlike the other requests, this one passes 5000 as the final argument instead of null.
        config.reporter.requestWithRetry(
                "DescribeAPISignFaceIdResult",
                body,
                token,
                "face_id_result",
                ApiSignApiClient.describeActionFlag("DescribeAPISignFaceIdResult"),
                5000
        );

        return null;
    }
}
