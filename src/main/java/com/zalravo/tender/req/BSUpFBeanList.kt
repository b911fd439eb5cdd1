/*
 * Pairs a file URL with its name; BiddingExpectDetailDto holds a list of these.
 */
package com.zalravo.tender.req

data class BSUpFBeanList(
    var fileUrl: String = "",
    var fileName: String = ""
)
