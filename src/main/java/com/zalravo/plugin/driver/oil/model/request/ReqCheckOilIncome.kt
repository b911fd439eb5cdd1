/*
 * Driver request with no fields to the trd checkOilIncome path, answered with a plain ResultData
 * inside BaseRsp.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.driver.BaseDriverRequest

class ReqCheckOilIncome : BaseDriverRequest<BaseRsp<ResultData>>("oilcard-app/oilcard/trd/checkOilIncome")
