package com.example.libaes.aesUtils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) over Base64 text, the key taken as its UTF-8 bytes.
 */
public final class AESUtils {

    private AESUtils() {
    }

    public static String decrypt(String content, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes must come to 16, 24 or 32, otherwise init throws
        // InvalidKeyException.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // Base64.decode throws IllegalArgumentException on malformed text. A wrong key or damaged
        // data usually fails the padding check in doFinal with BadPaddingException. The plaintext
        // bytes are read back as UTF-8.
        return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
