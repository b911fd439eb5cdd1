package com.zalravo.plugin.order.violate.req

/**
 * 操作记录
 */
data class BreachApplyLogDto(

    //操作记录主键
    var recordId: String = "",
    //操作人
    var recordBy: String = "",
    //操作人名称
    var recordName: String = "",
    //用户类型 0:平台，1：货主，2：承运方
    var recordUserType: String = "",
    //操作内容
    var recordContent: String = "",
    //转后的状态
    var state: String = "",
    //操作时间
    var recordTime: String = "",
    //日志主键
    var logId: String = "",
    //申请单ID
    var breachApplyId: String = "",
    /**
     * 日志类型
     */
    var operationType: String = "",
    /**
     * 日志内容
     */
    var content: String = "",
    //创建人
    var createdBy: String = "",
    //创建时间
    var createdTime: String = "",
    //更新人
    var lastUptBy: String = "",
    //更新时间
    var lastUptTime: String = "",
    //是否删除
    var deleteFlag: String = ""
)
