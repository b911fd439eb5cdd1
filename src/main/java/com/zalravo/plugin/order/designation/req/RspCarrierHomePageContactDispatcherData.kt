/*
 * Holds one dispatcher contact for the carrier home page, with role, serial number, dispatch name
 * and id, and city and province.
 */
package com.zalravo.plugin.order.designation.req

/**
 * Every field is a non-null String that defaults to empty.
 */
data class RspCarrierHomePageContactDispatcherData(
        var customerType: String = "",
        var userType: String = "",
        var serialNumber: String = "",
        var roleTypeStr: String = "",
        var roleType: String = "",
        /**调度名称*/
        var dispatchNm: String = "",
        var dispatchId: String = "",
        var cityCode: String = "",
        var provinceCode: String = "",
        var city: String = "",
        var province: String = ""
) {
}
