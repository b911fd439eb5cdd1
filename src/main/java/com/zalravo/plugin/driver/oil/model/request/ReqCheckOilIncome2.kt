/*
 * Driver request to the non-trd checkOilIncome path, answered as BaseRsp wrapping
 * RespCheckOilIncome.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest

class ReqCheckOilIncome2: BaseDriverRequest<BaseRsp<RespCheckOilIncome>>("oilcard-app/oilcard/checkOilIncome")
