/*
 * Cancel-submit request for a receipt exception, carrying orderId and exceptionType. Its endpoint
 * is chosen from the logged-in relation, read from CommServer each time the path is asked for.
 */
package com.zalravo.user.exception.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqCarrierCancelSubmit(var orderId: String? = null,
                             var exceptionType: String? = null) : BaseNewRequest<BaseRsp<ResultData>>("") {

    override fun getPath(): String {
        val userServer = CommServer.getUserServer()
        val relation =userServer.login.relation
        // isBoss is checked before isCys, so a relation with both flags uses the boss path, and
        // one with neither falls back to the carrier path.
        if (relation.isBoss){
            return "/oms-app/order/bossCarrier/receiptException/bossCarrierCancelSubmit"
        }else if (relation.isCys){
            return "/oms-app/order/bigCarrier/receiptException/bigCarrierCancelSubmit"
        }
        return "/oms-app/order/carrier/receiptException/carrierCancelSubmit"
    }

}
