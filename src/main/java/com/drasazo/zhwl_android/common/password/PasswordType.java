package com.drasazo.zhwl_android.common.password;

/**
 * 密码类型
 */
public enum PasswordType {
    /**
     * 密码数字
     */
    NUMBER,
    /**
     * 密码文本
     */
    TEXT,
    /**
     * 密码可见
     */
    TEXTVISIBLE,
    /**
     * web密码
     */
    TEXTWEB
}
