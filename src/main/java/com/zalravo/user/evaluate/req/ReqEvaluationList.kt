package com.zalravo.user.evaluate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.user.evaluate.bean.EvaluationBean

//评价列表
class ReqEvaluationList(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    @JvmField var isEvaluation: String = "",//	评价状态 不传false@待评价 true@已评价,
    var remark: String = "",//评价号码
) :
    BaseNewRequest<BaseRsp<PageList<EvaluationBean>>>("oms-app/order/evaluation/toEvaluationList")
