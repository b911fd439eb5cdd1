/*
 * Builds the confirm-deposit request. Its body and signed headers are formed the same way as the
 * cancel request, but the JSON carries depositPwd instead of a reason. The parsed response type is
 * RspCashConfirmDeposit rather than ResultData. buildHeader sets the device fields and udid on the
 * instance before it serializes, so the encrypted JSON it signs includes them. Without a logged-in
 * user, only the base headers are sent.
 */
package com.zalravo.plugin.wisdom.scancash.req

import android.app.Application
import android.text.TextUtils
import android.util.Base64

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

class ReqCashConfirmDeposit (
        var token: String = "",
        var depositPwd: String = "",
        var subsidiaryId: String = "",
        var systemTime: String = "0"
) :BaseNewRequest<BaseRsp<RspCashConfirmDeposit>>("pps-app/account/deposit/confirmDeposit")  {
    /**
     * These fields are empty until buildHeader fills them, and they are serialized with the rest
     * of the object, including depositPwd.
     */
    var androidId:String="";
    var serialNo:String=""
    var physicsInfo:String=""
    var darkPhysicsInfo:String=""
    var deviceMac:String=""
    var udid=""

    /**
     * Encryption applies only when getIDecheck() is non-null and returns a string; otherwise the
     * JSON stays plain before checkcode gets a chance to replace it.
     */
    override fun buildParam(): Any {
        var json = toJson(this)
        getIDecheck()?.apply {
            aesEncryptStringWithBase64(this@ReqCashConfirmDeposit, json,
                    "3d02743d258ba18d4a1a991ff864eb30696dc00379efabac08376da7abadf81adb32ada18228b4d2360f9e8cf0f3416ed93a69f56ab43cb594cdc8ed25f7317999cc52e0e32d2c4bccfdf0bad41a1d4e210fd6ab83d7704e37a79dd23300994fa2caaaa90562b172d456a0696f3e3e75ce63a2744f3a16d6ebd76bdc05075e8dce272c551b0f8ed1fea51b0e94ea933444e2646bb736f5c6f57136d0d4e71ef8b94b17f6aea9bacddb076cb8f0e6c929573021ba",
                    Base64.decode("HtDtjADKo2O4SORvLHJBQw==", Base64.DEFAULT))?.let { encryptStr ->
                json = encryptStr
            }
        }
        getIDecheck()?.checkcode(this, json)?.let { checkStr ->
            json = checkStr
        }
        return json
    }

    override fun buildHeader(client: IRxHttpClient, builder: Request.Builder) {
        // The base class headers come first, so its nonceStr can be removed afterwards.
        super.buildHeader(client, builder)
        val user = CommServer.getUserServer().login
        val application = AppCacheManager.getApplication()
        // The values are assigned before the toJson call below, so they become part of the signed
        // body.
        androidId=DeviceId.getAndroidID( application)
        serialNo= DeviceId.getSerialNo()
        physicsInfo=PhysicsInfo.getHash(application).toString()
        darkPhysicsInfo=DarkPhysicsInfo.getHash(application).toString();
        deviceMac=DeviceId.getMacAddress()

        if (user != null) {
            // A missing udid is sent as "".
            udid = user.udid ?: ""
            var json = toJson(this)
            getIDecheck()?.apply {
                aesEncryptStringWithBase64(this@ReqCashConfirmDeposit, json,
                        "3d02743d258ba18d4a1a991ff864eb30696dc00379efabac08376da7abadf81adb32ada18228b4d2360f9e8cf0f3416ed93a69f56ab43cb594cdc8ed25f7317999cc52e0e32d2c4bccfdf0bad41a1d4e210fd6ab83d7704e37a79dd23300994fa2caaaa90562b172d456a0696f3e3e75ce63a2744f3a16d6ebd76bdc05075e8dce272c551b0f8ed1fea51b0e94ea933444e2646bb736f5c6f57136d0d4e71ef8b94b17f6aea9bacddb076cb8f0e6c929573021ba",
                        Base64.decode("HtDtjADKo2O4SORvLHJBQw==", Base64.DEFAULT))?.let { encryptStr ->
                    json = encryptStr
                }
            }
            // Removing nonceStr first keeps a single nonceStr header, because addHeader would
            // otherwise add a second one.
            builder.removeHeader("nonceStr")
            val sso = if (TextUtils.isEmpty(user.ssoTokenId)) "" else user.ssoTokenId
            // systemTime must be numeric text; "0" by default, and anything unparseable throws
            // NumberFormatException.
            val timeStr = WisdomUtils.getTimeStr(systemTime.toLong())
            val rand = WisdomUtils.randomNum()
            // signature source: userId&ssoToken&nonce&timestamp&encrypted body
            val s = user.userId+"&"+sso+"&"+rand+"&"+timeStr+"&"+json;
            builder.addHeader("timestamp",timeStr)
            builder.addHeader("nonceStr",rand)
            // The signature hashes the encrypted JSON only; the checkcode output that buildParam
            // returns is not included.
            builder.addHeader("signature", Md5Util.mmd5(s))
            builder.addHeader("udid", udid)
        }
    }
}
