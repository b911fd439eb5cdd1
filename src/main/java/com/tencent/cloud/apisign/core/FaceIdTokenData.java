/*
 * Accessors for the token, user, nonce, order, channel, app, signature, version and request values
 * that one verification run reads.
 */
package com.tencent.cloud.apisign.core;

public interface FaceIdTokenData {

    String faceIdToken();

    String bizUserId();

    String nonceStr();

    String orderNo();

    String verifyChannel();

    String appId();

    String sign();

    String appVersion();

    String requestId();
}
