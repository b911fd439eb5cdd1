/*
 * Posts a score answer to the saveNpsScore path, answered as BaseRsp of ResultData; userType
 * defaults to "2" and answerType to "1".
 */
package com.zalravo.plugin.order.bill.model.request

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqSaveNpsScore(
    /**
     * 用户类型
     */
    var userType: String = "2",
    var questionScore: String? = "",
    var questionId: String? = "",
    var userId: String? = "",
    var newbaseQuestionId: String? = "",
    var newsBaseId: MutableList<String>? = null,
    var reason: String? = "",
    var activityId: String? = "",
    var answerType: String = "1",
    var answerId: String? = "",
    var classification: String? = "",
) :
    BaseNewRequest<BaseRsp<ResultData>>("ims-app/activity/saveNpsScore") {
    /**
     * Fills userId from the logged-in user before the base class builds the parameters,
     * overwriting any value the caller set.
     */
    override fun buildParam(): Any {
        userId = CommServer.getUserServer().login.userId
        return super.buildParam()
    }
}
