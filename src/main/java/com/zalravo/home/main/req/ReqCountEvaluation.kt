/*
 * Requests the count of orders needing evaluation; the flag defaults to "0" and is read and
 * changed through a getter and setter pair.
 */
package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 功能描述:   查询需评价的运单数量
 * 类名: ReqCountEvaluation
 */
class ReqCountEvaluation(private var isEvaluation: String? = "0") :
    BaseNewRequest<BaseRsp<RspTotalSize>>("oms-app/order/evaluation/countEvaluation") {

    fun isEvaluation(): String? {
        return isEvaluation
    }

    fun setEvaluation(evaluation: String?) {
        isEvaluation = evaluation
    }

}
