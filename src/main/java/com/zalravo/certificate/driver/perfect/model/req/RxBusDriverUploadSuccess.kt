/*
 * Holds one success flag, false by default, compared by value.
 */
package com.zalravo.certificate.driver.perfect.model.req

data class RxBusDriverUploadSuccess(
    var success: Boolean = false
)
