/*
 * Builds the request for the pps-app/account/deposit/checkEnableHUE endpoint, carrying device
 * identifiers and the login udid, with the reply typed as BaseRsp wrapping RspCheckEnableHUE.
 */
package com.zalravo.plugin.wisdom.req

import android.content.Context

import com.evtetec.did.DarkPhysicsInfo
import com.evtetec.did.DeviceId
import com.evtetec.did.PhysicsInfo
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * Each default argument is evaluated only when the object is built without that argument, so
 * construction reads the application context, device identifiers and the current login's udid at
 * that moment.
 */
data class ReqCheckEnableHUE(
        var androidId: String? = DeviceId.getAndroidID(AppCacheManager.getApplication() as Context),
        var serialNo: String? = DeviceId.getSerialNo(),
        var physicsInfo: String? = PhysicsInfo.getHash(AppCacheManager.getApplication() as Context).toString(),
        var darkPhysicsInfo: String? = DarkPhysicsInfo.getHash(AppCacheManager.getApplication() as Context).toString(),
        var macAddress: String? = DeviceId.getMacAddress(),
        var udid: String? = CommServer.getUserServer().login.udid
) : BaseWisdomRequest<BaseRsp<RspCheckEnableHUE>>("pps-app/account/deposit/checkEnableHUE")
