package com.tencent.cloud.apisign.core;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tencent.cloud.apisign.identity.ApiSignHuiYanLifecyclePolicy;

/**
 * 核验方式适配接口。
 *
 * 持有某一 Engine 的 SDK 实例，核心链路仅持有接口引用。
 */
public interface IVerifyMethodProvider {

    /** Engine 名称 */
    String getEngineName();

    /** Engine 版本标识 */
    String getEngineVersion();

    /** 该 Engine 实现使用的通道标识 */
    String getVerifyChannel();

    /**
     * Returns a String result whose meaning is defined by each engine implementation.
     */
    String init(Context context, String appId, String userId, ApiSignHuiYanLifecyclePolicy policy);

    /**
     * 释放当前 provider 持有的核验 SDK/Engine 资源。
     */
    void release();

    /**
     * The result is reported through exactly one of the callback methods, as defined by
     * VerifyMethodProviderCallback.
     */
    void startVerify(FaceVerifyParams params, FragmentActivity activity,
            VerifyMethodProviderCallback callback);
}
