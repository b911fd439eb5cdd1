/*
 * Pairs the verification channel with its result string and travels with each provider callback;
 * the fields are final and public, and the getters return them as they are.
 */
package com.tencent.cloud.apisign.core;

/**
 * 不可变核验结果凭证。
 *
 * 封装核验通道和核验结果。
 */
public final class FaceIdResultCredential {

    public final String verifyChannel;
    public final String verifyResult;

    public FaceIdResultCredential(String verifyChannel, String verifyResult) {
        this.verifyChannel = verifyChannel;
        this.verifyResult = verifyResult;
    }

    public String getVerifyChannel() {
        return verifyChannel;
    }

    public String getVerifyResult() {
        return verifyResult;
    }
}
