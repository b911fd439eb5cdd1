/*
 * Holds one dictionary record, with every field a nullable string that defaults to null.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

class RspQueryDictConfigAddCarV4(
    val id: String? = null,
    val orderDesc: String? = null,
    val dictKey: String? = null,
    val value: String? = null,
    val createdTime: String? = null,
    val lastUptTime: String? = null,
    val description: String? = null,
    val memo: String? = null,
)
