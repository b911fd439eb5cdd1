/*
 * Download addresses and expected MD5 checksums for the UC web view core native library, one pair
 * for 32-bit and one for 64-bit ARM devices.
 */
package com.allevel.kunlunjyk.zyzx.sdk.constant;

public final class UCDynamicConst {

    private UCDynamicConst() {
    }

    // ARCH_32
    public static final String ARCH_32_DOWNLOAD_URL = "https://downloads.example/uc/armeabi-v7a/libWebViewCore_3.22.2.71.231122121339_7z_uc.so";
    public static final String ARCH_32_FILE_MD5 = "5f71244357fba3162f85fb490cc86886";

    // ARCH_64
    public static final String ARCH_64_DOWNLOAD_URL = "https://downloads.example/uc/arm64-v8a/libWebViewCore_3.22.2.71.231122121339_7z_uc.so";
    public static final String ARCH_64_FILE_MD5 = "ee8a2bd6073b549cae4fca9b16c79325";
}
