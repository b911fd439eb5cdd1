package com.zalravo.lib_zstatistics.sdk.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 上报签名：以 appSecret 的 MD5 为 AES 密钥加密，Base64 输出
 */
public final class AESUtils {

    private AESUtils() {
    }

    public static String encrypt(String secret, String text) throws Exception {
        // An MD5 digest is always 16 bytes, so the key is AES-128 whatever the length of the
        // secret.
        byte[] key = MessageDigest.getInstance("MD5").digest(secret.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        // NO_WRAP keeps the output on one line with no line breaks.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
