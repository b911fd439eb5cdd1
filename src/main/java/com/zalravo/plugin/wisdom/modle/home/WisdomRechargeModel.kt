/*
 * Drives recharge and payment: each method sends one request through execute and passes the
 * outcome to setValue under a string key that observers listen for. Payment runs in stages:
 * selectZFB, selectBank or selectWX obtain a RspApplyRecharge, weChatPay or initAliPay launch the
 * third-party SDK, and the Alipay result is then checked with the server by queryZFBPayInfo, while
 * queryWXPayInfo and queryCmbRechargeResult look up a result by trade number. Error keys are
 * shared across stages, so onSelectWXError and onSelectZFBError can come from the request, the SDK
 * launch or the final result, with or without a message.
 */
package com.zalravo.plugin.wisdom.modle.home

import android.app.Activity
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.rx.RetrofitManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.account.req.ReqEarnestPaymentRequest
import com.zalravo.plugin.wisdom.account.req.ReqGetPassportAccount
import com.zalravo.plugin.wisdom.account.req.ReqQueryAccountBooksAllV1
import com.zalravo.plugin.wisdom.account.req.ReqQueryProcessOrderPayCashi
import com.zalravo.plugin.wisdom.account.req.RspEarnestPaymentResponse
import com.zalravo.plugin.wisdom.postdata.RxWXResultData
import com.zalravo.plugin.wisdom.req.ReqQueryAccount
import com.zalravo.plugin.wisdom.req.recharge.ReqAppRecharge
import com.zalravo.plugin.wisdom.req.recharge.ReqCloseUserRecharge
import com.zalravo.plugin.wisdom.req.recharge.ReqQueryCmbRechargeResult
import com.zalravo.plugin.wisdom.req.recharge.ReqWXPayInfo
import com.zalravo.plugin.wisdom.req.recharge.ReqZFBPayInfo
import com.zalravo.plugin.wisdom.req.recharge.RspApplyRecharge

import io.reactivex.Observable
import io.reactivex.functions.Function

class WisdomRechargeModel : BaseViewModel() {

    override fun eventOnOff(): Boolean {
        return true
    }

    // 获取账户管理
    val homeAccount: Unit
        get() {
            // Because homeAccount is a Unit property with a getter, every read sends a new
            // ReqQueryAccount; a rejected reply posts nothing.
            execute(ReqQueryAccount()) { response: BaseRsp<Any?>->
                if (response.success()) {
                    this.setValue("onQueryHomeSuccess", response.data)
                }
            }
        }

    /**
     * Both queryGetPassportAccount overloads post under onGetPassportAccountSuccess, so an
     * observer cannot tell which one answered, and neither reports a rejected reply.
     */
    fun queryGetPassportAccount() {
        execute(true, ReqGetPassportAccount()) { response: BaseRsp<Any?> ->
            if (response.success()) {
                setValue("onGetPassportAccountSuccess", response.data)
            }
        }
    }

    /**
     * 缴纳保证金接口
     */
    fun earnestPayment(reqEarnestPayment: ReqEarnestPaymentRequest, payChannel: String) {
        // payChannel is passed along with the success payload so the observer receives it with the
        // result. A transport failure only shows a dialog toast and posts no key, while a rejected
        // reply posts onEarnestPaymentError with resultMsg, which is null when data is null.
        execute(false, reqEarnestPayment, object : IResult<BaseRsp<RspEarnestPaymentResponse?>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

            override fun onSuccess(data: BaseRsp<RspEarnestPaymentResponse?>) {
                if (data.success()) {
                    setValue("onEarnestPaymentSuccess", data.data, payChannel)
                } else {
                    setValue("onEarnestPaymentError", data.data?.resultMsg)
                }
            }

        })
    }


    /**
     * 选择支付宝支付
     */
    fun selectZFB(reqZFB: ReqAppRecharge) {
        // onSelectZFBError carries a string in both failure paths: the exception's msg on
        // transport failure, and the reply's msg when success() is false.
        execute<BaseRsp<RspApplyRecharge>>(
            false, reqZFB,
            object : IResult<BaseRsp<RspApplyRecharge>> {
                override fun onFail(e: HandleException) {
                    setValue("onSelectZFBError", e.msg)
                }

                override fun onSuccess(data: BaseRsp<RspApplyRecharge>) {
                    if (data.success()) {
                        setValue("onSelectZFBSuccess", data.data)
                    } else {
                        setValue("onSelectZFBError", data.msg)
                    }
                }
            })
    }

    /**
     * 查询待支付订单
     */
    fun queryProcessOrderPay(req: ReqQueryProcessOrderPayCashi, type: String) {
        // Unlike most methods here, success posts the whole BaseRsp rather than data, together
        // with the caller's type; a rejected reply only shows a toast and posts no key.
        execute(
            false,
            req
        ) { data: BaseRsp<Any?>->
            if (data.success()) {
                setValue("onRspQueryProcessOrderPayCashi", data, type)
            } else {
                showToast(data.msg)
            }
        }
    }


    /**
     * 查询账户余额
     */
    fun queryAccount(req: ReqQueryAccountBooksAllV1) {
        // Only success posts a key; a rejected reply is dropped without notice.
        execute(req) { data: BaseRsp<Any?>->
            if (data.success()) {
                setValue("onQueryAccountBooksAllV1Success", data.data)
            }
        }
    }

    /**
     * 查询账户
     */
    fun queryGetPassportAccount(req: ReqGetPassportAccount) {
        execute(req) { data: BaseRsp<Any?>->
            if (data.success()) {
                setValue("onGetPassportAccountSuccess", data.data)
            }
        }
    }

    /**
     * 选择银行卡
     */
    fun selectBank(reqBank: ReqAppRecharge) {
        // Same shape as selectZFB with the onSelectBank keys; both failure kinds reach
        // onSelectBankError as a string.
        execute<BaseRsp<RspApplyRecharge>>(
            false,
            reqBank,
            object : IResult<BaseRsp<RspApplyRecharge>> {
                override fun onFail(e: HandleException) {
                    setValue("onSelectBankError", e.msg)
                }

                override fun onSuccess(data: BaseRsp<RspApplyRecharge>) {
                    if (data.success()) {
                        setValue("onSelectBankSuccess", data.data)
                    } else {
                        setValue("onSelectBankError", data.msg)
                    }
                }
            })
    }

    /**
     * 选择微信
     */
    fun selectWX(reqWX: ReqAppRecharge) {
        // Success hands over a RspApplyRecharge, the type weChatPay takes; both failure kinds post
        // onSelectWXError with a message.
        execute<BaseRsp<RspApplyRecharge>>(
            false,
            reqWX,
            object : IResult<BaseRsp<RspApplyRecharge>> {
                override fun onFail(e: HandleException) {
                    setValue("onSelectWXError", e.msg)
                }

                override fun onSuccess(data: BaseRsp<RspApplyRecharge>) {
                    if (data.success()) {
                        setValue("onSelectWXSuccess", data.data)
                    } else {
                        setValue("onSelectWXError", data.msg)
                    }
                }
            })
    }


    /**
     * 调用微信支付sdk，判断是否安装微信
     * @param data
     */
    fun weChatPay(data: RspApplyRecharge?, activity: Activity, api: IWXAPI) {
        // A null response returns without posting any key, so the screen receives no error.
        if (data == null) {
            return
        }
        // 仅用于注册并检查微信是否安装，支付请求由传入的api发送
        val wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        // A missing WeChat app posts onSelectWXError with no argument, the same key selectWX posts
        // with a message, so observers must accept both forms.
        if (!wxApi.isWXAppInstalled) {
            showDialogToast("请先安装微信!")
            setValue("onSelectWXError")
            return
        }
        val req = PayReq()
        req.appId = "YOUR_WECHAT_APP_ID"
        // Every PayReq field except appId is copied unchanged from the server's RspApplyRecharge;
        // packaged goes into packageValue.
        req.partnerId = data.partnerid
        req.prepayId = data.prepayid
        req.packageValue = data.packaged
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp
        req.sign = data.sign
        api.sendReq(req)
    }

    /**
     * 根据交易单号 查询微信支付结果
     * @param outTradeNo
     */
    fun queryWXPayInfo(outTradeNo: String) {
        // The trade number is the only input; both a transport failure and a rejected reply reach
        // onWXPayError with a message.
        val infoRequest = ReqWXPayInfo()
        infoRequest.setOut_trade_no(outTradeNo)
        execute(true, infoRequest, object : IResult<BaseRsp<ResultData?>> {
            override fun onFail(e: HandleException) {
                setValue("onWXPayError", e.msg)
            }

            override fun onSuccess(data: BaseRsp<ResultData?>) {
                if (data.success()) {
                    setValue("onWXPaySuccess", data.data)
                } else {
                    setValue("onWXPayError", data.msg)
                }
            }
        })
    }

    /**
     * 根据交易单号 查询招商银行支付结果
     * @param outTradeNo
     */
    fun queryCmbRechargeResult(outTradeNo: String) {
        val infoRequest = ReqQueryCmbRechargeResult()
        infoRequest.setOut_trade_no(outTradeNo)
        execute(true, infoRequest, object : IResult<BaseRsp<ResultData?>> {
            override fun onFail(e: HandleException) {
                // Both failure paths send outTradeNo along with the message, so the observer knows
                // which order the failure belongs to; success sends only data.
                setValue("onCmbRechargeError", e.msg, outTradeNo)
            }

            override fun onSuccess(data: BaseRsp<ResultData?>) {
                if (data.success()) {
                    setValue("onCmbRechargeSuccess", data.data)
                } else {
                    setValue("onCmbRechargeError", data.msg, outTradeNo)
                }
            }
        })
    }


    /**
     * 取消支付
     * @param outTradeNo
     */
    fun queryCloseUserRecharge(outTradeNo: String?) {
        // outTradeNo may be null and is set on the request as it is.
        val infoRequest = ReqCloseUserRecharge()
        infoRequest.setOut_trade_no(outTradeNo)
        execute(
            false,
            infoRequest,
            object : IResult<BaseRsp<ResultData?>> {
                override fun onFail(e: HandleException) {
                    setValue("onQueryCloseError", e.msg)
                }

                override fun onSuccess(data: BaseRsp<ResultData?>) {
                    if (data.success()) {
                        // Success posts the server's msg, not data, under onQueryCloseSuccess.
                        setValue("onQueryCloseSuccess", data.msg)
                    } else {
                        setValue("onQueryCloseError", data.msg)
                    }
                }
            })
    }

    /**
     * 根据支付宝支付结果获取支付状态
     * @param result
     */
    fun queryZFBPayInfo(result: Map<String, String>) {
        val infoRequest = ReqZFBPayInfo()
        // The full result map from the Alipay SDK is sent to the server for the status check;
        // success posts onZFBPaySuccess with no payload.
        infoRequest.setZfbResult(result)
        execute(
            true,
            infoRequest,
            object : IResult<BaseRsp<ResultData?>> {
                override fun onFail(e: HandleException) {
                    setValue("onZFBPayError", e.msg)
                }

                override fun onSuccess(data: BaseRsp<ResultData?>) {
                    if (data.success()) {
                        setValue("onZFBPaySuccess")
                    } else {
                        setValue("onZFBPayError", data.msg)
                    }
                }
            })
    }


    fun initAliPay(orderInfo: String, activity: Activity) {
        // Observable.just builds the PayTask at once on the calling thread; payV2 runs later
        // inside map, on whichever thread executeSigin subscribes on.
        val disposable = RetrofitManager.executeSigin(
            Observable.just(PayTask(activity))
                .map(Function<PayTask, Map<String, String>> { payTask ->
                    payTask.payV2(
                        orderInfo,
                        true
                    )
                }),
            object : IResult<Map<String, String>>, IResultSuccess<Map<String, String>> {
                override fun onSuccess(result: Map<String, String>) {
                    val resultStatus = result["resultStatus"]
                    //用户取消支付时不查询支付结果
                    if (TextUtils.equals("6001", resultStatus)) {
                        // onSelectZFBError here carries no message, unlike the selectZFB failure
                        // paths.
                        setValue("onSelectZFBError")
                    } else {
                        queryZFBPayInfo(result)
                    }
                }

                override fun onFail(e: HandleException) {
                    // Failures in the SDK call or the stream post onInitAipayError without the
                    // exception.
                    setValue("onInitAipayError")
                }
            })
        // The subscription is handed to putDisposable so it is kept with this model's other
        // disposables instead of being discarded.
        putDisposable(disposable)
    }

    @RxBusEvent(from = "微信支付")
    fun onWxPaySuccess(data: RxWXResultData) {
        // query true posts onWxPayActionSuccess; false reuses onSelectWXError, again with no
        // message.
        if (data.query) {
            setValue("onWxPayActionSuccess")
        } else {
            setValue("onSelectWXError")
        }
    }


}
