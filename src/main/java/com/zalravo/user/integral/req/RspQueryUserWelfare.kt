/*
 * Carries a title and remark, both nullable strings defaulting to empty.
 */
package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryUserWelfare(

    var title: String? = "",

    var remark: String? = ""

) : ResultData()
