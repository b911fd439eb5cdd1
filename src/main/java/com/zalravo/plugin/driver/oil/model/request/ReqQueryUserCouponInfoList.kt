package com.zalravo.plugin.driver.oil.model.request

import com.google.gson.annotations.Expose
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryUserCouponInfoList(
    var queryType:Int=1,//	Integer	是	查询类型 1：优惠券 2：会员权益
    var couponTypeId:Int=5,//	Integer	否	优惠券类型set//查询类型为 1：优惠券 时 必填//1：满减券 2：折扣券3：即减券4：折让券
    var current:Int=1,//	Integer	是	页数
    var size:Int=10,//	Integer	是	页大小
    var userId:String="",//	Integer	是	---不用填（使用没出来，里面塞死就可以）
    var usedTypes:String="4",//	String	是	状态1:未使用(可直接使用)2:未使用(不可直接使用)3:已使用4:已失效
    var consumptionAmount: String? = null,//	BigDecimal	否	金额筛选,订单金额购买金额(单位：元)
    var merchantId: String? = null,//	String	否	加油站商户id(金额筛选时有效)
    @Transient @Expose
    var appComputeCount: Boolean = true,//仅本地使用，不参与请求序列化
    var stationId: String? = null,//加油站id(金额筛选时有效)
):BaseNewRequest<BaseRsp<RspQueryUserCouponInfoListV1>>(
    "ims-app/coupon/queryUserCouponInfoList"){

}
