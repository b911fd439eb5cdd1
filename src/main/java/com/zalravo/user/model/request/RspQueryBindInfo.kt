/*
 * Bind-status reply carrying a nullable bindFlag string, null by default.
 */
package com.zalravo.user.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspQueryBindInfo(
      var bindFlag: String? = null
) : ResultData()
