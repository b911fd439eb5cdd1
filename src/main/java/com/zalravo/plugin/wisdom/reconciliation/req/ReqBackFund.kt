/*
 * Builds the refund application request sent to ams-app/statement/backFund, with the object's own
 * fields as its JSON content. buildParam turns a fresh toJson(this) into the request body by
 * passing it through getIDecheck(): first AES encryption, then checkcode. buildHeader repeats only
 * the encryption step. When a user is logged in, it signs the resulting text together with login
 * data, a timestamp and a random nonce. Both methods serialize the object separately, so fields
 * should be final before the request is built, or the body and the signature can cover different
 * values.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import android.text.TextUtils
import android.util.Base64
import com.calvidor.lib.http.IRxHttpClient
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.Md5Util
import com.zalravo.plugin.wisdom.util.WisdomUtils
import okhttp3.Request

class ReqBackFund(

        /**
         *申请退款
         */
        var statementIdStr: String? = null,
        /**
         **退款账户
         */
        var userName: String? = null,
        /**
         **退款金额
         */
        var applyMoney: String? = null,
        var bankId: String? = null,
        var depositPwd: String? = null,
        var flag: String? = null


) : BaseNewRequest<BaseRsp<ResultData>>("ams-app/statement/backFund") {

    /**
     * The body starts as plain JSON and is replaced only by non-null results. If getIDecheck() is
     * null, the plain JSON is sent; if encryption returns null, checkcode receives the plain JSON.
     */
    override fun buildParam(): Any? {
        var json = toJson(this)
        getIDecheck()?.aesEncryptStringWithBase64(
            this,
            json,
            "3d02743d258ba18d4a1a991ff864eb30696dc00379efabac08376da7abadf81adb32ada18228b4d2360f9e8cf0f3416ed93a69f56ab43cb594cdc8ed25f7317999cc52e0e32d2c4bccfdf0bad41a1d4e210fd6ab83d7704e37a79dd23300994fa2caaaa90562b172d456a0696f3e3e75ce63a2744f3a16d6ebd76bdc05075e8dce272c551b0f8ed1fea51b0e94ea933444e2646bb736f5c6f57136d0d4e71ef8b94b17f6aea9bacddb076cb8f0e6c929573021ba",
            Base64.decode("HtDtjADKo2O4SORvLHJBQw==", 0)
        )
            ?.let { json = it }
        getIDecheck()?.checkcode(this, json)?.let { json = it }
        return json
    }

    override fun buildHeader(client: IRxHttpClient, builder: Request.Builder) {
        super.buildHeader(client, builder)
        var json = toJson(this)
        // This is the same encryption call as buildParam, but checkcode is not applied afterwards,
        // so the signed text is the AES output rather than the final body.
        getIDecheck()?.aesEncryptStringWithBase64(
            this,
            json,
            "3d02743d258ba18d4a1a991ff864eb30696dc00379efabac08376da7abadf81adb32ada18228b4d2360f9e8cf0f3416ed93a69f56ab43cb594cdc8ed25f7317999cc52e0e32d2c4bccfdf0bad41a1d4e210fd6ab83d7704e37a79dd23300994fa2caaaa90562b172d456a0696f3e3e75ce63a2744f3a16d6ebd76bdc05075e8dce272c551b0f8ed1fea51b0e94ea933444e2646bb736f5c6f57136d0d4e71ef8b94b17f6aea9bacddb076cb8f0e6c929573021ba",
            Base64.decode("HtDtjADKo2O4SORvLHJBQw==", 0)
        )
            ?.let { json = it }
        // With no login, no signing headers are added and only those set by super.buildHeader
        // remain.
        var login = CommServer.getUserServer().login
        if (login != null) {
            // Removes any nonceStr already set by super.buildHeader, so the one sent matches the
            // nonce inside the signature.
            builder.removeHeader("nonceStr")
            var userId = login.userId
            var sstoken = login.ssoTokenId ?: ""
            if (TextUtils.isEmpty(sstoken)) sstoken = ""
            val systemTime: Long = CommServer.getCacheServer().getSystemTime()
            val timeStr = WisdomUtils.getTimeStr(systemTime)
            var nonceStr = WisdomUtils.randomNum()
            // Joined with '&' in this fixed order: userId 42, an empty token, nonce N and time T
            // give "42&&N&T&" followed by the encrypted JSON, and Md5Util.mmd5 of that string
            // becomes the signature.
            var sign = userId + "&" + sstoken + "&" + nonceStr + "&" + timeStr + "&" + json
            builder.addHeader("timestamp",timeStr)
            builder.addHeader("nonceStr",nonceStr)
            builder.addHeader("signature", Md5Util.mmd5(sign));
            var udid = login.udid ?: ""
            if (TextUtils.isEmpty(udid)) udid = ""
            // udid is sent even when empty, as an empty header value.
            builder.addHeader("udid", udid)
        }
    }
}
