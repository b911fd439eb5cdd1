package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * A null labGroupFlag is a meaningful value, distinct from any group letter, so callers must
 * handle it rather than default it.
 */
data class RspCheckUserLabGroup(
    /**
     * 用户油电对比关闭实验 A
     * 注 : A实验命中，B,C未命中,正常进行油气电对比
     * B 实验
     * C 对照组
     * null 代表未接入该实验
     */
    val labGroupFlag: String? = null
) : ResultData()
