/*
 * Reply data with four nullable string fields, each defaulting to an empty string rather than
 * null.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

data class RspActivityEntryNew(var activityId: String? = "", var floatPicUrl: String? = "", var activityIdName: String? = "", var orderId: String? = "") : ResultData()
