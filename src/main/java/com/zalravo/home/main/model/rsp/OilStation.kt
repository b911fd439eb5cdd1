/*
 * Response describing one fuel station: its id and name, location and distance, current and
 * original price, time window, and activity and coupon details. Every field has a default, so
 * missing values become empty strings, or false for supportGas.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

class OilStation(
        var station_id: String = "",
        var startTime: String = "",
        var endTime: String = "",
        var themeUrl: String = "",
        var station_name: String = "",
        var distance_m: String = "",
        var stationLng: String = "",
        var stationLat: String = "",
        var oilPrice: String = "",
        var oilOriginalPrice: String = "",
        var activityDiscountSelect: String = "",
        var supportGas: Boolean = false,
        var couponSuperposition: String = "",
        var daysRemaining: String = "",
        var activityConfigId: String = "") : ResultData()
