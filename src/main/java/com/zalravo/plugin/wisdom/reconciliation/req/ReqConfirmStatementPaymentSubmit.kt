/*
 * Builds the statement payment request: statement id, payment password, pay type, bank,
 * per-vehicle amounts and device identifiers. buildParam turns the whole object into JSON. It then
 * swaps that for the encrypted form when encryption returns a result, and for the checkcode result
 * when that is non-null. buildHeader repeats the device refresh and encryption. When a user is
 * logged in, it adds a timestamp, a nonce, udid and an MD5 signature over the user id, token,
 * nonce, timestamp and encrypted body. Both methods overwrite the device fields.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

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

// 账单支付
class ReqConfirmStatementPaymentSubmit(

    // 对账单id
    var statementIdStr: String? = null,

    // 支付密码
    var depositPwd: String? = null,

    // 支付方式类型
    var payType: String? = null,

    // 银行id
    var bankId: String? = null,

    // 支付车辆列表
    var tradeRecordArray: MutableList<ReqConfirmStatementPaymentSubmitV1>? = null,

    // 历史未申请运费
    var notApplyMoney: String? = null,

    // 安卓id
    var androidId: String = "",

    // 设备号
    var serialNo: String = "",

    // 设备物理特征
    var physicsInfo: String = "",
    // 物理特征哈希值
    var darkPhysicsInfo: String = "",

    // Mac地址
    var macAddress: String = "",
    // 设备号
    var udid: String = ""
) : BaseNewRequest<BaseRsp<RspConfirmStatementPaymentSubmit>>("ams-app/whiteUrl/statement/confirmStatementPaymentSubmit") {

    override fun buildParam(): Any {
        val context = AppCacheManager.getApplication()
        androidId = DeviceId.getAndroidID(context)
        serialNo = DeviceId.getSerialNo()
        physicsInfo = PhysicsInfo.getHash(context).toString()
        darkPhysicsInfo = DarkPhysicsInfo.getHash(context).toString()
        macAddress = DeviceId.getMacAddress()
        udid = CommServer.getUserServer().login?.udid ?: ""
        var url:String? = null
        // The JSON is taken after the device fields are set, so it carries depositPwd and the
        // refreshed identifiers.
        var value = toJson(this)
        val data = getIDecheck().aesEncryptStringWithBase64(this,value,"3d02743d258ba18d4a1a991ff864eb30696dc00379efabac08376da7abadf81adb32ada18228b4d2360f9e8cf0f3416ed93a69f56ab43cb594cdc8ed25f7317999cc52e0e32d2c4bccfdf0bad41a1d4e210fd6ab83d7704e37a79dd23300994fa2caaaa90562b172d456a0696f3e3e75ce63a2744f3a16d6ebd76bdc05075e8dce272c551b0f8ed1fea51b0e94ea933444e2646bb736f5c6f57136d0d4e71ef8b94b17f6aea9bacddb076cb8f0e6c929573021ba",
            Base64.decode("HtDtjADKo2O4SORvLHJBQw==", Base64.DEFAULT))
        // A null encryption result leaves the plain JSON as the body.
        if(data!=null){
            value = data
        }
        // A non-null checkcode result becomes the final body; otherwise the encrypted or plain
        // JSON is returned.
        url = getIDecheck()?.checkcode(this, value)
        if(url!=null){
            value = url
        }
        return value
    }

    override fun buildHeader(client: IRxHttpClient, builder: Request.Builder) {
        super.buildHeader(client, builder)
        val context = AppCacheManager.getApplication()
        androidId = DeviceId.getAndroidID(context)
        serialNo = DeviceId.getSerialNo()
        physicsInfo = PhysicsInfo.getHash(context).toString()
        darkPhysicsInfo = DarkPhysicsInfo.getHash(context).toString()
        macAddress = DeviceId.getMacAddress()
        udid = CommServer.getUserServer().login?.udid ?: ""
        var value = toJson(this)
        // The body is derived again here rather than taken from buildParam, so the signature
        // covers the encrypted JSON, not any checkcode result.
        val data = getIDecheck()?.aesEncryptStringWithBase64(this,value,"3d02743d258ba18d4a1a991ff864eb30696dc00379efabac08376da7abadf81adb32ada18228b4d2360f9e8cf0f3416ed93a69f56ab43cb594cdc8ed25f7317999cc52e0e32d2c4bccfdf0bad41a1d4e210fd6ab83d7704e37a79dd23300994fa2caaaa90562b172d456a0696f3e3e75ce63a2744f3a16d6ebd76bdc05075e8dce272c551b0f8ed1fea51b0e94ea933444e2646bb736f5c6f57136d0d4e71ef8b94b17f6aea9bacddb076cb8f0e6c929573021ba",
            Base64.decode("HtDtjADKo2O4SORvLHJBQw==", Base64.DEFAULT))
        if(data!=null){
            value = data
        }
        // Without a login, none of the signing headers below are added and only the base headers
        // remain.
        val login = CommServer.getUserServer().login ?: return
        // Clearing nonceStr first means the request carries only the nonce generated below.
        builder.removeHeader("nonceStr")
        // A null or empty ssoTokenId becomes an empty segment in the signed string.
        val token= if(TextUtils.isEmpty(login.ssoTokenId)) "" else login.ssoTokenId
        val timestamp = WisdomUtils.getTimeStr(CommServer.getCacheServer().systemTime)
        val nonceStr = WisdomUtils.randomNum()
        // Fields are joined with & in a fixed order. For userId 7, an empty token, nonce 123 and
        // timestamp T, the string is 7&&123&T&body.
        val param = "${login.userId}&${token}&${nonceStr}&${timestamp}&${value}"
        builder.addHeader("timestamp", timestamp)
        builder.addHeader("nonceStr", nonceStr)
        val signature: String = Md5Util.mmd5(param)
        builder.addHeader("signature", signature)
        builder.addHeader("udid", if(TextUtils.isEmpty(login.udid)) "" else login.udid)
    }
}
