/*
 * Holds an editable remark, empty by default, with edit defaulting to true.
 */
package com.zalravo.certification.cys.fragment

data class RemarksState(
    /**
     * 备注
     */
    var remark: String = "",
    var edit: Boolean = true
)
