/*
 * Mutable holder for the order part of TrajectoryExceptionDetail. Every property starts null, so
 * readers must handle absent values.
 */
package com.zalravo.user.exception.req

class TrajectoryOrderBean {
    /**
     * deliver and despatch each have City, Dis, Place and Pro companions, grouped by prefix.
     */
    var deliver: String? = null
    var deliverCity: String? = null
    var deliverDis: String? = null
    var deliverPlace: String? = null
    var deliverPro: String? = null
    var despatch: String? = null
    var despatchCity: String? = null
    var despatchDis: String? = null
    var despatchPlace: String? = null
    var despatchPro: String? = null
    var driverMobile: String? = null
    var driverUserName: String? = null
    var exceptionType: String? = null
    var message: String? = null
    var monitorId: String? = null
    var orderId: String? = null
    var plateNumber: String? = null

}
