package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 查询油卡信息的响应
 */
data class RspQueryCompulsoryOilData(
    val oilData: ChangeCompulsoryOilCardInfoDto? = null,

    ) : ResultData()
