/*
 * Wraps a single picture URL string in a mutable data class.
 */
package com.zalravo.tender.req

data class NoticeFilesBeans(
    var pictureUrl:String=""
)
