/*
 * Request type for the member rules-and-protocols endpoint, typed to get back
 * BaseRsp<RulesAndProtocols>.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * userId is nullable and defaults to null.
 */
data class ReqRulesAndProtocols(var userId: String? = null) : BaseNewRequest<BaseRsp<RulesAndProtocols>>("/mms-app/member/rulesAndProtocols")
