/*
 * Cancel-submit request for a trajectory exception, with the same orderId and exceptionType fields
 * and the same relation-based endpoint choice as the receipt version, but with trajectory paths.
 */
package com.zalravo.user.exception.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 轨迹异常
 *  承运商取消提交
 */
class ReqTrajectoryCarrierCancelSubmit(var orderId: String? = null,
                                       var exceptionType: String? = null) : BaseNewRequest<BaseRsp<ResultData>>("") {

    override fun getPath(): String {
        val userServer = CommServer.getUserServer()
        val relation =userServer.login.relation
        // Boss takes precedence when isCys is also set, and a user with neither flag gets the
        // carrier path.
        if (relation.isBoss){
            return "/oms-app/bossCarrier/trajectory/exception/bossCarrierCancelSubmit"
        }else if (relation.isCys){
            return "/oms-app/bigCarrier/trajectory/exception/bigCarrierCancelSubmit"
        }
        return "/oms-app/carrier/trajectory/exception/carrierCancelSubmit"
    }

}
