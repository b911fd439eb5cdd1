package com.zalravo.user.tickling.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 问题反馈列表
 */
data class Req1QueryProblemFeedbackPage(var nowPage : Int = 1,
                                        var pageSize : Int = 10,
                                        var problemTag : String = ""
) : BaseNewRequest<BaseRsp<PageList<RspProblemListData>>>("wo-app/problemFeedback/queryProblemFeedbackPage"){



}
