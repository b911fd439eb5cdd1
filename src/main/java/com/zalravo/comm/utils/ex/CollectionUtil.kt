package com.zalravo.comm.utils.ex

import com.zalravo.comm.utils.toCommaString as commaString

object CollectionUtil {

    /** Joins the elements with commas: [1,2,3] gives "1,2,3"; null or empty gives "". */
    @JvmStatic
    fun <T> toCommaString(list: Iterable<T>?): String = list?.commaString() ?: ""

    /** Same, each element first turned into text by [block]. */
    @JvmStatic
    fun <T> toCommaString(list: Iterable<T>?, block: (T) -> String): String = list?.commaString(block) ?: ""
}
