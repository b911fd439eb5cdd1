/*
 * Holds one settlement record from the server; every field is a read-only string starting empty.
 */
package com.zalravo.plugin.wisdom.rsp.settle

import com.zalravo.comm.http.entity.ResultData

class RspSettle : ResultData() {
    /**
     * Declared as val, so Kotlin code cannot reassign these fields.
     */
    val orderId: String = ""
    val despatchCity: String = ""
    val deliverCity: String = ""
    //运费
    val settleMoney: String = ""
    //提货重量(KG)
    val slipLoad: String = ""
    val settleTime: String = ""
    //货物名称
    val cargoName: String = ""
}
