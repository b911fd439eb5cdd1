/*
 * Encrypts text with an RSA public key and decrypts it with an RSA private key, each key given as
 * a Base64 string. Keys are decoded into X.509 or PKCS#8 specs. Data longer than one RSA block is
 * cut into fixed-size chunks, and each chunk goes through the same Cipher before the results are
 * joined. Ciphertext travels as Base64 without line breaks. Both public methods catch every
 * exception and return an empty string instead of throwing.
 */
package com.zalravo.plugin.driver.oil.model;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

/**
 * RSA提供非对称加密的工具类,本类为加密工具类
 */
public class RSAUtil {

    /**
     * 算法
     */
    public static final String ALGORITHM = "RSA";
    /**
     * 字符集
     */
    public static final String UTF8 = "UTF-8";

    /**
     * Key size in bits. The block limits below are computed from this value, not from the key
     * actually passed in, so 1024 gives 128-byte ciphertext blocks.
     */
    public static final int KEY_INIT_SIZE = 1024;

    /**
     * With ECB each RSA block is handled on its own. PKCS#1 v1.5 padding costs 11 bytes per block,
     * which is why MAX_ENCRYPT_BLOCK is 128 - 11 = 117.
     */
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 得到公钥对象
     *
     * @param publicKey 公钥string
     * @return RSAPublicKey 公钥对象
     * @throws Exception
     */
    private static RSAPublicKey getPublicKey(String publicKey)
            throws Exception {
        // 通过X509编码的Key指令获得公钥对象
        byte[] publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        // The decoded bytes must form an X.509 SubjectPublicKeyInfo structure. Malformed Base64 or
        // a non-RSA key makes this method throw, and encrypt catches that.
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(
                publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        RSAPublicKey key = (RSAPublicKey) keyFactory
                .generatePublic(x509KeySpec);
        return key;
    }


    // 密钥最大加密长度
    private static final int MAX_ENCRYPT_BLOCK = (KEY_INIT_SIZE / 8 - 11);
    // 密钥最大解密长度
    private static final int MAX_DECRYPT_BLOCK = KEY_INIT_SIZE / 8;

    /**
     * 加密过程
     *
     * @param publicKey     公钥
     * @param plainTextData 明文数据
     * @return Base64 编码的密文，失败时返回 ""
     */

    public static String encrypt(String publicKey, String plainTextData) {
        try {
            RSAPublicKey pubKey = getPublicKey(publicKey);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // getBytes() uses the platform default charset, which is UTF-8 on Android, matching
            // the UTF-8 decode in decrypt.
            byte[] srcBytes = plainTextData.getBytes();
            int inputLen = srcBytes.length;

            // Only inputs strictly shorter than 117 bytes take the single doFinal. If it throws,
            // the stack trace is printed and control falls through to the segmented loop below
            // with the same input.
            if (MAX_ENCRYPT_BLOCK > inputLen) {
                try {
                    byte[] encBytes = cipher.doFinal(srcBytes);
                    // base64 编码
                    return Base64.encodeToString(encBytes, Base64.NO_WRAP);
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
            }

            // 分段加密
            int offSet = 0;
            byte[] cache;
            int i = 0;
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                // 对数据分段加密
                while (inputLen - offSet > 0) {
                    // Worked example: 300 bytes are encrypted as chunks of 117, 117 and 66 bytes.
                    // Each doFinal yields a 128-byte block, so 384 bytes get Base64-encoded.
                    // doFinal resets the Cipher, so it can be reused for the next chunk.
                    if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                        cache = cipher
                                .doFinal(srcBytes, offSet, MAX_ENCRYPT_BLOCK);
                    } else {
                        cache = cipher.doFinal(srcBytes, offSet, inputLen
                                - offSet);
                    }
                    byteArrayOutputStream.write(cache, 0, cache.length);
                    i++;
                    // offSet is recomputed from the chunk count, giving 0, 117 and 234 in the
                    // example above.
                    offSet = i * MAX_ENCRYPT_BLOCK;
                }

                byte[] encryptedData = byteArrayOutputStream.toByteArray();
                return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
            } finally {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, since a successful encryption, even of empty text,
        // produces at least one 128-byte block.
        return "";
    }

    /**
     * 解密过程
     *
     * @param privateKey  私钥
     * @param cipherTextData 密文数据
     * @return 明文，失败时返回 ""
     */
    public static String decrypt(String privateKey, String cipherTextData) {
        try {


            // 使用默认RSA
            RSAPrivateKey priKey = string2PrivateKey(privateKey);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, priKey);
            // Expects the concatenated 128-byte blocks that encrypt produces.
            byte[] encBytes = Base64.decode(cipherTextData, Base64.NO_WRAP);
            int inputLen = encBytes.length;
            // 如果密文长度小于最大解密长度
            if (MAX_DECRYPT_BLOCK > inputLen) {
                // Only inputs shorter than one block come here. A normal single-block ciphertext
                // is exactly 128 bytes, so it goes through the loop as one chunk.
                byte[] srcBytes = cipher.doFinal(encBytes);
                return new String(srcBytes, UTF8);
            }
            // 分段解密
            int offSet = 0;
            byte[] cache;
            int i = 0;
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                // 对数据分段解密
                while (inputLen - offSet > 0) {
                    // A 384-byte ciphertext is decrypted as three 128-byte chunks, and each yields
                    // up to 117 plaintext bytes. The results are joined before the UTF-8 decode,
                    // and a shorter trailing chunk is passed to doFinal as is.
                    if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                        cache = cipher
                                .doFinal(encBytes, offSet, MAX_DECRYPT_BLOCK);
                    } else {
                        cache = cipher.doFinal(encBytes, offSet, inputLen
                                - offSet);
                    }
                    byteArrayOutputStream.write(cache, 0, cache.length);
                    i++;
                    offSet = i * MAX_DECRYPT_BLOCK;
                }

                byte[] decryptedData = byteArrayOutputStream.toByteArray();
                return new String(decryptedData, UTF8);
            } finally {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure returns the same empty string as a successfully decrypted empty plaintext.
        return "";
    }


    private static RSAPrivateKey string2PrivateKey(String pemFormatPrivateKey)
            throws Exception {
        // Expects Base64 of PKCS#8 DER bytes, and no PEM header lines are removed before decoding.
        byte[] privateKeyBytes = Base64.decode(pemFormatPrivateKey,
                Base64.DEFAULT);
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec5 = new PKCS8EncodedKeySpec(
                privateKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        RSAPrivateKey privateKey = (RSAPrivateKey) keyFactory
                .generatePrivate(pkcs8EncodedKeySpec5);
        return privateKey;
    }
}
