package com.zalravo.plugin.wisdom.account.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//查询保证金支付结果
class ReqQueryProcessOrderPayCashi(
        var orderId: String? = null,
        var applyBatchNo: String? = null //货盘申请编号
) : BaseNewRequest<BaseRsp<RspQueryProcessOrderPayCashi>>("ams-app/process/queryEarnestPayResult")
