package com.zalravo.home.penging.model.req

import com.zalravo.comm.http.entity.ResultData

//接单方必须同意指派解除弹框
data class RspQueryRequiredAgreeAssignDelistList(
   var orderId: String? = null,
   var assignTime: String? = null,
   var dispatcherCustomerName: String? = null
) : ResultData()
