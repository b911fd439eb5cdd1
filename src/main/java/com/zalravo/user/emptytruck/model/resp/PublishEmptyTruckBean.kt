/*
 * Data class extending ResultData that adds an integer resource flag and an optional vehicle id
 * defaulting to an empty string.
 */
package com.zalravo.user.emptytruck.model.resp

import com.zalravo.comm.http.entity.ResultData

data class PublishEmptyTruckBean  constructor(
      //是否有资源标识
      var haveResourceFlag: Int,
      //空车位置Id
      var emptyVehicleId: String? = ""

): ResultData()
