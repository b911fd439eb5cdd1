/*
 * Reply data with four nullable string fields, each defaulting to an empty string rather than
 * null.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

data class RspStepActivityEntryNew(var activityId: String? = "",var stepActUrl: String? = "",var pushUrl: String? = "",var activityIdName: String? = "") : ResultData()
