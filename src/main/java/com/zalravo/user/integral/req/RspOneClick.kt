/*
 * Response that carries the one-click claim result in receive, empty by default.
 */
package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.ResultData

data class RspOneClick(var receive: String = ""): ResultData()
