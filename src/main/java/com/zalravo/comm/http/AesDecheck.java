package com.zalravo.comm.http;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5 with Base64 text. The key string is taken as key material (its SHA-256 is the
 * AES key); without one the app key the wallet requests name is used, with their IV.
 * checkcode/decheckcode are the same coding with the app key. A failure gives null, which the
 * callers treat as "send the text as it is".
 */
public class AesDecheck implements IDecheck {

    private static final String APP_KEY = "3d02743d258ba18d4a68f18a5999f09238e75735d3ef0145eb7a9371f391f10fd46015c8479ef5f19bdd64b886235a007f907641716a252406eaacb2f41609bf45885eff491f96c9fd674fd12db34d1f3fb857aaa5fe4c299d2ec9696b3c31c07dd2609d2c5e608ad2b2ffd6070b582c5a1da1f996b3e0b365737b671bce7366a780a32849df36292cc2e3a2a40a46c616ff2c877c8ede44791f57ea930d066cba7f2809564902fff7c35abe7b7ca7d0953a17b9";
    private static final String APP_IV = "HtDtjADKo2O4SORvLHJBQw==";

    @Override
    public String checkcode(Object request, String text) {
        return aesEncryptStringWithBase64(request, text, null, null);
    }

    @Override
    public String decheckcode(Object request, String text) {
        return aesDecryptStringWithBase64(request, text, null, null);
    }

    @Override
    public String aesEncryptStringWithBase64(Object request, String text, String key, byte[] iv) {
        if (text == null) {
            return null;
        }
        try {
            // The output is Base64 without line breaks; for example, 5 bytes of text pad to one
            // 16-byte block, 24 characters.
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String aesDecryptStringWithBase64(Object request, String text, String key, byte[] iv) {
        if (text == null) {
            return null;
        }
        try {
            // trim drops surrounding whitespace; any decoding or cipher failure ends in null.
            byte[] in = Base64.decode(text.trim(), Base64.DEFAULT);
            return new String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        // A null or empty key falls back to the app key material.
        String material = TextUtils.isEmpty(key) ? APP_KEY : key;
        // The key string's UTF-8 bytes are hashed, giving a 32-byte AES-256 key for any key
        // length.
        byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(material.getBytes(StandardCharsets.UTF_8));
        // An IV of any length but 16, or none, is replaced by the app IV rather than failing.
        byte[] vector = iv == null || iv.length != 16 ? Base64.decode(APP_IV, Base64.DEFAULT) : iv;
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(vector));
        return cipher;
    }
}
