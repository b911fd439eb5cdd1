package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

// mms-app/union/member/autoRegisterUnionMemberApp
class AutoRegisterUnionMemberAppReq : BaseNewRequest<BaseRsp<ResultData>>("mms-app/union/member/autoRegisterUnionMemberApp")
