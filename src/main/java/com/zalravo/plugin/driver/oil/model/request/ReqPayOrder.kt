package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 加油 支付
 */
class ReqPayOrder(
    var stationId: String = "",
    var oilModel: String = "",
    /**
     * oilTrdModel数据值 给付2 js1 wx3 zfb4
     */
    var oilTrdModel: String = "",
    var gunNo: String = "",
    var merchantId: String = "",
    var oilMoney: String = "",
    var token: String = "",
    var userPwd: String = "",
    var couponType: String = "",
    var couponNo: String = "",
) : BaseNewRequest<BaseRsp<RspPayOrder>>("/oilcard-app/oilcard/trd/payOrder") {
}
