/*
 * Driver request to the trd getQrCodeInfo path, sending an optional tradeImei and answered with
 * RspGetQrCodeInfoV1.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest

class ReqGetQrCodeInfo(
    var tradeImei: String? = null
): BaseDriverRequest<BaseRsp<RspGetQrCodeInfoV1>>("oilcard-app/oilcard/trd/getQrCodeInfo") {
}
