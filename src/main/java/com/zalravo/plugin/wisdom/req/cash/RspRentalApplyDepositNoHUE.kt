/*
 * Response data carrying a single auth token string, empty by default.
 */
package com.zalravo.plugin.wisdom.req.cash

import com.zalravo.comm.http.entity.ResultData

class RspRentalApplyDepositNoHUE : ResultData() {
    var authToken: String = ""
}
