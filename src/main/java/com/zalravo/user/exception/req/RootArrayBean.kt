package com.zalravo.user.exception.req

/**
 * 异常运单已提交的一份材料（图片或视频）
 */
class RootArrayBean(
    var url: String? = null
)
