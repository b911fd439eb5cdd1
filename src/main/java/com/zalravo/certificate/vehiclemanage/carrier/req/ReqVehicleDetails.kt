/*
 * Defines the vehicle-detail request, plus helpers for an expiry flag and for splitting an error
 * message.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import android.text.TextUtils

class ReqVehicleDetails(var vehicleId: String? = null) : BaseNewRequest<BaseRsp<VehicleDetailsBean>>("mms-app/vehicle/detail")

//车辆是否过期
fun VehicleDetailsBean.expired() = TextUtils.equals("10", proofPicture1RiskAudit)

/**
 * Splits at every semicolon, so "a;b;" gives ["a", "b", ""].
 */
fun RspVehiclePerfect.showMsg(): List<String> = errorMsg.split(Regex(";")).toMutableList()
