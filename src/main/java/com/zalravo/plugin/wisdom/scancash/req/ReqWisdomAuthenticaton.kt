/*
 * Builds the request that checks a verification code and updates the finance device record. Device
 * identifiers and the login udid are copied into the fields before the base class builds the
 * parameters.
 */
package com.zalravo.plugin.wisdom.scancash.req

import com.evtetec.did.DarkPhysicsInfo
import com.evtetec.did.DeviceId
import com.evtetec.did.PhysicsInfo
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 *
 *  校验验证码并更新金融设备
 */
class ReqWisdomAuthenticaton : BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/financeDevice/checkVerifyCodeAndUpdateFinanceDevice") {

    /**
     * 验证码类型
     */
    var verifyCodeType = "1"

    /**
     * 手机号
     */
    var mobile = ""

    /**
     * 验证码
     */
    var verifyCode = ""

    /**
     * 模块类型
     */
    var moduleType = ""

    /**
     * These fields are refilled on every buildParam call, overwriting earlier values.
     */
    var androidId = ""
    var serialNo = ""
    var physicsInfo = ""
    var darkPhysicsInfo = ""
    var macAddress = ""
    var udid = ""

    /**
     * The fields are assigned before super.buildParam() so their values are in place when it runs.
     */
    override fun buildParam(): Any {
        AppCacheManager.getApplication().let {
            // A null Android ID or MAC address throws NullPointerException through !!.
            androidId = DeviceId.getAndroidID(it)!!
            serialNo = DeviceId.getSerialNo()
            physicsInfo = PhysicsInfo.getHash(it).toString()
            darkPhysicsInfo = DarkPhysicsInfo.getHash(it).toString()
            macAddress = DeviceId.getMacAddress()!!
        }
        val user = CommServer.getUserServer().login
        // With no logged-in user, udid is sent as an empty string.
        udid = user?.udid ?: ""
        return super.buildParam()
    }

}
