package com.zalravo.user.message.model.rsp

import com.zalravo.comm.http.entity.ResultData

/**
 *  消息中心->详情
 */
data class RspTipsDetail(
        /**
         * 通知应用标识
         */
        var informAppId: String = "",

        /**
         * 通知消息标识
         */
        var informId: String = "",

        /**
         * 通知应用标题
         */
        var informAppTitle: String = "",

        /**
         * 通知内容
         */
        var informAppContent: String = "",

        /**
         * 是否已读
         */
        var readType: String = "",

        /**
         * 通知类型
         */
        var informType: String = "",

        /**
         * 发送类型
         */
        var sendType: String = "",

        /**
         * 用户标识(接收方)
         */
        var userId: String = "",

        /**
         * 子用户标识(接收方)
         */
        var childUserId: String = "",

        /**
         * 通知模板标识
         */
        var informTemplateId: String = "",

        /**
         * 阅读时间
         */
        var readTime: String = "",

        /**
         * 业务关联标识
         */
        var businessId: String = "",

        /**
         * 推送APP标识
         */
        var pushAppFlag: String = "",

        /**
         * 推送短信标识
         */
        var pushSMSFlag: String = "",

        /**
         * 待办状态
         */
        var dealState: String = "",

        /**
         * 待办完成时间
         */
        var dealTime: String = "",

        /**
         * 未查阅转发短信标识
         */
        var notReadToSendSMSFlag: String = "",

        /**
         * 记录创建人
         */
        var createBy: String = "",

        /**
         * 提示创建时间
         */
        var createTime: String = "",

        /**
         * 记录最后更新人
         */
        var lastUpDateBy: String = "",

        /**
         * 记录最后更新时间
         */
        var lastUpDateTime: String = "",

        /**
         * 删除标识
         */
        var deleteFlag: String = "",

        var msgUrl: String = "",

        /**
         * 1外链
         */
        var msgFileType: String = ""
) : ResultData()
