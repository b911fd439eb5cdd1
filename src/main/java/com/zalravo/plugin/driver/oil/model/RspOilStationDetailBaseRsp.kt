package com.zalravo.plugin.driver.oil.model

import com.zalravo.comm.http.entity.ResultData

/**
 * 油站详情、预支付信息、计算实付金额三个接口共用的返回体基类
 */
typealias RspOilStationDetailBaseRsp = ResultData
