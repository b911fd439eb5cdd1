/*
 * Extension functions that join an iterable's elements into one separated string, or add up
 * per-element values with NumUtil.sum.
 */
@file:JvmName("CollectionUtilV1")
@file:JvmMultifileClass

package com.zalravo.comm.utils

fun  <T> Iterable<T>.toCommaString(): String{
    var buffer = StringBuffer()
    forEach{
        buffer.append(",")
        buffer.append(it)
    }
    // The comma before the first element is dropped here, so [1,2] gives "1,2" and an empty
    // iterable gives "".
    if (buffer.isNotEmpty()){
        buffer.deleteCharAt(0)
    }
    return buffer.toString()
}

fun  <T> Iterable<T>.toCommaString(block:(T) -> String): String{
    var buffer = StringBuffer()
    forEach{
        buffer.append(",")
        buffer.append(block(it))
    }
    if (buffer.isNotEmpty()){
        buffer.deleteCharAt(0)
    }
    return buffer.toString()
}

fun  <T> Iterable<T>.toCommaString(symbol:String, block:(T) -> String): String{
    var buffer = StringBuffer()
    forEach{
        buffer.append(symbol)
        buffer.append(block(it))
    }
    if (buffer.isNotEmpty()){
        // Removes the whole leading separator, however long it is; with an empty symbol nothing is
        // removed.
        buffer.delete(0, symbol.length)
    }
    return buffer.toString()
}

fun  <T> Iterable<T>.toComputeAdd(block:(T) -> String): Double{
    var result = 0.0
    forEach{
        // Strings that do not parse as a Double are counted as 0.0 rather than failing.
        result = NumUtil.sum(result,(block(it).toDoubleOrNull() ?: 0.0) ) // 累加
    }
    return result
}

fun  <T> Iterable<T>.compareBig(money:Double, block:(T) -> Double): Boolean{
    var result = 0.0
    forEach{
        result = NumUtil.sum(result,block(it) ) // 累加
    }
    // A total equal to money returns false; only a total strictly above money gives true.
    return money  < result
}
