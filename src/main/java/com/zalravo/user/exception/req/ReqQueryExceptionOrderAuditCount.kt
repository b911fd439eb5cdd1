package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询异常订单审核总数
 */
class ReqQueryExceptionOrderAuditCount : BaseNewRequest<BaseRsp<ExceptionOrderAuditCountResult>>("/oms-app/order/carrier/receiptException/queryExceptionOrderAuditCount") {


}
