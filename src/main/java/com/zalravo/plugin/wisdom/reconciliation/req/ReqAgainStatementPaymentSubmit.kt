/*
 * Sends a resubmission of statement payments, with its entries in payArray, to the
 * againStatementPaymentSubmit path. buildParam and buildHeader each start by overwriting the
 * device fields and udid. Each then serializes the whole object to JSON and, when iDecheck is
 * present, replaces that JSON with its encrypted form. buildParam returns that body. buildHeader
 * signs the JSON it built itself and adds timestamp, nonce, signature and udid headers.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import android.text.TextUtils

import com.evtetec.did.DarkPhysicsInfo
import com.evtetec.did.DeviceId
import com.evtetec.did.PhysicsInfo
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.http.IRxHttpClient
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.Md5Util
import com.zalravo.plugin.wisdom.util.WisdomUtils

import okhttp3.Request

//重新发起对账
class ReqAgainStatementPaymentSubmit(
        var statementIdStr: String? = null,
        var depositPwd: String? = null,
        var payType: String? = null,
        var packId: String? = null,
        var bankId: String? = null, var payArray: List<ReqAgainStatementPaymentSubmitV1>? = null, var notApplyMoney: String? = null,
        var androidId: String = "",
        var serialNo: String = "",
        var physicsInfo: String = "",
        var darkPhysicsInfo: String = "",
        var macAddress: String = "",
        var udid: String = "")
    : BaseNewRequest<BaseRsp<RspConfirmStatementPaymentSubmit>>("ams-app/statement/againStatementPaymentSubmit") {


    override fun buildParam(): Any {
        // Device values are read fresh on each call and written into the fields before toJson, so
        // the empty-string constructor defaults never reach the body.
        androidId = DeviceId.getAndroidID(AppCacheManager.getApplication())
        serialNo = DeviceId.getSerialNo()
        physicsInfo = PhysicsInfo.getHash(AppCacheManager.getApplication()).toString()
        darkPhysicsInfo = DarkPhysicsInfo.getHash(AppCacheManager.getApplication()).toString()
        macAddress = DeviceId.getMacAddress()
        // Falls back to an empty string when there is no login or its udid is null.
        udid = CommServer.getUserServer().login?.udid?:""
        var json = toJson(this)
        iDecheck?.apply {
            // If the encryption call returns null, the unencrypted JSON is kept.
            json= aesEncryptStringWithBase64(this@ReqAgainStatementPaymentSubmit, json, "3d02743d258ba18d4a1a991ff864eb30696dc00379efabac08376da7abadf81adb32ada18228b4d2360f9e8cf0f3416ed93a69f56ab43cb594cdc8ed25f7317999cc52e0e32d2c4bccfdf0bad41a1d4e210fd6ab83d7704e37a79dd23300994fa2caaaa90562b172d456a0696f3e3e75ce63a2744f3a16d6ebd76bdc05075e8dce272c551b0f8ed1fea51b0e94ea933444e2646bb736f5c6f57136d0d4e71ef8b94b17f6aea9bacddb076cb8f0e6c929573021ba", android.util.Base64.decode("HtDtjADKo2O4SORvLHJBQw==", android.util.Base64.DEFAULT))?:json
        }
        // When iDecheck is set, the body passes through checkcode; a null result or a missing
        // iDecheck leaves the JSON from the step above.
        return iDecheck?.checkcode(this, json)?:json
    }

    override fun buildHeader(client: IRxHttpClient, builder: Request.Builder) {
        super.buildHeader(client, builder)
        // The refresh and serialization are repeated here so the signed JSON does not depend on
        // buildParam having run first.
        androidId = DeviceId.getAndroidID(AppCacheManager.getApplication())
        serialNo = DeviceId.getSerialNo()
        physicsInfo = PhysicsInfo.getHash(AppCacheManager.getApplication()).toString()
        darkPhysicsInfo = DarkPhysicsInfo.getHash(AppCacheManager.getApplication()).toString()
        macAddress = DeviceId.getMacAddress()
        udid = CommServer.getUserServer().login?.udid?:""

        var json = toJson(this)
        iDecheck?.apply {
            json= aesEncryptStringWithBase64(this@ReqAgainStatementPaymentSubmit, json, "3d02743d258ba18d4a1a991ff864eb30696dc00379efabac08376da7abadf81adb32ada18228b4d2360f9e8cf0f3416ed93a69f56ab43cb594cdc8ed25f7317999cc52e0e32d2c4bccfdf0bad41a1d4e210fd6ab83d7704e37a79dd23300994fa2caaaa90562b172d456a0696f3e3e75ce63a2744f3a16d6ebd76bdc05075e8dce272c551b0f8ed1fea51b0e94ea933444e2646bb736f5c6f57136d0d4e71ef8b94b17f6aea9bacddb076cb8f0e6c929573021ba", android.util.Base64.decode("HtDtjADKo2O4SORvLHJBQw==", android.util.Base64.DEFAULT))?:json
        }

        // Without a login the method stops after the base headers and adds no signature headers.
        val login = CommServer.getUserServer().login ?: return
        // addHeader appends rather than replaces, so any nonceStr set by the base headers is
        // dropped first.
        builder.removeHeader("nonceStr");
        // Null or empty tokens become "" so the concatenation below does not embed the text null.
        val ssoTokenId = if (TextUtils.isEmpty(login.ssoTokenId)) "" else login.ssoTokenId
        val timeStr = WisdomUtils.getTimeStr(CommServer.getCacheServer().systemTime)
        val randomNum = WisdomUtils.randomNum()
        // Parts are joined with &; for example, userId u1, an empty token, nonce 42 and time T
        // give u1&&42&T& followed by the JSON.
        var reqdata =
                login.userId + "&" + ssoTokenId + "&" + randomNum + "&" + timeStr + "&" + json
        // These headers reuse the timeStr and randomNum inside the signed string, so both must
        // stay shared variables.
        builder.addHeader("timestamp", timeStr)
        builder.addHeader("nonceStr", randomNum)

        val mmd5 = Md5Util.mmd5(reqdata)
        builder.addHeader("signature", mmd5)
        builder.addHeader("udid", if (TextUtils.isEmpty(login.udid)) "" else login.udid)
    }
}
