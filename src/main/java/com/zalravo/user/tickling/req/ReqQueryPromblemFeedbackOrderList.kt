package com.zalravo.user.tickling.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 *  根据id选择订单
 */
data class ReqQueryPromblemFeedbackOrderList(var currentPage: Int = 1,
                                             var  pageSize: Int = 10,
                                             var orderId: String = "") :BaseNewRequest<BaseRsp<PageList<RspQueryPromblemFeedbackOrderList>>>("wo-app/problemFeedback/queryPromblemFeedbackOrderList"){



}
