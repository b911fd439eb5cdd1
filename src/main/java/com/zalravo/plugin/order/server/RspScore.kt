/*
 * Response payload for score awarding, holding the awarded integral as a string.
 */
package com.zalravo.plugin.order.server

import com.zalravo.comm.http.entity.ResultData

class RspScore : ResultData() {

    var integral: String = ""
}
