/*
 * Carries no fields of its own to the getChangeFee path, replying with RspChangeFee.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqGetChangeFee : BaseOrderRequest<BaseRsp<RspChangeFee>>("oms-app/orderChange/getChangeFee")
