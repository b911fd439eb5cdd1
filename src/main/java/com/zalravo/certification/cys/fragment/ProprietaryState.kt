/*
 * Holds three mutable Boolean flags, each true by default.
 */
package com.zalravo.certification.cys.fragment

data class ProprietaryState(
    var proprietary: Boolean = true,
    var edit: Boolean = true,
    var overLoad: Boolean = true
)
