/*
 * Asks the server whether a carrier, given by mobile or user id, is final-pass; both default null.
 */
package com.zalravo.user.carownerlist.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqIsCarrierFinalPass(
    var carrierMobile: String? = null,
    var carrierUserId: String? = null
) : BaseNewRequest<BaseRsp<RspIsCarrierFinalPass>>("mms-app/member/isCarrierFinalPass")
