/*
 * Signs a request's content with an app secret and returns the hex signature in a SignResult. The
 * request's sign type picks HMAC-SHA256, SM3, SHA-256 or a MessageDigest-based digest. If the
 * request has no secret, it is filled from the application's manifest meta-data before dispatch,
 * and a secret that is still empty ends the call with an error code. The three hash variants hash
 * appSec + "&" + content as UTF-8 and encode the bytes as uppercase hex through one shared
 * encoder. HMAC instead uses the secret as its key and returns lowercase hex.
 */
package com.alipay.mobile.common.netsdkextdepend.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdepend.selfutil.EnvUtil;
import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.digests.SM3Digest;

public class ClientSignUtil {

    private static final String ENCODING = "UTF-8";
    /**
     * Uppercase lookup table indexed by a 4-bit nibble value, used by encodeHex.
     */
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static SignResult clientSign(SignRequest param) {
        // The looked-up secret is written back into the request, so the caller's object keeps it
        // after this call.
        if (TextUtils.isEmpty(param.appSec)) {
            param.appSec = getAppSecFromMetaData(EnvUtil.getContext());
        }

        // A secret that is still empty here includes the case where getAppSecFromMetaData returned
        // an empty string after a failed lookup.
        if (TextUtils.isEmpty(param.appSec)) {
            SignResult result = new SignResult();
            result.setErrorCode("7014.4");
            result.setSuccess(false);
            return result;
        }

        // Type 3 selects HMAC, type 5 selects SM3 and type 4 selects SHA-256; any other value goes
        // to signDigest.
        switch (param.signType) {
            case 3:
                return signHmac(param);
            case 5:
                return signSm3(param);
            case 4:
                return signSha256(param);
            default:
                return signDigest(param);
        }

    }

    private static SignResult signSha256(SignRequest param) {
        // The secret is put in front of the content with an ampersand; for example, secret s and
        // content a=1 hash the string s&a=1.
        String signContent = param.appSec + "&" + param.content;
        LogCatUtil.debug("ClientSignUtil", param.content);
        SignResult result = new SignResult();
        result.signType = param.signType;
        String sign = null;
        try {
            sign = toHex(sha256Bytes(signContent));
            result.setSuccess(true);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            result.setSuccess(false);
        }
        result.sign = sign;
        return result;
    }

    private static SignResult signDigest(SignRequest param) {
        String signContent = param.appSec + "&" + param.content;
        LogCatUtil.debug("ClientSignUtil", param.content);
        SignResult result = new SignResult();
        result.signType = param.signType;
        String sign = null;
        try {
            sign = toHex(MessageDigest.getInstance("").digest(signContent.getBytes(ENCODING)));
            result.setSuccess(true);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            result.setErrorCode("704");
            result.setSuccess(false);
        }
        result.sign = sign;
        return result;
    }

    private static SignResult signSm3(SignRequest param) {
        String signContent = param.appSec + "&" + param.content;
        LogCatUtil.debug("ClientSignUtil", param.content);
        SignResult result = new SignResult();
        result.signType = param.signType;
        try {
            result.sign = sm3Hex(signContent);
            result.setSuccess(true);
        } catch (Exception e) {
            e.printStackTrace();
            result.setErrorCode("702");
            result.setSuccess(false);
        }
        return result;
    }

    private static SignResult signHmac(SignRequest param) {
        SignResult result = new SignResult();
        result.signType = param.signType;
        try {
            // Unlike the other variants, the secret is the HMAC key and only the content is
            // hashed, so the secret never appears in the hashed text.
            result.sign = hmacSha256Hex(param.content, param.appSec);
            result.setSuccess(true);
        } catch (Exception e) {
            e.printStackTrace();
            result.setErrorCode("701");
            result.setSuccess(false);
        }
        return result;
    }

    private static String sm3Hex(String content) {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        SM3Digest sm3Digest = new SM3Digest();
        sm3Digest.update(bytes, 0, bytes.length);
        // The output buffer is sized from the digest itself, so doFinal writes the whole hash
        // starting at offset 0.
        byte[] result = new byte[sm3Digest.getDigestSize()];
        sm3Digest.doFinal(result, 0);
        return toHex(result);
    }

    private static String hmacSha256Hex(String content, String secret) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance("hmacsha256");
        SecretKeySpec secretKeySpec = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "hmacsha256");
        mac.init(secretKeySpec);
        byte[] macBytes = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : macBytes) {
            // Because & binds tighter than |, this is 0x100 | (b & 0xff), a three-digit hex number
            // whose leading 1 is then dropped, leaving two digits with any leading zero kept; for
            // example, byte 0x0A gives 10a and then 0a.
            hex.append(Integer.toHexString(0x100 | b & 0xff).substring(1, 3));
        }
        // The output is lowercase, unlike the uppercase output of toHex used by the other sign
        // types.
        return hex.toString().toLowerCase();
    }

    private static String toHex(byte[] data) {
        return new String(encodeHexChars(data));
    }

    private static char[] encodeHexChars(byte[] data) {
        return toHexChars(data);
    }

    private static char[] toHexChars(byte[] data) {
        return encodeHex(data, HEX_DIGITS);
    }

    private static char[] encodeHex(byte[] data, char[] toDigits) {
        final int len = data.length;
        // Each byte produces two characters, so the output is twice the input length.
        final char[] out = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            // The high nibble is masked and then shifted unsigned, and the low nibble follows it,
            // so byte 0x3C becomes 3C and the negative byte -1 becomes FF.
            out[j++] = toDigits[(0xF0 & data[i]) >>> 4];
            out[j++] = toDigits[0x0F & data[i]];
        }
        return out;
    }

    private static byte[] sha256Bytes(String data) throws UnsupportedEncodingException {
        return sha256(data.getBytes("utf-8"));
    }


    private static byte[] sha256(byte[] data) {
        return getSha256Digest().digest(data);
    }

    public static MessageDigest getSha256Digest() {
        return getDigest("SHA-256");
    }

    public static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm surfaces as an unchecked IllegalArgumentException that wraps the
            // original exception.
            throw new IllegalArgumentException(e);
        }
    }


    public static String getAppSecFromMetaData(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().
                    getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A manifest without meta-data throws here; the catch below handles it, and the method
            // returns an empty string.
            Object appSecObject = appInfo.metaData.get("mpaas_appsec");
            // Meta-data values need not be strings, so toString turns whatever type is stored into
            // text.
            String appSec = appSecObject != null ? appSecObject.toString() : null;
            if (!TextUtils.isEmpty(appSec)) {
                LogCatUtil.info("ClientSignUtil", "getAppKeyFromMetaData. appsec found");
                return appSec;
            }
        } catch (Throwable e) {
            LogCatUtil.warn("ClientSignUtil", "getAppKeyFromMetaData get appsec fail", e);
        }
        return "";
    }
}
