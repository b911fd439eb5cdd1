/*
 * Maps a proof picture to its url as a CharSequence, in the transform shape that joinToString
 * takes.
 */
package com.zalravo.certification.carrier.vehicle

import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBeanPicture

// 取出每张证明图片的 url
internal object ProofPictureUrlSelector :
    Function1<VehicleDetailsBeanPicture, CharSequence> {
    override fun invoke(proofPicture: VehicleDetailsBeanPicture): CharSequence =
        proofPicture.url
}
