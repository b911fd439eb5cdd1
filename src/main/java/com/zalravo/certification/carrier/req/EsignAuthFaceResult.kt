/*
 * Holds a result's status, message, serial and order numbers and time, all nullable.
 */
package com.zalravo.certification.carrier.req

class EsignAuthFaceResult(
    var resultStatus: String? = null,
    var resultMsg: String? = null,
    var serialNumber: String? = null,
    var orderNumber: String? = null,
    var occurredTime: Long? = null
)
