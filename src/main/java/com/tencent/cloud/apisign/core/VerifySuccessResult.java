/*
 * Immutable pair of the channel used for a successful verification and its result string, handed
 * to onSuccess next to the credential.
 */
package com.tencent.cloud.apisign.core;

/**
 * 核验成功结果模型。
 *
 * 包含核验通道标识与核验结果字符串。
 */
public final class VerifySuccessResult {

    public final String verifyChannel;
    public final String verifyResult;

    public VerifySuccessResult(String verifyChannel, String verifyResult) {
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
