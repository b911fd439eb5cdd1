/*
 * Response data carrying one domain name string, which is empty by default.
 */
package com.zalravo.comm.req

import com.zalravo.comm.http.entity.ResultData

data class RspDomain(
    var domainName: String = "",
) : ResultData()
