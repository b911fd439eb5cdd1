/*
 * Holds loading and unloading counts, the ResultData payload of QueryCarrierListCountNum.
 */
package com.zalravo.user.offlinezone.bean

import com.zalravo.comm.http.entity.ResultData

data class CarrierListCountNum(
    var loadingNum: Int,
    var unloadingNum: Int
) : ResultData()
