/*
 * Reply model for displayDeleteUserButton, holding one optional string value.
 */
package com.zalravo.user.setting.model

import com.zalravo.comm.http.entity.ResultData

data class RspDisplayDeleteUserButton(
    var data: String? = null
) : ResultData()
