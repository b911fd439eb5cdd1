/*
 * Response with code, msg and a nullable list of bind cases.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.ResultData

class BaseRspBindList : ResultData() {
    var code: String = ""
    var msg: String = ""
    var data: List<RspQueryBindCase>? = null
}
