/*
 * Requests a page of the user's coupons and, after the response is cached, can replace the page's
 * totalSize with a count of the coupons usable at consumptionAmount. buildParam fills userId and
 * usedTypes from the logged-in user before the base class builds the parameters. cacheResponse
 * relies on userOK and minMoney from the coupon model.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.google.gson.annotations.Expose
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 获取优惠券列表
 */
class ReqOilCoupon(
    var queryType: Int = 1,//1.可用优惠券 2不可用优惠券 3已过期优惠券
    var couponTypeId: Int = 5,
    var current: Int = 1,// 当前页
    var size: Int = 10,// 每页行数
    var userId: String = "",//用户id
    var usedTypes: String = "4", //司机是4，老板是11
    var consumptionAmount: String? = "0.0",
    var merchantId:String?= null,
    @Transient
    @Expose
    var appComputeCount: Boolean = true,
    var stationId: String? = null,
) :
    BaseNewRequest<BaseRsp<PageList<RspOilCoupon>>>("ims-app/coupon/queryUserCouponList") {

    override fun buildParam(): Any {
        //已登录时使用当前登录用户，老板查询类型为11
        CommServer.getUserServer().login?.let {
            userId = it.userId
            // A boss login switches usedTypes to 11; with no login, userId and usedTypes keep the
            // caller's values.
            if (it.relation.isBoss) {
                usedTypes = "11"
            }
        }
        return super.buildParam()
    }

    override fun cacheResponse(data: BaseRsp<PageList<RspOilCoupon>>) {
        super.cacheResponse(data)
        if (data.success()&&appComputeCount) {
            // Counts coupons that pass userOK and whose minMoney is met, e.g. consumptionAmount
            // 300 with minMoney 200 counts, 100 does not; a null consumptionAmount counts as 0.0.
            val sum = data.data?.rootArray?.sumOf {
                //券可以使用
                if (!it.userOK()) {
                    return@sumOf 0
                }
                //符合最小使用额度
                if (it.minMoney.isNotEmpty() && !((consumptionAmount?.toDouble()
                        ?: 0.0) >= it.minMoney.toDouble())
                ) {
                    return@sumOf 0
                }
                return@sumOf 1.toInt()
            } ?: 0
            data.data?.totalSize = sum
        }
    }

}
