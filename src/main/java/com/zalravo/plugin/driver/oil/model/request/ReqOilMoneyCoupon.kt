package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//获取最优卡券
class ReqOilMoneyCoupon(
    var consumptionAmount:String? = null,//消费金额
    var couponTypeId:Int = 5,//卡券类型 5优惠券，6积分
    var merchantId:String? = null,//集团id
    var stationId:String? = null//油站id

) : BaseNewRequest<BaseRsp<RspOilMoneyCoupon>>("ims-app/coupon/queryDefaultUseCoupon") {
}
