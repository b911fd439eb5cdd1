package com.zalravo.user.satisfaction.rsp

import com.zalravo.user.satisfaction.req.SelcetBean

/**
 * evaluateType defaults to "1" when unset, unlike the other nullable fields; booleanSelect starts
 * false and selcetBean may be null.
 */
data class RspSatisfactionReason(
        var evaluateDimension: String? = null, // 选择的服务属性
        var evaluateReason: String? = null, // 评论原因
        var booleanSelect: Boolean = false,  // 多层 "服务属性" 作为单个项目的 选中状态， 仅当其下 任意项目为 true 时为 true
        var evaluateType: String = "1", // 满意度评价为1, 不满意评价为2, 综合评价为3
        var required: String? = null, // 是否必填, 0:否, 1:必填
        var selcetBean: SelcetBean? = null //标签 具体的选中状态
)
