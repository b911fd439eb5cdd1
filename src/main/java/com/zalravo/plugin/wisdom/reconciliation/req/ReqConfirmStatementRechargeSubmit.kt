/*
 * Builds the request that submits a statement recharge payment to the
 * confirmStatementRechargeSubmit endpoint and expects a BaseRsp wrapping
 * RspConfirmStatementPaymentSubmit. Callers set the payment fields through the constructor. The
 * device-identity fields default to empty and are overwritten every time buildParam runs, so any
 * values passed for them are replaced.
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
 * 提交对账汇款
 */
class ReqConfirmStatementRechargeSubmit(var statementIdStr: String? = null,
                                        var depositPwd: String? = null,
                                        var payType: String? = null,
                                        var bankId: String? = null,
                                        var notApplyMoney: String? = null,
                                        var androidId: String = "",
                                        var serialNo: String = "",
                                        var physicsInfo: String = "",
                                        var darkPhysicsInfo: String = "",
                                        var macAddress: String = "",
                                        var udid: String = ""
) :
    BaseNewRequest<BaseRsp<RspConfirmStatementPaymentSubmit>>("ams-app/statement/confirmStatementRechargeSubmit") {

    /**
     * The six device fields are assigned first, and only then is the result of super.buildParam()
     * returned, so they are set before the base class builds its parameters.
     */
    override fun buildParam(): Any {
        val context = AppCacheManager.getApplication()
        androidId = DeviceId.getAndroidID(context)
        serialNo = DeviceId.getSerialNo()
        physicsInfo = PhysicsInfo.getHash(context).toString()
        darkPhysicsInfo = DarkPhysicsInfo.getHash(context).toString()
        macAddress = DeviceId.getMacAddress()
        // If no user is logged in, or the login has no udid, this falls back to an empty string
        // rather than null.
        udid = CommServer.getUserServer().login?.udid?:""
        return super.buildParam()
    }
}
