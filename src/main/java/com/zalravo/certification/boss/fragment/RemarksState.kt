/*
 * Pairs remark text, empty by default, with an edit flag that defaults to true.
 */
package com.zalravo.certification.boss.fragment

data class RemarksState(
    var remark: String = "",
    var edit: Boolean = true
)
