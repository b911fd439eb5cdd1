package com.zalravo.plugin.driver.cardholder.model

import com.zalravo.comm.http.entity.ResultData

/**
 * 沿途服务站：按时间最快、费用最少、距离最短三种路线分组
 */
data class ECarHolderAll(
    var data: ECarHolderAllV1? = null
) : ResultData()
