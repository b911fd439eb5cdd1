/*
 * Holds three non-null strings, the last a file URL, with value-based equality and copy.
 */
package com.zalravo.user.borrow.req

data class CarInfo(val regCph: String, val regCjh: String, val fileUrl: String)
