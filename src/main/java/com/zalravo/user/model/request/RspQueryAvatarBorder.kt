package com.zalravo.user.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 头像框信息
 */
data class RspQueryAvatarBorder(
    var picUrl: String = ""
) : ResultData()
