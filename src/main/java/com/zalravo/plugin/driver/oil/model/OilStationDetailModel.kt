/*
 * Backs the oil station detail screen, covering detail and pre-pay lookups, coupon queries,
 * real-amount calculation, payment, the repeat-payment check and favourites. Each method passes a
 * request to the base class's execute and casts the callback result to a BaseRsp of the expected
 * payload type. On success it posts the payload with setValue under a string key that the screen
 * observes; most failures show the server message in a dialog toast. The two coupon queries are
 * chained: getOilMoneyCouponNum falls back to getOilCouponNum when no money coupon applies.
 * Because of this, the screen must observe both onQueryMoneySuccess and onQueryNumSuccess.
 */
package com.zalravo.plugin.driver.oil.model

import android.text.TextUtils
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.oil.model.request.ReqCalculateRealMoney
import com.zalravo.plugin.driver.oil.model.request.ReqCheckRepeatPayment
import com.zalravo.plugin.driver.oil.model.request.ReqMarkStationFavorites
import com.zalravo.plugin.driver.oil.model.request.ReqMarkStationNotFavorites
import com.zalravo.plugin.driver.oil.model.request.ReqOilMoneyCoupon
import com.zalravo.plugin.driver.oil.model.request.ReqPayOrder
import com.zalravo.plugin.driver.oil.model.request.ReqQueryPrePayInfo
import com.zalravo.plugin.driver.oil.model.request.ReqQueryUserCouponInfoList
import com.zalravo.plugin.driver.oil.model.request.ReqStationDetail
import com.zalravo.plugin.driver.oil.model.request.RspOilMoneyCoupon
import com.zalravo.plugin.driver.oil.model.request.RspPayOrder
import com.zalravo.plugin.driver.oil.model.request.RspQueryUserCouponInfoListV1

/**
 * 加油站详情
 */
class OilStationDetailModel : BaseViewModel() {

    /**
     * 查询信息
     */
    fun queryDetail(req: ReqStationDetail) {
        execute(true, req) {
            // The cast is unchecked, and the same payload type is assumed by queryQueryPrePayInfo
            // and calculateRealMoney.
            val rsp = it as BaseRsp<RspOilStationDetailBaseRsp>

            if (rsp.success()) {
                // The posted data may still be null even when the response reports success.
                setValue("onInfoSuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }


    /**
     * 获取支付信息
     */

    fun queryQueryPrePayInfo(req: ReqQueryPrePayInfo) {
        execute(true, req) {
            val rsp = it as BaseRsp<RspOilStationDetailBaseRsp>

            if (rsp.success()) {
                setValue("onQueryPrePayInfoSuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    // 查询可用的油站优惠券
    fun getOilCouponNum(oilStationId: String?, merchantId: String?) {
        val list = ReqQueryUserCouponInfoList()
        // Only the first page is requested, with fixed couponTypeId 5 and queryType 1; the type id
        // matches the one used in getOilMoneyCouponNum.
        list.current = 1
        list.couponTypeId = 5
        list.queryType = 1
        list.stationId = oilStationId
        list.merchantId = merchantId
        execute(list) {
            val rsp = it as BaseRsp<RspQueryUserCouponInfoListV1>
            // A failed response is ignored here: nothing is posted and no toast appears, so the
            // screen keeps its previous coupon text.
            if (rsp.success()) {
                setValue("onQueryNumSuccess", rsp.data?.textObj)

            }
        }
    }


    //获取扣除会员 计算实际的
    fun calculateRealMoney(req: ReqCalculateRealMoney) {
        execute(true, req) {

            val rsp = it as BaseRsp<RspOilStationDetailBaseRsp>
            if (rsp.success()) {
                setValue("onCalculateRealMoneySuccess", rsp.data)

            } else {
                showDialogToast(rsp.msg)
            }
        }

    }


    //进行支付
    fun payOrder(req: ReqPayOrder) {
        execute(true, req) {
            val rsp = it as BaseRsp<RspPayOrder>
            if (rsp.success()) {
                // Only trade states "1" and "3" reach observers; for example, a state of "2" or a
                // null data shows tradeDesc in a toast instead.
                if (rsp.data?.tradeState == "1" || rsp.data?.tradeState == "3") {
                    // The amount from the request is written onto the response before posting, so
                    // observers see the oilMoney that was sent.
                    rsp.data?.payMoney = req.oilMoney
                    setValue("onPayOrderState", rsp.data)
                } else {
                    showDialogToast(rsp.data?.tradeDesc)
                }
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }


    //查询油费金额优惠券，无可用时改查油站优惠券
    fun getOilMoneyCouponNum(money: String, merchantId: String?, stationId: String?) {
        val coupon = ReqOilMoneyCoupon()
        coupon.couponTypeId = 5
        coupon.merchantId = merchantId
        coupon.consumptionAmount = money
        execute(coupon) {
            val rsp = it as BaseRsp<RspOilMoneyCoupon>
            if (rsp.success()) {

                // An empty or null couponRecordCode means no money coupon matched; the station
                // coupon query then runs, and its result arrives under onQueryNumSuccess.
                if (TextUtils.isEmpty(rsp.data?.couponRecordCode)) {

                    getOilCouponNum(stationId, merchantId)
                } else {

                    setValue("onQueryMoneySuccess", rsp.data)
                }

            } else {

                // Unlike the other failure paths, this one posts the message to observers instead
                // of showing a toast.
                setValue("onQueryMoneyError", rsp.msg)
            }

        }
    }


    //判断是否重复支付
    fun checkRepeatPayment(money: String, stationId: String) {

        val payment = ReqCheckRepeatPayment()
        payment.money = money
        payment.stationId = stationId

        execute(true, payment) {
            val rsp = it as BaseRsp<String>

            // The data is posted without checking success, so observers also receive it, possibly
            // null, when the call fails.
            setValue("onCheckRepeatPaymentSuccess", rsp.data)
        }
    }


    /**
     * true标记，false取消标记
     */
    fun markStationFavorites(stationId: String, favorites: Boolean) {

        // Both branches post the requested flag under onFavorites only after the server confirms,
        // so the screen state follows the server result.
        if (favorites) {

            execute(false, ReqMarkStationFavorites(stationId)) {
                val rsp = it as BaseRsp<Any>

                if (rsp.success()) {
                    showToast(rsp.msg)
                    setValue("onFavorites", favorites)
                } else {
                    showDialogToast(rsp.msg)
                }


            }
        } else {

            execute(false, ReqMarkStationNotFavorites(stationId)) {
                val rsp = it as BaseRsp<Any>


                if (rsp.success()) {
                    showToast(rsp.msg)
                    setValue("onFavorites", favorites)
                } else {
                    showDialogToast(rsp.msg)
                }

            }
        }
    }


}
