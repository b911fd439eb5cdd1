package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 个人中心统计
 */
class ReqQueryOilSumMoney : BaseNewRequest<BaseRsp<RspQueryOilSumMoney>>("oilcard-app/personalCenter/queryOilSumMoney")
