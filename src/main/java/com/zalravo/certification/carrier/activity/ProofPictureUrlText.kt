/*
 * Supplies a picture's url as its display text, wherever a picture-to-text function is expected.
 */
package com.zalravo.certification.carrier.activity

import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBeanPicture

internal object ProofPictureUrlText : (VehicleDetailsBeanPicture) -> CharSequence {
    override fun invoke(picture: VehicleDetailsBeanPicture): CharSequence {
        return picture.url
    }
}
