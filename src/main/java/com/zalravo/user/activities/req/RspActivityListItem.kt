/*
 * One activity row from the list reply. Every field is a String defaulting to empty, including the
 * time fields.
 */
package com.zalravo.user.activities.req

data class RspActivityListItem(
 var activityId: String="",
 var activityIdName:String="",
 var activityName:String="",
 var themeUrl:String="",
 var haveTop:String="",
 var topTime:String="",
 var jumpUrl:String="",
 var startTime: String="",
 var endTime: String="",
 var picLinkUrl: String="",
 var status: String=""
)
