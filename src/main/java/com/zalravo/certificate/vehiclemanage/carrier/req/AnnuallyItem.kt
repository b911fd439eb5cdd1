/*
 * Pairs a name with an EImage; defaults are an empty name and EImage().
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.data.entity.EImage

data class AnnuallyItem(
    var name: String = "",
    var eImage: EImage = EImage()
)
