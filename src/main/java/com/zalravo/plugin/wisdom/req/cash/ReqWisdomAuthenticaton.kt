/*
 * Sends a verification code check together with device information. buildParam first fills the
 * device fields from the application context, DeviceId and the hash helpers, and takes udid from
 * the current login. It then hands off to BaseNewRequest.buildParam, so those values are in place
 * before the parameters are built.
 */
package com.zalravo.plugin.wisdom.req.cash

import android.app.Application

import com.evtetec.did.DarkPhysicsInfo
import com.evtetec.did.DeviceId
import com.evtetec.did.PhysicsInfo
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/*
* 校验验证码并更新设备信息
*/
class ReqWisdomAuthenticaton() :
    BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/financeDevice/checkVerifyCodeAndUpdateFinanceDevice") {

    var verifyCodeType = "1"
    var mobile = ""
    var verifyCode = ""
    var moduleType = ""
    var androidId = ""
    var serialNo = ""
    var physicsInfo = ""
    var darkPhysicsInfo = ""
    var macAddress = ""
    var udid = ""
    /**
     * Every call overwrites the device fields, so values a caller assigned to them are replaced.
     */
    override fun buildParam(): Any {
        val application: Application = AppCacheManager.getApplication()
        androidId = DeviceId.getAndroidID(application)
        serialNo = DeviceId.getSerialNo()
        physicsInfo = PhysicsInfo.getHash(application).toString()
        darkPhysicsInfo = DarkPhysicsInfo.getHash(application).toString()
        macAddress = DeviceId.getMacAddress()
        // Without a login, or with a null udid, an empty string is used.
        udid = CommServer.getUserServer().login?.udid ?: ""
        return super.buildParam()
    }
}
