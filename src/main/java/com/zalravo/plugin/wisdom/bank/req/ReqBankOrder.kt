/*
 * Request whose cardId defaults to empty but may be null, with replies typed as
 * BaseRsp<RspBankOrder>.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqBankOrder(var cardId: String? = "") : BaseNewRequest<BaseRsp<RspBankOrder>>("pps-app/account/bankCard/queryBankStateV2")
