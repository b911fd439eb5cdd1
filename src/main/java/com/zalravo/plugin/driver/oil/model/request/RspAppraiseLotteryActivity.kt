/*
 * Response carrying a nullable activity id, declared as a plain class, not a data class.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

class RspAppraiseLotteryActivity(
    var activityId: String? = null
) : ResultData()
