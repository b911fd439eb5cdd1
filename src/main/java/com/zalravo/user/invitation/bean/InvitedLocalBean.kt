package com.zalravo.user.invitation.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * 本地JSON
 */
data class InvitedLocalBean(
    var pictureUrl: String = "", // 图片链接
    var title: String = "", // 平台
    var description: String = "", // 简介
    var path: String = "", // 路径
    var appSmallId: String = "", // 小程序id
    var linkUrl: String = "", // 链接
    var miniShareFlag: String = "", // 微信类型
    var appWxId: String = "" // 微信id
): ResultData()
