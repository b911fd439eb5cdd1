/*
 * Fieldless request for the recall path, whose reply payload is only a base ResultData.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqRecall : BaseNewRequest<BaseRsp<ResultData>>("pps-app/account/bankRelative/recall")
