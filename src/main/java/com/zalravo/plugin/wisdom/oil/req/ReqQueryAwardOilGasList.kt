package com.zalravo.plugin.wisdom.oil.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 特惠能源申请明细列表
 */
class ReqQueryAwardOilGasList(
    var nowPage: Int = 1,
    var pageSize: Int = 10
) :
    BaseNewRequest<BaseRsp<PageList<RspQueryAwardOilGasList>>>("oilcard-app/oilcard/queryAwardOilGasList")
