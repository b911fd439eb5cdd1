/*
 * Five non-null strings with no defaults, so each must be given at construction.
 */
package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.ResultData

class StepActivityEntry(
    var startFlag:String,
    var activityId:String,
    var stepActUrl:String,
    var activityIdName:String,
    var floatPicUrl:String
) : ResultData() {

}
