package com.tencent.cloud.apisign.core;

/**
 * 核验方式适配注册工厂。
 *
 * 每个 Engine 实现一份 Factory，通过 {@link ApiSignProviderRegistry} 注册。
 */
public interface VerifyMethodProviderFactory {

    /** 返回该 Provider 对应的云类型，须与核心 SDK 的云类型一致 */
    String cloudType();

    /**
     * Called to get a provider instance for an engine.
     */
    IVerifyMethodProvider create();

    /** 返回注册时使用的名称 */
    String name();
}
