package com.zalravo.certificate.request

import com.google.gson.annotations.SerializedName

/**
 * 获取关系信息请求参数 新
 * @property relationIdList List<Long>?
 */
data class RelationIdRequestNew(
    @SerializedName("relationIdList")
    val relationIdList: List<Long>?
)
