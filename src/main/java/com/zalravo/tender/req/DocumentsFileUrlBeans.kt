/*
 * Pairs a file URL with a file name, both as mutable strings.
 */
package com.zalravo.tender.req

data class DocumentsFileUrlBeans(
    var fileUrl:String="",
    var fileName:String=""
)
