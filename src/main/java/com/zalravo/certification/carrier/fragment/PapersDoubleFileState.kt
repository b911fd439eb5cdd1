/*
 * Pairs one file slot's state with a mode string that defaults to "0".
 */
package com.zalravo.certification.carrier.fragment

data class PapersDoubleFileState(
    var papersFileState: PapersFileState,
    var modeType: String? = "0"
)
