/*
 * Driver request to getThirdPartnersToken, sending merchantId (empty by default) and answered with
 * RspThirdPartersToken.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest

class ReqGetThirdPartersToken(
    var merchantId: String = "",
) : BaseDriverRequest<BaseRsp<RspThirdPartersToken>>("oilcard-app/oilcard/trd/getThirdPartnersToken")
