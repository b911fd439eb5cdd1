/*
 * Five nullable strings with no defaults, so callers must pass each one, even null.
 */
package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.ResultData

class RspPromotionActivities(
    var activityName:String?,
    var postDistance:String?,
    var interval:String?,
    var stationId:String?,
    var stationName:String?) : ResultData() {
}
