/*
 * Holds a deposit confirmation response as a ResultData subclass; every field is a string starting
 * empty.
 */
package com.zalravo.plugin.wisdom.rental.req

import com.zalravo.comm.http.entity.ResultData

class RspRentalConfirmDeposit : ResultData() {
    var createTime: String = ""
    var expectFinishTime: String = ""
    var money: String = ""
    var bankName: String = ""
    var bankNo: String = ""
    var state: String = ""
    var msg: String = ""
}
