/*
 * Extends EInform with four location string fields, two of which default to "0".
 */
package com.zalravo.comm.data.entity

class EInformExt : EInform() {
    val locationCargopage: String = ""
    val locationHomepage: String = ""
    val locationDiscountOilpage: String = "0"
    val locationOrderpage: String = "0"
}
