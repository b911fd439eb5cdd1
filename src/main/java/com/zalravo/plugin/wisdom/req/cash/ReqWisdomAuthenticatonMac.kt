/*
 * Asks the server whether the current device matches the stored one. buildParam gathers the same
 * device identifiers as the verify-code request, plus udid from the current login, before calling
 * BaseNewRequest.buildParam.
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
* 校验是否为同一设备
*/
class ReqWisdomAuthenticatonMac() :
    BaseNewRequest<BaseRsp<ResultData>>("pps-app/account/deposit/checkSameDevice") {

    var androidId = ""
    var serialNo = ""
    var physicsInfo = ""
    var darkPhysicsInfo = ""
    var macAddress = ""
    var udid = ""
    /**
     * Device fields are recomputed on each call, so caller-set values do not survive.
     */
    override fun buildParam(): Any {
        val application: Application = AppCacheManager.getApplication()
        androidId = DeviceId.getAndroidID(application)
        serialNo = DeviceId.getSerialNo()
        physicsInfo = PhysicsInfo.getHash(application).toString()
        darkPhysicsInfo = DarkPhysicsInfo.getHash(application).toString()
        macAddress = DeviceId.getMacAddress()
        // A missing login or a null udid yields an empty string.
        udid = CommServer.getUserServer().login?.udid ?: ""
        return super.buildParam()
    }
}
