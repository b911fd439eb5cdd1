package com.zalravo.certification.carrier.req

/**
承运商驾驶证信息
 */
class ReqDriverLicense(
    var driverLicUrl: String? = null, //图片地址
    var quasiVehicleType: String? = null, //准驾车型
)
