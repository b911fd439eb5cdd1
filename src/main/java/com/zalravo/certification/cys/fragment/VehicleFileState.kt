/*
 * Holds mutable settings for one ProveEnum proof entry, CYS_PROVE by default, with an optional
 * image list and click Runnable.
 */
package com.zalravo.certification.cys.fragment

import com.zalravo.certification.ProveEnum
import com.zalravo.comm.data.entity.EImage

/**
 * An unset imgs is null, not an empty list.
 */
data class VehicleFileState(
    var proveEnum: ProveEnum = ProveEnum.CYS_PROVE,
    var edit: Boolean = true,
/**
必须通过
 */
    var mustPass: Boolean = true,
    var signColor: Boolean = false,

    var imgs: MutableList<EImage>? = null,

    var onClick: Runnable? = null,
    var toast: String = ""
)
