/*
 * Holds five String fields, each empty by default, extending ResultData; none is parsed as a
 * number here.
 */
package com.zalravo.user.drivermanager.carowner.bean

import com.zalravo.comm.http.entity.ResultData

data class DriverExamineTypeCount(
    var driverPassed: String = "" ,
    var driverConfirm: String = "" ,
    var driverEmployerConfirm: String = "" ,
    var driverReject: String = "" ,
    var driverNotpass: String = "" ,
):ResultData()
