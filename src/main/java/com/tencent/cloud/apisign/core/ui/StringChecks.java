/*
 * Static helper that treats null and zero-length strings alike as empty.
 */
package com.tencent.cloud.apisign.core.ui;

public abstract class StringChecks {
    /** 判断字符串是否为 null 或空 */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
