/*
 * A request with no body fields, sent to the oil card sum-money path and parsed into
 * RspAcquirerOilCorrelationSumMoney.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqAcquirerOilCorrelationSumMoney : BaseNewRequest<BaseRsp<RspAcquirerOilCorrelationSumMoney>>("oilcard-app/oilcard/acquirerOilCorrelationSumMoney")
