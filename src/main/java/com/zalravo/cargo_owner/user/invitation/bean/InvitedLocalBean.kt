package com.zalravo.cargo_owner.user.invitation.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * @Description : 本地图片转换类
 *
 */
data class InvitedLocalBean(
        var pictureUrl: String = "",
        var title: String = "",
        var description: String = ""
) : ResultData()
