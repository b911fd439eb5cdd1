package com.calvidor.lib.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class UtilMd5 {

    private UtilMd5() {
    }

    /** Lower-case hex MD5 of the UTF-8 text; "" for null. */
    public static String mmd5(String text) {
        // Null gives "", the same result as a digest failure. Callers cannot tell the two apart.
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Two hex digits per byte, keeping leading zeros. 0x0A becomes "0a", so the result
                // is always 32 characters.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
