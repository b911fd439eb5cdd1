/*
 * Declares a request bound to path "pps-app/account/bankRelative/checkRelativeBankCard", typed to
 * reply with RspcheckRelativeBankCard.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqcheckRelativeBankCard : BaseNewRequest<BaseRsp<RspcheckRelativeBankCard>>("pps-app/account/bankRelative/checkRelativeBankCard")
