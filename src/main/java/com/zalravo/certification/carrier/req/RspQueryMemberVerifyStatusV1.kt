/*
 * Adds two string fields to ResultData that default to empty strings, not null.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryMemberVerifyStatusV1(
        var userVerifyStatus: String = "",
        var recordId: String = "") : ResultData()
