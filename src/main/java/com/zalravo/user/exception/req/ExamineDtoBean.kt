package com.zalravo.user.exception.req

import com.google.gson.JsonElement

/**
 * Every field is nullable because the server may omit any of them; id defaults to "0" rather than
 * null.
 */
class ExamineDtoBean {
    //iD
    var id: String? = "0"

    //异常类型
    var exceptionType: String? = null
    var examineState: String? = null
    var examineStateName: String? = null
    var showHandleOpinion: String? = null
    var examineOpinion: String? = null
    var handleOpinion: String? = null
    var driverMobile: String? = null
    var message: String? = null
    var plateNumber: String? = null
    var despatch: String? = null
    var despatchMobile: String? = null
    var despatchName: String? = null
    var despatchPlace: String? = null
    var despatchPro: String? = null
    var despatchCity: String? = null
    var despatchDis: String? = null
    var traceExceptionType: String? = null
    var deliverPro: String? = null
    var deliverCity: String? = null
    var deliverDis: String? = null
    var deliverPlace: String? = null
    var orderId: String? = null
    var submitterType: String? = null
    var remarks: String? = null
    var triggerNodeType: String? = null
    var multiLoadUnloadFlag: String? = null
    /**
     * Multi-address entries stay as raw JsonElement, so callers parse each entry themselves.
     */
    var multiDeliverAddressList: List<JsonElement>? = null
    var multiReceiveAddressList: List<JsonElement>? = null
    var driverUserName: String? = null
    var deliver: String? = null
    /**
     * goodsSource is a Number holding the JSON text as sent, which may be "" or not numeric, so
     * read it from toString() rather than with toInt(), which throws for such text.
     */
    var goodsSource: Number? = null
    var consignorCompany: String? = null

}
