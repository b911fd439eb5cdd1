package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询会员是否开通静默签约状态
 * */
data class ReqQueryMemberSilentSignState(
        var userId: String? = null, //userId 	string 	会员Id
) :

        BaseNewRequest<BaseRsp<QueryMemberSilentSignState>>("/mms-app/member/queryMemberSilentSignState")
