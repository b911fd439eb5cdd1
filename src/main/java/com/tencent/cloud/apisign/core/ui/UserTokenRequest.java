/*
 * Reads the name and ID card details tied to the stored token from DescribeAPISignDataToken and
 * packs them into a ProtocolItem. The body is empty and the call is tagged "protocol_start". All
 * three fields are looked up the same way, so any of them stays null when neither place supplies
 * it.
 */
package com.tencent.cloud.apisign.core.ui;

import java.io.IOException;

import org.json.JSONObject;

/**
 * 调用 DescribeAPISignDataToken 获取用户信息（返回 ProtocolItem）。
 */
public final class UserTokenRequest implements CaCall {

    public final ServiceBundle client;
    public final String token;

    public UserTokenRequest(ServiceBundle client, String token) {
        this.client = client;
        this.token = token;
    }

    @Override
    public final Object call() throws CaServiceException, IOException {
        CdnFetcher config = this.client.config;
        String token = this.token;
        JSONObject response = config.reporter.requestWithRetry(
                "DescribeAPISignDataToken",
                new JSONObject(),
                token,
                "protocol_start",
                ApiSignApiClient.describeActionFlag("DescribeAPISignDataToken"),
                null
        );
        // 读取 RequestId（结果未使用）
        ProtocolItem.optNonEmptyString(response, "RequestId");
        // 字段优先取 UserVerifyTokenData 内的值，缺失时回退到顶层
        JSONObject tokenData = response.optJSONObject("UserVerifyTokenData");
        String name = null;
        // A reply without a UserVerifyTokenData object goes straight to the top-level lookup for
        // each field.
        if (tokenData != null) {
            name = ProtocolItem.optNonEmptyString(tokenData, "Name");
        }
        if (name == null) {
            name = ProtocolItem.optNonEmptyString(response, "Name");
        }

        String idCardNumber = null;
        if (tokenData != null) {
            idCardNumber = ProtocolItem.optNonEmptyString(tokenData, "IdCardNumber");
        }
        if (idCardNumber == null) {
            idCardNumber = ProtocolItem.optNonEmptyString(response, "IdCardNumber");
        }

        String idCardType = null;
        if (tokenData != null) {
            idCardType = ProtocolItem.optNonEmptyString(tokenData, "IdCardType");
        }
        if (idCardType == null) {
            idCardType = ProtocolItem.optNonEmptyString(response, "IdCardType");
        }

        return new ProtocolItem(name, idCardNumber, idCardType);
    }
}
