/*
 * Bundles a ProveEnum type, an optional EImage list, an optional Runnable callback, selection and
 * sign flags, and toast text.
 */
package com.zalravo.certification.boss.fragment

import com.zalravo.certification.ProveEnum
import com.zalravo.comm.data.entity.EImage

/**
 * imgs and onClick default to null, so a bare instance has no images and no click action.
 */
data class VehicleFileState(
        var type: ProveEnum = ProveEnum.NULL,
        var canSelect: Boolean = true,
        var mustPass: Boolean = true,
        var imgs: List<EImage>? = null,
        var onClick: Runnable? = null,
        var signColor: Boolean = false,
        var toast: String = ""
)
