/*
 * Builds the deposit application request. The public fields are serialized to JSON and, when
 * iDecheck is present, passed through its aesEncryptStringWithBase64 and checkcode calls to form
 * the body. buildHeader serializes the same fields again and applies only the first of those
 * calls. Then, only when a user is logged in, it adds timestamp, nonceStr and signature headers
 * derived from that string. Fields must be set before either method runs, or the body and the
 * signature will not match.
 */
package com.zalravo.plugin.wisdom.req.cash

import android.text.TextUtils
import android.util.Base64

import com.calvidor.lib.http.IRxHttpClient
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.Md5Util
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.util.WisdomUtils

import okhttp3.Request

/**
 * 申请存入押金
 */
class ReqApplyDepositNoHUE : BaseWisdomRequest<BaseRsp<RspApplyDepositNoHUE>>("pps-app/account/deposit/applyDepositNoHUE") {
    var cardId = ""
    var depositMoney = ""

    /**
     * Parsed with toLong() in buildHeader, so it must hold only digits; a non-numeric value throws
     * there.
     */
    var systemTime = "0" // 时间戳
    var subsidiaryId = ""
    var checkAuditFlag = ""
    var msg: String? = ""
    var city: String? = ""


    override fun buildParam(): Any {

        var data = this.toJson(this)
        // If iDecheck is null or the call returns null, the Elvis operator keeps the plain JSON,
        // so data is never null.
        data = iDecheck?.aesEncryptStringWithBase64(
            this, data,
            "3d02743d258ba18d4a1a991ff864eb30696dc00379efabac08376da7abadf81adb32ada18228b4d2360f9e8cf0f3416ed93a69f56ab43cb594cdc8ed25f7317999cc52e0e32d2c4bccfdf0bad41a1d4e210fd6ab83d7704e37a79dd23300994fa2caaaa90562b172d456a0696f3e3e75ce63a2744f3a16d6ebd76bdc05075e8dce272c551b0f8ed1fea51b0e94ea933444e2646bb736f5c6f57136d0d4e71ef8b94b17f6aea9bacddb076cb8f0e6c929573021ba",
            Base64.decode("HtDtjADKo2O4SORvLHJBQw==", Base64.DEFAULT)
        ) ?: data
        // checkcode runs on the transformed string and is applied to the body only, not to the
        // string that gets signed.
        data = iDecheck?.checkcode(this, data) ?: data
        return data
    }

    override fun buildHeader(client: IRxHttpClient, builder: Request.Builder) {
        super.buildHeader(client, builder)
        var data = this.toJson(this)
        data = iDecheck?.aesEncryptStringWithBase64(
            this, data,
            "3d02743d258ba18d4a1a991ff864eb30696dc00379efabac08376da7abadf81adb32ada18228b4d2360f9e8cf0f3416ed93a69f56ab43cb594cdc8ed25f7317999cc52e0e32d2c4bccfdf0bad41a1d4e210fd6ab83d7704e37a79dd23300994fa2caaaa90562b172d456a0696f3e3e75ce63a2744f3a16d6ebd76bdc05075e8dce272c551b0f8ed1fea51b0e94ea933444e2646bb736f5c6f57136d0d4e71ef8b94b17f6aea9bacddb076cb8f0e6c929573021ba",
            Base64.decode("HtDtjADKo2O4SORvLHJBQw==", Base64.DEFAULT)
        ) ?: data

        val login = CommServer.getUserServer().login

        if (login != null) {
            // Drops any nonceStr header already on the builder, so only the one added below is
            // sent.
            builder.removeHeader("nonceStr")
            var ssoTokenId = ""
            // A null or empty token leaves an empty segment; for example userId u1 gives
            // "u1&&nonce&time&data".
            if (!TextUtils.isEmpty(login.ssoTokenId)) {
                ssoTokenId = login.ssoTokenId
            }
            var sign = login.userId + "&"
            val timestamp: String = WisdomUtils.getTimeStr(systemTime.toLong())
            val nonceStr: String = WisdomUtils.randomNum()

            sign += ssoTokenId + "&" + nonceStr + "&" + timestamp + "&" + data

            builder.addHeader("timestamp", timestamp)
            builder.addHeader("nonceStr", nonceStr)


            // The signature covers userId, ssoTokenId, nonceStr, timestamp and the transformed
            // data, in that order, joined by "&".
            val signStr = Md5Util.mmd5(sign)
            builder.addHeader("signature", signStr)
        }

    }
}
