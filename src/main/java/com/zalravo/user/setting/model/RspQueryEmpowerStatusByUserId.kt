package com.zalravo.user.setting.model

import com.zalravo.comm.http.entity.ResultData

/**
 * 角色权限查询响应
 */
data class RspQueryEmpowerStatusByUserId(
    var empowerStatus: String? = null,
) : ResultData()
