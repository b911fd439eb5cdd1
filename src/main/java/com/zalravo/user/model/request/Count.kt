/*
 * Result payload carrying one nullable string, noFfTotal, null until set.
 */
package com.zalravo.user.model.request

import com.zalravo.comm.http.entity.ResultData

data class Count(var noFfTotal: String? = null) : ResultData()
