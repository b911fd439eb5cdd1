package com.zalravo.certificate.vehiclemanage.carrier.req

/**
 * 驾驶证照片上传成功
 */
class RxDriverUpSuccess(var success: Boolean = false)
