/*
 * Runs the oil-payment screen's network calls. Each public method builds a request and runs it
 * through BaseViewModel.execute, then turns the BaseRsp into setValue events keyed by strings, or
 * into toast and dialog prompts. The methods are independent except for the coupon lookup, where
 * getOilMoneyCouponNum falls back to the private getOilCouponNum when no money coupon code comes
 * back. No state is kept between calls. Results are told apart only by the event key, so renaming
 * a key cuts the link to whatever listens for it.
 */
package com.zalravo.plugin.driver.oil.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.EDataObj
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.driver.oil.entity.EMerchInfo
import com.zalravo.plugin.driver.oil.entity.EOilsType
import com.zalravo.plugin.driver.oil.entity.EPaySuccess
import com.zalravo.plugin.driver.oil.model.request.ReqAppraiseLotteryActivity
import com.zalravo.plugin.driver.oil.model.request.ReqCalculateRealMoneyNew
import com.zalravo.plugin.driver.oil.model.request.ReqCheckRepeatPayment
import com.zalravo.plugin.driver.oil.model.request.ReqMerchCode
import com.zalravo.plugin.driver.oil.model.request.ReqOilMoneyCoupon
import com.zalravo.plugin.driver.oil.model.request.ReqOilType
import com.zalravo.plugin.driver.oil.model.request.ReqPayOrders
import com.zalravo.plugin.driver.oil.model.request.ReqQueryOilEvalStationTradeId
import com.zalravo.plugin.driver.oil.model.request.ReqQueryUserCouponInfoList
import com.zalravo.plugin.driver.oil.model.request.RspAppraiseLotteryActivity
import com.zalravo.plugin.driver.oil.model.request.RspOilMoneyCoupon
import com.zalravo.plugin.driver.oil.model.request.RspQueryUserCouponInfoListV1

class OilScanModel : BaseViewModel() {
    /**
     * 获取Code码信息
     */
    fun checkOilCode(qrCode: String) {
        execute(true, ReqMerchCode(qrCode), object : IResult<BaseRsp<EMerchInfo>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<EMerchInfo>) {
                if (pageListBaseRsp.success()) {
                    // The scanned qrCode is posted together with the merchant data so the receiver
                    // knows which code the data belongs to; a business failure and a transport
                    // failure both go to onCheckOilCodeError with their message.
                    setValue("onCheckOilCodeSuccess", qrCode, pageListBaseRsp.getData())
                } else {
                    setValue("onCheckOilCodeError", pageListBaseRsp.getMsg())
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onCheckOilCodeError", e.getMsg())
            }
        })
    }

    /**
     * 获取油的种类
     */
    fun queryOilsTypeList(stationId: String?, merchantId: String?) {
        execute(true, ReqOilType(stationId, merchantId), object : IResult<BaseRsp<PageList<EOilsType?>?>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<EOilsType?>?>) {
                if (pageListBaseRsp.success()) {
                    // Posts the list from getRootArray, or null when the response has no data;
                    // failures here only show a toast and post no event.
                    setValue("onOilTypeSuccess", pageListBaseRsp.getData()?.getRootArray())
                } else {
                    showDialogToast(pageListBaseRsp.getMsg())
                }
            }
        })
    }

    /**
     * 油卡支付
     */
    fun oilPayAction(reqPayOrder: ReqPayOrders) {
        execute(false, reqPayOrder, object : IResult<BaseRsp<EPaySuccess?>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
            }

            override fun onSuccess(rsp: BaseRsp<EPaySuccess?>) {
                if (rsp.success()) {
                    val ePaySuccess = rsp.getData()
                    // A successful response with null data posts nothing and shows no dialog. When
                    // showSuccess is false, the result message appears in a dialog whose cancel
                    // button opens the forget-password flow and whose OK button only closes it, so
                    // the user can type again.
                    if (ePaySuccess != null) if (ePaySuccess.showSuccess()) {
                        setValue("onPageSuccess", rsp.getData())
                    } else {
                        val msg = DialogBuilder()
                        msg.setMessage(ePaySuccess.getResultMsg())
                        msg.setCancelTextListener("忘记密码") { dialog: DialogBuilder.DialogInterface, which: Int ->
                            dialog.dismiss()
                            setValue("openForgetPwd")
                        }
                        msg.setOKTextListener("重新输入") { dialog: DialogBuilder.DialogInterface, which: Int -> dialog.dismiss() }
                        showDialog(msg)
                    }
                } else if (TextUtils.equals("PA109", rsp.getCode())) {
                    val msg = DialogBuilder()
                    msg.setMessage(rsp.getMsg())
                    msg.setCancelTextListener("忘记密码") { dialog: DialogBuilder.DialogInterface, which: Int ->
                        dialog.dismiss()
                        setValue("openForgetPwd")
                    }
                    msg.setOKTextListener("重新输入") { dialog: DialogBuilder.DialogInterface, which: Int -> dialog.dismiss() }
                    showDialog(msg)
                } else {
                    showDialogToast(rsp.getMsg())
                }
            }
        })
    }

    /**
     * 查询油钱优惠劵的数量
     */
    fun getOilMoneyCouponNum(money: String?, merchantId: String?, stationId: String?) {
        val reqOilMoneyCoupon = ReqOilMoneyCoupon()
        reqOilMoneyCoupon.couponTypeId = 5
        reqOilMoneyCoupon.merchantId = merchantId
        reqOilMoneyCoupon.consumptionAmount = money
        reqOilMoneyCoupon.stationId = stationId
        // The money coupon is tried first, and only a successful response with a non-empty
        // couponRecordCode counts as found. Otherwise, including any failure, the plain coupon
        // query runs with the same arguments, so the caller receives either onQueryMoneySuccess
        // or, at most, onQueryNumSuccess.
        execute(reqOilMoneyCoupon) { baseRsp: BaseRsp<RspOilMoneyCoupon> ->
            if (baseRsp.success() && !TextUtils.isEmpty(baseRsp.getData()?.couponRecordCode)) {
                setValue("onQueryMoneySuccess", baseRsp.getData())
            } else {
                getOilCouponNum(money, merchantId, stationId)
            }
        }
    }

    /**
     * 查询油优惠劵的数量
     */
    private fun getOilCouponNum(money: String?, merchantId: String?, stationId: String?) {
        val req = ReqQueryUserCouponInfoList()
        req.current = 1
        req.couponTypeId = 5
        req.queryType = 1
        // Asks for page 1 with size 1000 in a single call; an unsuccessful response posts nothing.
        req.size = 1000
        req.consumptionAmount = money
        req.merchantId = merchantId
        req.stationId = stationId
        execute(req) { baseRsp: BaseRsp<RspQueryUserCouponInfoListV1> ->
            if (baseRsp.success()) {
                setValue("onQueryNumSuccess", baseRsp.getData()?.textObj)
            }
        }
    }

    /**
     * 计算优惠后的金额
     */
    fun calculateRealMoney(merchantId: String?, stationId: String?, oilMoney: String, oilMode: String, oilType: String?, subsidiaryId: String? = null, bookNo: String? = null, bookType: String? = null) {
        val reqCalculateRealMoneyNew = ReqCalculateRealMoneyNew()
        reqCalculateRealMoneyNew.merchantId = merchantId
        reqCalculateRealMoneyNew.stationId = stationId
        // The oilMode argument goes into the request's oilModel field; the three trailing
        // parameters default to null when not given.
        reqCalculateRealMoneyNew.oilModel = oilMode
        reqCalculateRealMoneyNew.oilMoney = oilMoney
        reqCalculateRealMoneyNew.oilType = oilType
        reqCalculateRealMoneyNew.subsidiaryId = subsidiaryId
        reqCalculateRealMoneyNew.bookNo = bookNo
        reqCalculateRealMoneyNew.bookType = bookType
        execute(reqCalculateRealMoneyNew) { baseRsp: BaseRsp<String> ->
            if (baseRsp.success()) {
                setValue("onCalculateRealMoneySuccess", baseRsp.getData())
            } else {
                setValue("onCalculateRealMoneyfail", baseRsp.getMsg())
            }
        }
    }

    /**
     * 检查用户重复支付
     */
    fun checkRepeatPayment(money: String, stationId: String) {
        val request = ReqCheckRepeatPayment()
        request.money = money
        request.stationId = stationId
        // The data is posted under the success key whether or not the response reports success, so
        // the receiver must judge the EDataObj content itself.
        execute(true, request) { rsp: BaseRsp<EDataObj<String>?> -> setValue("onCheckRepeatPaymentSuccess", rsp.getData()) }
    }

    fun queryOilEvalStationTradeId(tradeId: String?) {
        // The response itself may be null; in that case the fail event is posted with a null
        // message.
        execute(false, ReqQueryOilEvalStationTradeId(tradeId)) { rsp: BaseRsp<Any?>? ->
            if (rsp?.success() == true) {
                setValue("onQueryOilEvalStationTradeIdSuccess", rsp.getData())
            } else {
                setValue("onQueryOilEvalStationTradeIdFail", rsp?.getMsg())
            }
        }
    }

    fun queryAppraiseLotteryActivity() {
        execute(true, ReqAppraiseLotteryActivity(), object : IResult<BaseRsp<RspAppraiseLotteryActivity>> {
            override fun onSuccess(rsp: BaseRsp<RspAppraiseLotteryActivity>) {
                setValue("onQueryAppraiseLotteryActivity", if (rsp.success()) rsp.getData() else null)
            }

            override fun onFail(e: HandleException) {
                // Spreading a one-element array of nulls passes a single null argument, the same
                // payload as an unsuccessful response on the success path, so the receiver sees
                // null for every kind of failure.
                setValue("onQueryAppraiseLotteryActivity", *arrayOfNulls<Any>(1))
            }
        })
    }
}
