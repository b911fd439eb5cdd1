/*
 * Response with a sign flag string that defaults to "0".
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryEtcSignFlag(var signFlag: String = "0") : ResultData()
