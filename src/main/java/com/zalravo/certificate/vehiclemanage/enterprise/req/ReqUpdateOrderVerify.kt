/*
 * Carries a vehicle ID and its order-verify flag to the updateOrderVerify path, expecting a
 * BaseRsp of ResultData back.
 */
package com.zalravo.certificate.vehiclemanage.enterprise.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * orderVerify is non-null but defaults to an empty string, so it holds "" rather than "0" or "1"
 * unless the caller sets it.
 */
data class ReqUpdateOrderVerify(
        var vehicleId: String? = "",
        /**
         * 是否需要电子卖车人的电子章及照片((0：不需要，1：需要）
         */
        var orderVerify: String = "")
    : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/logistics/updateOrderVerify")
