/*
 * Declares a parameterless driver request whose response wraps an EOilcardMoney.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest

class ReqQueryMaxOilMoney : BaseDriverRequest<BaseRsp<EOilcardMoney>>("oilcard-app/oilcard/queryMaxOilMoney")
