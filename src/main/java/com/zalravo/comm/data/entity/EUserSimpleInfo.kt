/*
 * Data class of eleven user and customer profile strings, each defaulting to empty, that
 * subclasses ResultData.
 */
package com.zalravo.comm.data.entity

import com.zalravo.comm.http.entity.ResultData

data class EUserSimpleInfo(
    var userName: String = "",
    var customerName: String = "",
    var userId: String = "",
    var customerId: String = "",
    var headUrl: String = "",
    var mobile: String = "",
    var userType: String = "",
    var state: String = "",
    var areaName: String = "",
    var cityName: String = "",
    var provinceName: String = ""
) : ResultData()
