/*
 * Queries product rate configuration, optionally narrowed by fundType, which defaults to null.
 * This is a plain class, so it has no generated equals or copy.
 */
package com.zalravo.user.borrow.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryProductRateConfig(var fundType: String? = null) :
    BaseNewRequest<BaseRsp<ProductRateConfig>>(
        "/ams-app/loan/consumer/queryProductRateConfig"
    )
