package com.zalravo.comm.sse.model

import com.zalravo.comm.http.entity.ResultData

/**
 * 个人信息头像框实体类
 */
data class RspQueryAvatarBorder(
    var picUrl: String = ""//头像框图片
) : ResultData()
