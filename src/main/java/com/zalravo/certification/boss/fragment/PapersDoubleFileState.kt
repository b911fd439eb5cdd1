/*
 * Pairs one PapersFileState with a modeType string that defaults to "0".
 */
package com.zalravo.certification.boss.fragment

data class PapersDoubleFileState(
    var papersFileState:PapersFileState,
    var modeType:String = "0"
)
