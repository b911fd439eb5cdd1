/*
 * Rental query response holding truckFlag, which is false by default, and truckMoney text.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryRental : ResultData() {
    // true 承租权;false 非承租权
    var truckFlag = false
    var truckMoney = ""
}
