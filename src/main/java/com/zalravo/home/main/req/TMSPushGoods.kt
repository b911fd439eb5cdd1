/*
 * Seven nullable fields, four of them Int, with no defaults and no ResultData parent.
 */
package com.zalravo.home.main.req

data class TMSPushGoods(
    var policyId:String?,
    var actShowIndex:Int?,
    var actShowIndexNum:Int?,
    var grantNode:String?,
    var popNotification:Int?,
    var awardType:Int?,
    var haveAwardFlag:String?
)
