/*
 * Share poster, title, description and target link, each defaulting to an empty string.
 */
package com.zalravo.plugin.order.source.list.req

data class ShareDetailBean(
    var shareImg: String = "",// 分享的海报
    var shareTitle: String = "",// 分享跳转的标题
    var shareDes: String = "",// 分享的描述内容
    var shareUrl: String = ""// 分享跳转的地址
)
