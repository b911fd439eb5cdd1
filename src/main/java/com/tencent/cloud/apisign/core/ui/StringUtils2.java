/*
 * Returns the first string unless it is null or empty; otherwise returns the second unchecked.
 */
package com.tencent.cloud.apisign.core.ui;

public abstract class StringUtils2 {
    /** 返回第一个非空字符串 */
    public static String firstNonEmpty(String firstName, String lastName) {
        if (firstName != null && !firstName.isEmpty()) return firstName;
        return lastName;
    }
}
