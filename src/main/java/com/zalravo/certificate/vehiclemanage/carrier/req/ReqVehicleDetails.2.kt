package com.zalravo.certificate.vehiclemanage.carrier.req

import android.text.TextUtils

//车辆是否过期
fun VehicleDetailsBean.expired() = TextUtils.equals("10", proofPicture1RiskAudit)

/**
 * Splits on every ";", so "a;b;" gives ["a", "b", ""] and an empty errorMsg gives one empty
 * string, never an empty list.
 */
fun RspVehiclePerfect.showMsg(): List<String> = errorMsg.split(Regex(";")).toMutableList()
