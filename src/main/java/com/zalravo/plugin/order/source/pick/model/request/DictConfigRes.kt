package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 获取数据字典
 */
data class DictConfigRes(
    val total: String?,
    val pages: String?,
    val size: String?,
    val records: List<DictConfigBean>?
) : ResultData()
