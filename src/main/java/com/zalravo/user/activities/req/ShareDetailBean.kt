/*
 * Holds the image, title, description and URL of something to share, each defaulting to an empty
 * string.
 */
package com.zalravo.user.activities.req

data class ShareDetailBean(
        /**图片地址*/
        var shareImg:String="",
        /**标题*/
        var shareTitle:String="",
        var shareDes:String="",
        var shareUrl:String = ""

)
