/*
 * Holds province, city and district codes and names as strings, set directly or copied from an
 * ECityAddress.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.data.entity.ECityAddress

data class ReqUserCommonRunLineItem(
    /***省份/地区代码*/
    var provinceCode: String = "",
    /***省份/地区名称*/
    var province: String = "",
    /***城市代码*/
    var cityCode: String = "",
    /***城市名称*/
    var city: String = "",
    /***区县代码*/
    var areaCode: String = "",
    /***区县名称*/
    var area: String = ""
) {

    /**
     * Starts from the all-empty defaults, then overwrites each field only when that address part
     * and its value are non-null, so missing parts stay empty strings.
     */
    constructor(address: ECityAddress) : this() {
        //省
        address.pro?.areaCode?.let { provinceCode = it }
        address.pro?.areaName?.let { province = it }

        //市
        address.city?.areaCode?.let { cityCode = it }
        address.city?.areaName?.let { city = it }

        //区
        address.area?.areaCode?.let { areaCode = it }
        address.area?.areaName?.let { area = it }
    }
}
