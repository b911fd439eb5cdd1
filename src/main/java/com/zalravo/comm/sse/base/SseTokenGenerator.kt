/*
 * Builds a signed token: uid, device ID and expiry are joined by colons and Base64-encoded, then a
 * dot and a hex HMAC-SHA256 signature of that encoded text are appended.
 */
package com.zalravo.comm.sse.base

import android.util.Base64

import java.nio.charset.StandardCharsets
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * UID+设备ID 编码
 */
object SseTokenGenerator {

    val secret: String = "YOUR_SSE_TOKEN_SECRET"

    fun generate(
        uid: String,
        deviceId: String,
        maxAgeSec: Long = 3600
    ): String {

        // Expiry is in epoch seconds; a call at 1000000 s with the default 3600 gives 1003600.
        val exp = System.currentTimeMillis() / 1000 + maxAgeSec

        val payload = "$uid:$deviceId:$exp"
        val payloadBase64 = Base64.encodeToString(
            payload.toByteArray(StandardCharsets.UTF_8),
            Base64.URL_SAFE or Base64.NO_WRAP
        )

        val sig = hmacSha256Hex(secret, payloadBase64)

        return "$payloadBase64.$sig"
    }

    private fun hmacSha256Hex(secret: String, data: String): String {

        val mac = Mac.getInstance("HmacSHA256")
        val secretKey = SecretKeySpec(
            secret.toByteArray(StandardCharsets.UTF_8),
            "HmacSHA256"
        )

        mac.init(secretKey)

        val result = mac.doFinal(data.toByteArray(StandardCharsets.UTF_8))

        // Each byte becomes two lowercase hex digits, so the 32-byte digest yields 64 characters.
        return result.joinToString("") {
            "%02x".format(it)
        }
    }
}
