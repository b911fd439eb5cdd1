/*
 * Holds an equity activity's id, name, images and jump address as ResultData.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.ResultData

/**
 * All fields default to empty strings.
 */
data class RspEquityActivityEntry(
    var activityId: String = "",//权益活动id
    var activityIdName: String = "",//权益活动名称
    var floatPicUrl: String = "",//活动宣传图标
    var stepActUrl: String = "",//活动页跳转地址
    var activityGroundPic: String = "",//活动宣传背景图
) : ResultData()
