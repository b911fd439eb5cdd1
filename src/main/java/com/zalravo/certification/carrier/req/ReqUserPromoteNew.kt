/*
 * Request type for the user-promote endpoint, answered with BaseRsp<QuserPromoteNew>.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * promoteType is nullable and defaults to null.
 */
data class ReqUserPromoteNew(var promoteType: String? = null) : BaseNewRequest<BaseRsp<QuserPromoteNew>>("/mms-app/platform/authentication/userPromoteNew")
