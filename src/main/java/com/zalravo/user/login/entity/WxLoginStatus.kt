/*
 * Response data holding one code string, empty by default.
 */
package com.zalravo.user.login.entity

import com.zalravo.comm.http.entity.ResultData

data class WxLoginStatus(
    var code:String? = ""
) : ResultData()
