/*
 * Mutable holder for one PapersEnum entry, with every field defaulted: two file URLs with their
 * own edit flags, required and asterisk flags, prompt texts, a visibility flag and an optional
 * FileSuccessCallback.
 */
package com.zalravo.certification.boss.fragment

import com.zalravo.certification.PapersEnum

data class PapersFileState(
    var type: PapersEnum = PapersEnum.NULL,
    var isTakePhote: Boolean = false,
    var mustPass: Boolean = true,
    var redAsterisk: Boolean = true,
    var fileUrl: String = "",
    var fileUrl2: String = "",
    var edit: Boolean = true,
    var editFile: Boolean = true,
    var editFile2: Boolean = true,
    var signColor: Boolean = false,
    var toast: String = "",
    var fileSuccessCallback: FileSuccessCallback? = null,
    var show: Boolean? = true,
    var toast2: CharSequence? = ""
)
