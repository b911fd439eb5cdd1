/*
 * Request with no fields of its own, bound to the union member pop-flag update path; its reply's
 * ResultData may be null.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class UpdateUnionMemberPopFlagReq : BaseNewRequest<BaseRsp<ResultData?>>("mms-app/union/member/updateUnionMemberPopFlag") {
}
