/*
 * One destination area: a province and a city, each given as a code and a name.
 */
package com.zalravo.user.emptytruck.model.req

data class EndAddressList(
    val cityCodeEnd: String? = "", // 市编码
    val provinceNameEnd: String? = "", // 省名称
    val provinceCodeEnd: String? = "", // 省编码
    val cityNameEnd: String? = "" // 市名称
)
