/*
 * Response data with openId, unionId, a successLogin string and optional ELogin details.
 */
package com.zalravo.user.login.entity

import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.ResultData

/**
 * String fields default to empty strings; loginInfo defaults to null.
 */
data class WxAuthSession(
    var openId: String? = "",
    var unionId: String? = "",
    var successLogin: String? = "",
    var loginInfo: ELogin? = null
) : ResultData()
