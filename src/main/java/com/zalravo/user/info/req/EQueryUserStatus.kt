package com.zalravo.user.info.req

import com.zalravo.comm.http.entity.ResultData

/**
 * @Description 用户信息状态查询结果
 */
data class EQueryUserStatus(var userStatus: String?, var needToJump: String?) : ResultData()
