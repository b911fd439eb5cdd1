package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

// mms-app/union/member/queryUnionMemberPopFlag
class QueryUnionMemberPopFlagReq : BaseNewRequest<BaseRsp<QueryUnionMemberPopFlagRsp>>("mms-app/union/member/queryUnionMemberPopFlag")
