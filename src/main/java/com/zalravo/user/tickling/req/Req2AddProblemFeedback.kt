package com.zalravo.user.tickling.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 新增问题反馈
 */
data class Req2AddProblemFeedback(var source :String = "",
                             var detailId : String = "",
                             var problemDescription : String = "",
                             var orderId : String = "",
                             var contacter : String = "",
                             var contacterPhone : String = "",
                             var pfUrls : String = "",
                             var problemTag : String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("wo-app/problemFeedback/addProblemFeedback")
