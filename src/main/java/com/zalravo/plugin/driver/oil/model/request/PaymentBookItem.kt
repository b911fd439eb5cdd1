/*
 * Holds one payment book entry (type, name, number and top-up amount) and extends ResultData.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class PaymentBookItem(
    val bookType: String? = null,//1-卡
    val bookName: String? = null,
    val bookNo: String? = null,
    val oilMoney: String? = null,//充值面额
) : ResultData() {}
