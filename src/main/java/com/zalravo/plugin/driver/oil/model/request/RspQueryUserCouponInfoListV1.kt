/*
 * Wraps an optional coupon text object in a ResultData response, null when absent.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

class RspQueryUserCouponInfoListV1 (
    //文案对象
    val textObj : RspQueryUserCouponInfoList? = null,
): ResultData()
