/*
 * Mutable holder of titles, flags, a message, an image URL and two Int ids defaulting to -1.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

class RspVehiclePerfect(
    var title1: String = "", var title2: String = "", var red: Boolean = false,
    var tImg: Boolean = false, var errorMsg: String = "",
    var imgUrl: String = "", var resId1: Int = -1, var resId2: Int = -1,
)
