package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

//询价未读
class ReqQueryInquiryOrderSourceCount : BaseOrderRequest<BaseRsp<RspInquiryOrderSourceCount>>("oms-app/order/source/queryInquiryOrderSourceCount")
