/*
 * Paged dictionary-config result: counts held as nullable strings, plus a nullable list of
 * RspQueryDictConfigInfoV4 records.
 */
package com.zalravo.user.model

import com.zalravo.comm.http.entity.ResultData

class RspQueryDictConfigInfoV3(
        var total: String? = null,
        val pages: String? = null,
        val size: String? = null,
        val records: List<RspQueryDictConfigInfoV4>? = null,
) : ResultData()
