/*
 * Request for the deleteSeniorCarrier endpoint; its reply carries RspDeleteSeniorCarrier inside
 * BaseRsp.
 */
package com.zalravo.user.setting.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqDeleteSeniorCarrier : BaseNewRequest<BaseRsp<RspDeleteSeniorCarrier>>("mms-app/member/deleteSeniorCarrier")
