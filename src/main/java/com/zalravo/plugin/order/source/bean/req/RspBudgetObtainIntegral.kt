/*
 * Response adding a nullable integral string, null by default, to ResultData.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.ResultData

class RspBudgetObtainIntegral(var integral: String? = null) : ResultData()
