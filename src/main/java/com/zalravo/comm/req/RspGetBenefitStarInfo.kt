package com.zalravo.comm.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Response model for the benefit star activity. Every field defaults to an empty string, so a
 * missing key never yields null.
 */
data class RspGetBenefitStarInfo(
        //activityId	String	活动Id
        val activityId: String = "",
        //activityName	 String	活动名称
        val activityName: String = "",
        //rules	 String	规则说明
        val rules: String = "",
        //starNum	 String	星星可兑换数量
        val starNum: String = "",
        //themeUrl	 String	主题样式
        val themeUrl: String = "",
        // 投保弹出赠送权益类型：平台赠送 100，保险公司赠送 200
        val giftType: String = "",
) : ResultData()
