/*
 * Holds one page of dictionary config records, with total, page count and size kept as Strings.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Only total is mutable here, and records is a nullable mutable list.
 */
class RspQueryDictConfigV3(
    var total: String? = null,
    val pages: String? = null,
    val size: String? = null,
    val records: MutableList<RspQueryDictConfigV4>? = null
) : ResultData()
