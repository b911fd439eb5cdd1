/*
 * Declares a request bound to path "mms-app/member/queryMemberRiskStateV2", typed to reply with
 * BaseRsp wrapping RspQueryMemberRiskStateV2.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryMemberRiskStateV2 : BaseNewRequest<BaseRsp<RspQueryMemberRiskStateV2>>("mms-app/member/queryMemberRiskStateV2")
