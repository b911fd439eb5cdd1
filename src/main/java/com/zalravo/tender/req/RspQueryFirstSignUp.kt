/*
 * Extends ResultData with the first sign-up's RspApplyDetail, which stays null until set.
 */
package com.zalravo.tender.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryFirstSignUp(var model: RspApplyDetail? = null) : ResultData()
