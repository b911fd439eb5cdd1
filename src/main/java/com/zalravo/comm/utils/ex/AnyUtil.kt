package com.zalravo.comm.utils.ex

object AnyUtil {

    @JvmStatic
    fun isNull(value: Any?): Boolean = value == null

    @JvmStatic
    fun isNotNull(value: Any?): Boolean = value != null
}

/**
 * An extension on Any?, so it also works on a null receiver.
 */
fun Any?.isNull(): Boolean = AnyUtil.isNull(this)

fun Any?.isNotNull(): Boolean = AnyUtil.isNotNull(this)
