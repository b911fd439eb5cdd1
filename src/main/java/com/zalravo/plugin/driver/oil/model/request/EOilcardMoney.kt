/*
 * Oil card balance result with an exists flag, money amount and book number, extending ResultData.
 */
package com.zalravo.plugin.driver.oil.model.request

import androidx.annotation.Keep
import com.zalravo.comm.http.entity.ResultData

@Keep
data class EOilcardMoney(
    var existsFlag: String? = "",
    var oilMoney: String? = "",
    var bookNo: String? = ""
) :ResultData()
