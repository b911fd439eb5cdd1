/*
 * Request built from one required, read-only order id, typed to a BaseResp2 reply rather than
 * BaseRsp.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.plugin.order.source.prefecture.BaseResp2

data class ReqCheckHealth(val orderId:String):BaseNewRequest<BaseResp2>("oms-app/tender/delist/queryHeathCodeShowFlag")
