package com.zalravo.home.penging.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//    * 内容描述：查询受限详情
class ReQueryMemberLicenseState(var labelCode: String, var targetId: String) :
    BaseNewRequest<BaseRsp<RspQueryMemberLicenseStat>>("mms-app/member/queryMemberLicenseState")
