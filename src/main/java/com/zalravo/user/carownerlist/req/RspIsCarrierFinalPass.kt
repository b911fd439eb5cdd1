/*
 * Response for the final-pass check, whose boolean data defaults to false.
 */
package com.zalravo.user.carownerlist.req

import com.zalravo.comm.http.entity.ResultData

data class RspIsCarrierFinalPass(
    var data: Boolean = false,
) : ResultData()
