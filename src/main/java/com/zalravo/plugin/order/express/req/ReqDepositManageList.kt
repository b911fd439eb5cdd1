package com.zalravo.plugin.order.express.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/*
 *押金管理列表
 */
class ReqDepositManageList(
        var nowPage: Int = 1,                       // 页码
        var pageSize: Int = 10,                     // 每页条数
        var takeBackFlag:String? = null, // 退押标记
) : BaseNewRequest<BaseRsp<PageList<RspDepositManageList>>>("oms-app/order/carrier/deposit/depositManageList")
