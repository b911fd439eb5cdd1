/*
 * Paged response of dictionary records that extends ResultData.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryDictConfigAddCarV3(
    var total: String? = null,
    val pages: String? = null,
    val size: String? = null,
    val records: List<RspQueryDictConfigAddCarV4>? = null,
) : ResultData() {
    /**
     * True only if the first record's value equals "1"; null or empty records yield false.
     */
    fun show(): Boolean {
        return if (records?.isNotEmpty() == true) {
            val record = records[0]
            record.value == "1"
        } else {
            false
        }
    }
}
