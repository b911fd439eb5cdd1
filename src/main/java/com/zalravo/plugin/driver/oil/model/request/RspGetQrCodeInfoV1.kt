/*
 * Extends ResultData with a nullable data field holding RspGetQrCodeInfo, null by default.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspGetQrCodeInfoV1(
    var data: RspGetQrCodeInfo? = null
) : ResultData()
