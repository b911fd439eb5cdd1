/*
 * Mutable holder for an exception order. The id field starts as the string "0" and every other
 * field starts null, so readers must handle null values.
 */
package com.zalravo.user.exception.req

class OrderBean {
    //iD
    var id: String? = "0"

    //异常类型
    var exceptionType: String? = null
    var driverMobile: String? = null
    var message: String? = null
    var plateNumber: String? = null
    /**
     * The despatch and deliver sides each have matching Place, Pro, City and Dis fields.
     */
    var despatch: String? = null
    var despatchPlace: String? = null
    var despatchPro: String? = null
    var despatchCity: String? = null
    var despatchDis: String? = null
    var deliverPro: String? = null
    var deliverCity: String? = null
    var deliverDis: String? = null
    var deliverPlace: String? = null
    var deliver: String? = null
    var orderId: String? = null
    var driverUserName: String? = null

}
