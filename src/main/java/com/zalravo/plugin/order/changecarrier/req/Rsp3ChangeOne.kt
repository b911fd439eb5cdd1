/*
 * Holds a response payload as a ResultData subclass whose fields are all strings defaulting to
 * empty, so absent values read as empty text.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Only userVehicleType is nullable; the first four fields are read-only and the rest can be
 * reassigned.
 */
class Rsp3ChangeOne(
    val orderBreachType:String="",
    val isShowUploadFlag:String="",
    val userErrorState:String="",
    val vehicleErrorState:String="",
    var userVehicleType:String?="",
    var carrierLicenseState:String="",
    var updateLicenseFlag:String="",
    var bindingBankCard:String="",
    var uploadRoadLicense:String="",
    var improveButton:String="",
    var licenseState:String=""
): ResultData()
