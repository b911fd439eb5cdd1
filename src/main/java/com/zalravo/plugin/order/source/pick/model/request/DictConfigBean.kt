package com.zalravo.plugin.order.source.pick.model.request

/**
 * 数据字典实体类
 */
data class DictConfigBean(
    val id: String?,
    val orderDesc: String?,
    val dictKey: String?,
    val value: String?,
    val description: String?,
    val memo: String?
)
