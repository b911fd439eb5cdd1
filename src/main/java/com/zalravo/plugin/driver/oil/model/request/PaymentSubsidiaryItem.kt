/*
 * Holds one subsidiary entry returned as result data, with a mutable selection flag.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class PaymentSubsidiaryItem(
    val subsidiaryId: String? = null,
    val subsidiaryName: String? = null,
    val subsidiaryMoney: String? = null,
    var chooseFlag: String? = null
) : ResultData()
