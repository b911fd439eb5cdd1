/*
 * Extension helpers on RspHomeAccount that read processType. JvmName sets the class name Java
 * callers see.
 */
@file:JvmName("ReqQueryAccountKt")

package com.zalravo.plugin.wisdom.req

/**
 * Example: processType "1" returns false here, yet operateBtn still returns a message for "1".
 */
fun RspHomeAccount.showProcessTypeV1(): Boolean = processType == "2" || processType == "3"

fun RspHomeAccount.operateBtn(): String = when (processType) {
    "1" -> "系统升级中，请您稍后再试！"
    "3" -> "系统升级中，请您稍后再试！"
    else -> ""
}
