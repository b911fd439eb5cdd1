/*
 * Requests a face verification token from the CreateAPISignFaceIdToken action and parses the reply
 * into a FaceIdToken. The call carries the stored token and is tagged "face_verify". JSON errors
 * on the way out and on the way back become CaServiceException with distinct codes.
 */
package com.tencent.cloud.apisign.core.ui;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class FaceIdTokenRequest implements CaCall {

    public final ServiceBundle client;
    public final String token;
    public final String channel;

    public FaceIdTokenRequest(ServiceBundle client, String token, String channel) {
        this.client = client;
        this.token = token;
        this.channel = channel;
    }

    @Override
    public final Object call() throws CaServiceException, IOException {
        CdnFetcher config = this.client.config;
        String token = this.token;
        String channel = this.channel;
        JSONObject body = new JSONObject();

        try {
            // Only null falls back to "FACEIDSDK"; an empty channel string is sent as is.
            body.put("VerifyChannel", channel == null ? "FACEIDSDK" : channel);
        } catch (JSONException e) {
            throw new CaServiceException("InvalidParameter", "build faceIdToken body failed", null);
        }
        JSONObject response = config.reporter.requestWithRetry(
                "CreateAPISignFaceIdToken",
                body,
                token,
                "face_verify",
                ApiSignApiClient.describeActionFlag("CreateAPISignFaceIdToken"),
                null
        );

        try {
            return FaceIdToken.fromJson(response);
        } catch (JSONException e) {
            // A reply that FaceIdToken.fromJson cannot read surfaces as MalformedResponse rather
            // than JSONException.
            throw new CaServiceException("MalformedResponse", "parse faceIdToken failed", null);
        }
    }
}
