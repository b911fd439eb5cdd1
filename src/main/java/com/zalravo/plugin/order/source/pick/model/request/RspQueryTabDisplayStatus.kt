package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 阻断的tab选项卡
 */
data class RspQueryTabDisplayStatus(
    /**
     * 0:货源；1：燃气；2：切换到所有，3：切换到货源
     */
    val status: String? = null
) : ResultData()
