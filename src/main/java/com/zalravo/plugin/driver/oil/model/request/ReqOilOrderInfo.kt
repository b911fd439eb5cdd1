/*
 * Asks queryOrderDetail for one order by tradeId and oilcardType; the reply body parses into
 * EOilOrderInfo.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest

class ReqOilOrderInfo(
    var tradeId:String? = null,
    var oilcardType:String? = null
) : BaseDriverRequest<BaseRsp<EOilOrderInfo>>("oilcard-app/oilcard/queryOrderDetail") {
}
