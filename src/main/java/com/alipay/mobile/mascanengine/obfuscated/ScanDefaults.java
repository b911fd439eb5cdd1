/*
 * Holds a writable static default name and a switch that always reports false.
 */
package com.alipay.mobile.mascanengine.obfuscated;

public final class ScanDefaults {

    public static String defaultName = "default";

    public static boolean isEnabled() {
        return false;
    }
}
