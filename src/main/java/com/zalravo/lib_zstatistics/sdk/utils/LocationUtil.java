package com.zalravo.lib_zstatistics.sdk.utils;

/**
 * 定位信息持有者，内存紧张时释放
 */
public final class LocationUtil {
    /**
     * volatile so that the double-checked locking publishes a fully built instance.
     */
    private static volatile LocationUtil instance;

    private LocationUtil() {
    }

    public static LocationUtil getInstance() {
        if (instance == null) {
            synchronized (LocationUtil.class) {
                if (instance == null) {
                    instance = new LocationUtil();
                }
            }
        }
        return instance;
    }

    /**
     * After destroy, the next getInstance call builds a new instance.
     */
    public static void destroy() {
        instance = null;
    }
}
