/*
 * Holds a single shared int constant whose value is 0.
 */
package com.tencent.cloud.apisign.core.ui;

import java.util.HashMap;

public abstract class Constants {
    public static final int DEFAULT; // 默认值

    static {
        DEFAULT = 0;
        new HashMap<>();
    }
}
