/*
 * Plate-region entry; only lsprefix and lsnum are read, matching the plate's first character and
 * remainder.
 */
package com.zalravo.plugin.driver.peccancy.model

internal open class RSupprtPalte(
        var lsprefix: String = "",
        var lsnum: String = "",
        var carorg: String = "",
        var frameno: String = "",
        var engineno: String = ""
)
