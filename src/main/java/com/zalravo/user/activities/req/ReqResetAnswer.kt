/*
 * Requests a reset of the current user's answers for one activity.
 */
package com.zalravo.user.activities.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqResetAnswer(var activityId:String="",var userId:String="") : BaseNewRequest<BaseRsp<ResultData>>("ims-app/activity/resetAnswer"){
    override fun buildParam(): Any {
        // The logged-in user's id overwrites userId before the parent builds the parameters, so
        // any userId passed to the constructor is discarded.
        userId = CommServer.getUserServer().getLogin().userId
        return super.buildParam()
    }
}
