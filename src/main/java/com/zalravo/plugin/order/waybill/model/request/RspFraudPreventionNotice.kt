package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 防诈骗弹窗状态
 */
data class RspFraudPreventionNotice(
    // 弹窗状态
    var noticeFlag: String? = "",
    // 视频自动关闭时长
    var videoAutoCloseTimeout: String? = "",
    // 视频播放地址
    var videoUrl: String? = ""
) : ResultData()
