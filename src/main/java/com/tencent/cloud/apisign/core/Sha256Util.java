/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the 32-byte digest as 64 lower-case hex
 * characters.
 */
package com.tencent.cloud.apisign.core;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Util {

    public final static Charset UTF8 = Charset.forName("UTF-8");
    public final static char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * A null input throws NullPointerException at getBytes.
     */
    public static String sha256Hex(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(UTF8);
            byte[] digest = md.digest(bytes);
            char[] chars = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Masking turns the signed byte into 0..255; byte 0xAB gives v 171, whose high
                // nibble 10 maps to 'a' and low nibble 11 to 'b'.
                int v = digest[i] & 0xFF;
                chars[i * 2] = HEX_DIGITS[v >>> 4];
                chars[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
            }
            return new String(chars);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 not available", e);
        }
    }
}
