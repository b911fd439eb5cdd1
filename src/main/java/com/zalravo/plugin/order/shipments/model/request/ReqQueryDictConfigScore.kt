/*
 * Requests a single dictionary config entry, by default FRAUD_ALERT_SWITCH, answered as
 * RspQueryDictConfigScore.
 */
package com.zalravo.plugin.order.shipments.model.request

import com.zalravo.plugin.order.BaseOrderRequest

data class ReqQueryDictConfigScore(
    val dictCode: String = "FRAUD_ALERT_SWITCH"
) :BaseOrderRequest<com.zalravo.comm.http.entity.BaseRsp<RspQueryDictConfigScore>>("mms-app/dictConfig/querySingleDictConfig")
