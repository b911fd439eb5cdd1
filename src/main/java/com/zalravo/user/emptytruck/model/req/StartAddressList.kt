/*
 * Holds start province and city names and codes, each defaulting to empty.
 */
package com.zalravo.user.emptytruck.model.req

import androidx.annotation.Keep

@Keep
data class StartAddressList (
    val cityCodeStart:String?="",
    val provinceNameStart:String?="",
    val provinceCodeStart:String?="",
    val cityNameStart:String?=""
)
