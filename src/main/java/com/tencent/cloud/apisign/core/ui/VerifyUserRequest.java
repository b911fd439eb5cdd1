/*
 * Submits a verification report to the CreateAPISignVerifyUser action and returns the parsed
 * VerifyDetailResponse. The report serializes its own body, and its verifyToken authorizes the
 * call tagged "face_verify".
 */
package com.tencent.cloud.apisign.core.ui;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class VerifyUserRequest implements CaCall {

    public final ServiceBundle client;
    public final VerifyReport verifyUser;

    public VerifyUserRequest(ServiceBundle client, VerifyReport verifyUser) {
        this.client = client;
        this.verifyUser = verifyUser;
    }

    @Override
    public final Object call() throws CaServiceException, IOException {
        CdnFetcher config = this.client.config;
        VerifyReport report = this.verifyUser;

        JSONObject body;
        try {
            // A report that cannot serialize itself fails as InvalidParameter before any request
            // is sent.
            body = report.toJson();
        } catch (JSONException e) {
            throw new CaServiceException("InvalidParameter", "build verifyUser body failed", null);
        }

        JSONObject response = config.reporter.requestWithRetry(
                "CreateAPISignVerifyUser",
                body,
                report.verifyToken,
                "face_verify",
                ApiSignApiClient.describeActionFlag("CreateAPISignVerifyUser"),
                null
        );

        // A parse failure becomes CaServiceException so callers handle one error type.
        try {
            return VerifyDetailResponse.fromJson(response);
        } catch (JSONException e) {
            throw new CaServiceException("MalformedResponse", "parse verifyUser failed", null);
        }
    }
}
