/*
 * Extends ResultData with a sign-up DataTenderDetail that defaults to null, so readers must
 * null-check it.
 */
package com.zalravo.tender.req

import com.zalravo.comm.http.entity.ResultData

data class RspQuerySignUpDetail(var model: DataTenderDetail? = null) : ResultData()
