/*
 * Every outcome carries the result credential; a failure adds the error details and a success adds
 * the channel and result.
 */
package com.tencent.cloud.apisign.core;

/**
 * 核验方式适配回调接口。
 *
 * 核心链路通过此接口接收核验适配层的核验结果回调。
 */
public interface VerifyMethodProviderCallback {

    void onCancel(FaceIdResultCredential resultCredential);

    void onFail(VerifyFailError error, FaceIdResultCredential resultCredential);

    void onSuccess(VerifySuccessResult result, FaceIdResultCredential resultCredential);
}
