/*
 * Audit count body, where result defaults to 0 but may arrive null.
 */
package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.ResultData

data class ExceptionOrderAuditCountResult(var result: Int? = 0) : ResultData()
