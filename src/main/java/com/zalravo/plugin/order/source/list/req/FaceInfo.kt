/*
 * Result data with five string fields, each defaulting to an empty string.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.ResultData

class FaceInfo : ResultData() {
    var orderNo:String = ""
    var faceId :String = ""
    var nonceStr :String= ""
    var sign :String = ""
    var userId :String = ""
}
