/*
 * Builds the request that confirms statement differences. It posts to the confirmStatement
 * endpoint after buildParam fills the device identifiers from the application context and the
 * login's udid.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import com.evtetec.did.DarkPhysicsInfo
import com.evtetec.did.DeviceId
import com.evtetec.did.PhysicsInfo
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

// 差异确认
class ReqConfirmStatement(

    // 用户名称
    var userName: String = "",

    // 对账单id
    var statementIdStr: String = "",

    // 差异修改标记
    var mtdFlag: String? = null,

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
) : BaseNewRequest<BaseRsp<RspConfirmStatement>>("ams-app/statement/confirmStatement") {

    override fun buildParam(): Any {
        val context = AppCacheManager.getApplication()
        // The device fields are overwritten on every call, so values passed to the constructor for
        // them are replaced.
        androidId = DeviceId.getAndroidID(context)
        serialNo = DeviceId.getSerialNo()
        physicsInfo = PhysicsInfo.getHash(context).toString()
        darkPhysicsInfo = DarkPhysicsInfo.getHash(context).toString()
        macAddress = DeviceId.getMacAddress()
        // With no logged-in user, udid falls back to an empty string rather than null.
        udid = CommServer.getUserServer().login?.udid ?: ""
        // Delegates to the base class only after the fields are set, so anything it builds from
        // this object sees the fresh values.
        return super.buildParam()
    }
}
