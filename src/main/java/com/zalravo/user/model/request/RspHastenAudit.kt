/*
 * Hasten-audit reply with countTimes and countDown as strings, empty by default.
 */
package com.zalravo.user.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspHastenAudit(
      var countTimes: String = "",
      var countDown: String = ""
): ResultData()
