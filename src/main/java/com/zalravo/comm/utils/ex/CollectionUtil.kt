package com.zalravo.comm.utils.ex

/**
 * Null elements are written as "null": [1, null] gives "1,null".
 */
object CollectionUtil {

    /** Joins the elements with commas: [1,2,3] gives "1,2,3"; null or empty gives "". */
    @JvmStatic
    fun <T> toCommaString(list: Iterable<T>?): String = list?.joinToString(",") ?: ""

    /** Same, each element first turned into text by [block] (a null text is written "null"). */
    @JvmStatic
    fun <T> toCommaString(list: Iterable<T>?, block: (T) -> String?): String =
        list?.joinToString(",") { block(it).toString() } ?: ""
}
