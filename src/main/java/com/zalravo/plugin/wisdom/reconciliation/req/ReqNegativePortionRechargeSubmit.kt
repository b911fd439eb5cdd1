/*
 * Builds the request that confirms payment of the negative-amount portion of a statement, sent to
 * negativePortionRechargeSubmit. It carries a money field where the other submit request carries
 * bankId. The device-identity fields are overwritten when buildParam runs.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import com.evtetec.did.DarkPhysicsInfo
import com.evtetec.did.DeviceId
import com.evtetec.did.PhysicsInfo
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 确认负数部分金额对账汇款
 */
class ReqNegativePortionRechargeSubmit(
    var statementId: String? = null,
    var depositPwd: String? = null,
    var payType: String? = null,
    var money: String? = null,
    var notApplyMoney: String? = null,
    var androidId: String = "",
    var serialNo: String = "",
    var physicsInfo: String = "",
    var darkPhysicsInfo: String = "",
    var macAddress: String = "",
    var udid: String = ""
) :
    BaseNewRequest<BaseRsp<RspConfirmStatementPaymentSubmit>>("ams-app/statement/negativePortionRechargeSubmit") {

    /**
     * The device fields are filled before super.buildParam() is called, replacing any constructor
     * values.
     */
    override fun buildParam(): Any {
        val context = AppCacheManager.getApplication()
        androidId = DeviceId.getAndroidID(context)
        serialNo = DeviceId.getSerialNo()
        physicsInfo = PhysicsInfo.getHash(context).toString()
        darkPhysicsInfo = DarkPhysicsInfo.getHash(context).toString()
        macAddress = DeviceId.getMacAddress()
        // Falls back to an empty udid when there is no login.
        udid = CommServer.getUserServer().login?.udid ?: ""
        return super.buildParam()
    }
}
