/*
 * Holds one restriction label entry; every field is nullable and defaults to an empty string.
 */
package com.zalravo.home.penging.model.req

data class FreezeListDto(
    /*冻结标签类型*/
    val labelType: String? = "",
    /*标签名称*/
    val labelName: String? = "",
    /*web端展示*/
    val webShowText: String? = "",
    /*标签code*/
    val labelCode: String? = "",
    /*标签目标ID*/
    val targetId: String? = ""
)
