/*
 * Response model carrying one optional MerchantRegisterInfo, which is null by default.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryMerchantRegisterInfo(
    var merchantRegisterInfo:MerchantRegisterInfo?=null) : ResultData()
