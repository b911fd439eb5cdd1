package com.zalravo.comm.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex MD5 of text, used wherever a string digest is needed; the result is always 32 characters or
 * "".
 */
public class Md5Util {

    /** The MD5 of the UTF-8 text as 32 lower-case hex digits; null gives "". */
    public static String mmd5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff gives 0..255, so each byte is written as exactly two hex digits: 10
                // gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // This "" cannot be told apart from the one returned for null.
            return "";
        }
    }
}
