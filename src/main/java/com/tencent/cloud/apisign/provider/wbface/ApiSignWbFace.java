package com.tencent.cloud.apisign.provider.wbface;

import com.tencent.cloud.apisign.core.ApiSignProviderRegistry;
import com.tencent.cloud.apisign.wbface.provider.WbFaceProviderFactory;

/**
 * wbface provider 注册入口。
 * <p>
 * 调用一次 {@link #register()} 即可启用 wbface scene。
 */
public final class ApiSignWbFace {

    /**
     * 注册 wbface provider factory。
     */
    public static void register() {
        // Each call adds a new factory instance to the registry; the shown code does not guard
        // against a second call.
        ApiSignProviderRegistry.registerProviderFactory(new WbFaceProviderFactory());
    }

    /**
     * 返回 wbface scene 的字符串标识。
     */
    public static String name() {
        // Fixed scene key string; it must stay in step with whatever identifies the wbface scene
        // elsewhere.
        return "wbface";
    }
}
