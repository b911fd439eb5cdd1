package com.zalravo.lib_zstatistics.sdk.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SDK内部服务注册表
 */
public final class ServiceLocator {

    /**
     * There is one service per type. Registering the same type again replaces the earlier one.
     */
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    /**
     * Returns null when nothing is registered for the type.
     */
    public static <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }
}
