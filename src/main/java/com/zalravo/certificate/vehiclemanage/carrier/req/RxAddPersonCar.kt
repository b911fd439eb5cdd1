package com.zalravo.certificate.vehiclemanage.carrier.req

/**
 * 添加个人车成功
 */
class RxAddPersonCar(var success: Boolean = false)
