/*
 * Declares a request sending a member ID and a signing token ID, typed to expect a BaseRsp of
 * QueryEsignAuthResult.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQueryEsignAuthResult(
        var userId: String? = null, //	会员Id 	string
        var tokenId: String? = null, //	签名用户id 	string
) : BaseNewRequest<BaseRsp<QueryEsignAuthResult>>("/mms-app/mms/upgrade/queryEsignAuthResult")
