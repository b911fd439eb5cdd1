package com.drasazo.zhwl_android.common;

import android.util.Base64;

import java.security.MessageDigest;

/**
 * 请求认证串：SHA-1 摘要的 Base64。
 */
public class TaSHAEncodeUtil {

    public static String SHAEncode(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] hash = digest.digest(text.getBytes("UTF-8"));
            // NO_WRAP gives the 20-byte digest as one 28-character line with no newline; null text
            // returns "".
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
