/*
 * Defines a field-free request to the correlation sum-money path, expecting
 * RspAcquirerOilCorrelationSumMoney wrapped in BaseRsp.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqAcquirerOilCorrelationSumMoney : BaseNewRequest<BaseRsp<RspAcquirerOilCorrelationSumMoney>>("oilcard-app/oilcard/acquirerOilCorrelationSumMoney")
