/*
 * Declares a request sending only a member ID, typed to expect a BaseRsp of QueryEsignAuthToken.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQueryEsignAuthToken(
        var userId: String? = null, //userId 	string 	会员Id
) :

        BaseNewRequest<BaseRsp<QueryEsignAuthToken>>("/mms-app/mms/upgrade/queryEsignAuthToken")
