/*
 * Adds provider factories to, or removes them from, the factories map of the shared
 * ProviderRegistry, keyed by each factory's name(). Registration rejects a null factory and any
 * factory whose cloudType() differs from ApiSignSDK.getCloudType(). Both methods hold the registry
 * instance's monitor while they touch the map.
 */
package com.tencent.cloud.apisign.core;

import com.tencent.cloud.apisign.ApiSignSDK;
import com.tencent.cloud.apisign.core.ui.ProviderRegistry;

/**
 * 核验方式适配注册表。
 *
 * 按名称注册或注销 {@link VerifyMethodProviderFactory}，注册时校验其云类型与核心 SDK 一致。
 */
public final class ApiSignProviderRegistry {

    public static void registerProviderFactory(VerifyMethodProviderFactory factory) {
        ProviderRegistry registry = ProviderRegistry.getInstance();
        synchronized (registry) {
            if (factory == null) {
                throw new IllegalArgumentException("factory must not be null");
            }
            String cloudType = ApiSignSDK.getCloudType();
            String factoryCloudType = factory.cloudType();
            // A null factory cloud type always fails; a non-null one must equal the core value
            // exactly, including case.
            if (factoryCloudType == null || !factoryCloudType.equals(cloudType)) {
                throw new IllegalStateException("Cloud type mismatch: factory=" + factoryCloudType
                        + ", core=" + cloudType);
            }
            registry.factories.put(factory.name(), factory);
        }
    }

    public static void unregisterProviderFactory(String name) {
        ProviderRegistry registry = ProviderRegistry.getInstance();
        synchronized (registry) {
            registry.factories.remove(name);
        }
    }
}
