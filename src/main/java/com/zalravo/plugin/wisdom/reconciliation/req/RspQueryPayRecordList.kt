/*
 * Carries one pay record entry as plain nullable Strings, all defaulting to null, and it does not
 * extend ResultData.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

/**
 * Money, state and times stay unparsed text for callers to convert; only tradeTime states a
 * format, to the second.
 */
data class RspQueryPayRecordList(
    /**
     * 结算模式名称
     */
    var settleInfo: String? = null,
    /**
     * 交易金额
     */
    var tradeMoney: String? = null,
    /**
     * 经办人名称
     */
    var busiSubsidiaryName: String? = null,
    /**
     * 经办人内部id
     */
    var busiSubsidiaryId: String? = null,
    /**
     * 备注
     */
    var tradeRemark: String? = null,
    /**
     * 提交时间
     */
    var payTime: String? = null,
    /**
     * 状态
     */
    var state: String? = null,
    /**
     * 状态文本
     */
    var depositProgress: String? = null,
    /**
     * 是否可以点击查看提现进度
     */
    var progressFlag: String? = null,
    /**
     * 审核时间
     */
    var auditTime: String? = null,
    /**
     * 精确到时分秒,yyyy-MM-dd HH:mm:ss
     */
    var tradeTime: String? = null
)
