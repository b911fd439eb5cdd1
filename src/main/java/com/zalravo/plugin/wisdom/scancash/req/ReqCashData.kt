/*
 * Builds the request that applies for a cash deposit from a scanned QR code. buildParam serializes
 * the object's fields to JSON, encrypts the result, then passes it through checkcode to form the
 * body. buildHeader fills the device identifier fields. When a user is logged in, it also encrypts
 * a fresh serialization and signs it with the user id, SSO token, a nonce and a timestamp derived
 * from systemTime.
 */
package com.zalravo.plugin.wisdom.scancash.req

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

/**
 *
 *  des:  体现
 */
class ReqCashData() : BaseNewRequest<BaseRsp<RspCashData>>("pps-app/account/deposit/applyDepositByQrcode") {

    var cashQrcode : String = ""

    /**
     * Parsed with toLong in buildHeader, so it must stay a numeric string; a non-numeric value
     * throws NumberFormatException there.
     */
    var systemTime : String = "0"

    var city : String? = ""

    /**
     * These device fields stay empty until buildHeader fills them, and they are serialized with
     * the request fields.
     */
    var androidId = ""
    var serialNo = ""
    var physicsInfo = ""
    var darkPhysicsInfo = ""
    var deviceMac = ""
    var udid = ""


    /**
     * Sets only the request fields; the device fields are still left for buildHeader.
     */
    constructor(cashQrcode: String, systemTime : String, city: String?) : this() {
        this.cashQrcode = cashQrcode
        this.systemTime = systemTime
        this.city = city
    }


    override fun buildParam(): Any {
        // 参数加密
        var bodyMsg = toJson(this)
        // If getIDecheck() returns null, or encryption returns null, the plain JSON is kept as the
        // body.
        getIDecheck()?.let {
            val msg = it.aesEncryptStringWithBase64(this, bodyMsg,
                    "3d02743d258ba18d4a1a991ff864eb30696dc00379efabac08376da7abadf81adb32ada18228b4d2360f9e8cf0f3416ed93a69f56ab43cb594cdc8ed25f7317999cc52e0e32d2c4bccfdf0bad41a1d4e210fd6ab83d7704e37a79dd23300994fa2caaaa90562b172d456a0696f3e3e75ce63a2744f3a16d6ebd76bdc05075e8dce272c551b0f8ed1fea51b0e94ea933444e2646bb736f5c6f57136d0d4e71ef8b94b17f6aea9bacddb076cb8f0e6c929573021ba",
                    Base64.decode("HtDtjADKo2O4SORvLHJBQw==", Base64.DEFAULT))
            if (msg != null){
                bodyMsg = msg
            }
        }
        // checkcode runs on the already encrypted text, and a non-null result replaces the body.
        getIDecheck()?.let {
            val shaParams = it.checkcode(this, bodyMsg)
            if (shaParams != null){
                bodyMsg = shaParams
            }
        }
        return bodyMsg
    }

    override fun buildHeader(client: IRxHttpClient, builder: Request.Builder) {
        super.buildHeader(client, builder)
        // With no login, only the device fields are set and no signing headers are added.
        val mELogin = CommServer.getUserServer().login
        AppCacheManager.getApplication().let {
            // The !! turns a null Android ID or MAC address into a NullPointerException.
            androidId = DeviceId.getAndroidID(it)!!
            serialNo = DeviceId.getSerialNo()
            physicsInfo = PhysicsInfo.getHash(it).toString()
            darkPhysicsInfo = DarkPhysicsInfo.getHash(it).toString()
            deviceMac = DeviceId.getMacAddress()!!
        }
        if (mELogin != null) {
            udid = mELogin.udid ?: ""
            // The body is serialized again here, after the device fields and udid are set, and
            // encrypted without checkcode, so the signed text is built apart from buildParam's
            // output.
            var bodyMsg = toJson(this)
            getIDecheck()?.let {
                val msg = it.aesEncryptStringWithBase64(this, bodyMsg,
                        "3d02743d258ba18d4a1a991ff864eb30696dc00379efabac08376da7abadf81adb32ada18228b4d2360f9e8cf0f3416ed93a69f56ab43cb594cdc8ed25f7317999cc52e0e32d2c4bccfdf0bad41a1d4e210fd6ab83d7704e37a79dd23300994fa2caaaa90562b172d456a0696f3e3e75ce63a2744f3a16d6ebd76bdc05075e8dce272c551b0f8ed1fea51b0e94ea933444e2646bb736f5c6f57136d0d4e71ef8b94b17f6aea9bacddb076cb8f0e6c929573021ba",
                        Base64.decode("HtDtjADKo2O4SORvLHJBQw==", Base64.DEFAULT))
                if (msg != null){
                    bodyMsg = msg
                }
            }
            // addHeader appends rather than replaces, so any existing nonceStr is removed first to
            // keep only the one used in the signature.
            builder.removeHeader("nonceStr")
            //需要重新生成一下签名
            val MD5Key_SSO_Token: String = if (TextUtils.isEmpty(mELogin.ssoTokenId)) "" else mELogin.ssoTokenId
            val timestamp = WisdomUtils.getTimeStr(systemTime.toLong())
            val nonceStr: String = WisdomUtils.randomNum()
            // The parts are joined with '&'; for example, userId 42 and an empty token give
            // "42&&<nonce>&<timestamp>&<body>", which mmd5 hashes into the signature header.
            val sign = StringBuilder()
                    .append(mELogin.userId+ "&")
                    .append(MD5Key_SSO_Token+"&")
                    .append(nonceStr + "&")
                    .append(timestamp + "&")
                    .append(bodyMsg)

            //添加header
            builder.addHeader("timestamp", timestamp)
            builder.addHeader("nonceStr", nonceStr)
            builder.addHeader("signature", Md5Util.mmd5(sign.toString()))
            builder.addHeader("udid", udid)
        }
    }


}
