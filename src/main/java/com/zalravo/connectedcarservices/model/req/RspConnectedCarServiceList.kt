/*
 * Element type of the paged operator list response; extends ResultData.
 */
package com.zalravo.connectedcarservices.model.req

import com.zalravo.comm.http.entity.ResultData

data class RspConnectedCarServiceList(
    var aa: String? = null,
) : ResultData()
