/*
 * Response body carrying settledAmount as a string, empty by default.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

class RspQuerySettle :ResultData(){
    var settledAmount = ""
}
