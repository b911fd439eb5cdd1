/*
 * Requests againStatementShow with the pack id, device identifiers and the login udid. buildParam
 * only fills the device and udid fields and then leaves serialization to the base class, adding no
 * encryption or signing of its own.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import com.evtetec.did.DarkPhysicsInfo
import com.evtetec.did.DeviceId
import com.evtetec.did.PhysicsInfo
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

// 重新发起对账
class ReqAgainStatementShow(
        var packId: String = "", var androidId: String = "", var serialNo: String = "",
        var physicsInfo: String = "", var darkPhysicsInfo: String = "", var macAddress: String = "",
        var udid: String = ""
    ) : BaseNewRequest<BaseRsp<RspConfirmStatement>>("ams-app/statement/againStatementShow") {

    override fun buildParam(): Any {
        androidId = DeviceId.getAndroidID(AppCacheManager.getApplication())
        serialNo  = DeviceId.getSerialNo()
        physicsInfo = PhysicsInfo.getHash(AppCacheManager.getApplication()).toString()
        darkPhysicsInfo = DarkPhysicsInfo.getHash(AppCacheManager.getApplication()).toString()
        macAddress = DeviceId.getMacAddress()
        // Empty string when there is no login or its udid is null.
        udid = CommServer.getUserServer().login?.udid?:""
        // Called last so the base class serializes the fields already refreshed above.
        return super.buildParam()

    }

}
