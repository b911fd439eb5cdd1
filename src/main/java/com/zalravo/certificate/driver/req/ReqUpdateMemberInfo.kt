package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 新增保存接口入参
 */
data class ReqUpdateMemberInfo(
    var frontIdCardUrl: String = "",//身份证正面照片地址
    var negativeIdCardUrl: String = "",//身份证国徽面照片地址
    var qualificateNo: String="",//证件号码

    var roadTransportPermitUrl: String = "",//交通运输证
    var driverLicUrl: String = "",//驾驶证
    var personCarUrl: String = "",//个人车辆行驶证照
    var vehicleId: String = "",
    var plantainUrl: String = "",
    var triverPermitUrl: String = "",

    var trailerNewUrl: String = "",//挂车行驶证
    var driverLicUrlSupplement: String = "",//驾驶证副页
    var roadTransportPermitSupplement: String = "",//交通运输证副页


    var drivingLicenseSupplement: String = "", //行驶证副本照片二
    var carBodyDrivingLicenseSupplement: String = "", //行驶证主页照片二
    var isElectronic:String=""

) : BaseNewRequest<BaseRsp<ResultData>>(
    "mms-app/member/updateSeniorMemberInfo"
)
