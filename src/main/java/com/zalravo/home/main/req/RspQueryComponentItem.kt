/*
 * Plain data class of four strings, each defaulting to empty rather than null.
 */
package com.zalravo.home.main.req

data class RspQueryComponentItem(
    var compOrder : String = "",
    var compUrl : String = "",
    var compName : String = "",
    var gifFlag : String = ""
)
