/*
 * Builds a body carrying only the SDK version, sends it under the "protocol_start" tag with the
 * stored token, and parses the reply. A reply that VerifyConfig.fromJson cannot read becomes a
 * MalformedResponse CaServiceException, so callers see one failure type for both building and
 * parsing.
 */
package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.ApiSignSDK;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调用 DescribeAPISignAgreements 拉取协议配置（返回 VerifyConfig）。
 */
public final class ProtocolAgreementsRequest implements CaCall {

    public final ServiceBundle client;
    public final String token;

    public ProtocolAgreementsRequest(ServiceBundle client, String token) {
        this.client = client;
        this.token = token;
    }

    @Override
    public final Object call() throws CaServiceException, IOException {
        CdnFetcher config = this.client.config;
        String token = this.token;
        JSONObject body = new JSONObject();

        try {
            // The SDK version is the only field, so the server can tailor the agreements to the
            // calling SDK.
            body.put("SdkVersion", ApiSignSDK.getVersion());
        } catch (JSONException e) {
            // JSON errors become CaServiceException so callers see one failure type.
            throw new CaServiceException("InvalidParameter", "build agreements body failed", null);
        }
        // The final null argument differs from the face-result request, which passes 5000 here.
        JSONObject response = config.reporter.requestWithRetry(
                "DescribeAPISignAgreements",
                body,
                token,
                "protocol_start",
                ApiSignApiClient.describeActionFlag("DescribeAPISignAgreements"),
                null
        );
        try {
            return VerifyConfig.fromJson(response);
        } catch (JSONException e) {
            throw new CaServiceException("MalformedResponse", "parse agreements failed", null);
        }
    }
}
