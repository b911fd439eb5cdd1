/*
 * Response payload carrying two bidding flags as strings, both empty by default.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

class TimeConflict : ResultData() {

    var haveSelfBidding: String? = ""
    var haveBossBidding: String? = ""
}
