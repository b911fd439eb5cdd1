/*
 * Sends the requests for the scan-cash withdrawal screens and publishes each outcome through
 * setValue under a string key that observers react to. These requests query the withdrawal amount
 * and fee, send and check an SMS code, fetch the server time, confirm the withdrawal and cancel
 * the order. getCashData takes a system time string, which getSystemTime publishes as
 * onSysTimeSuccess. Each method manages its own loading indicator and picks the key from
 * result.success() or a failure.
 */
package com.zalravo.plugin.wisdom.scancash.modle

import android.text.TextUtils

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.ECommTime
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.request.ReqCurrentTime
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.req.ReqSendCodeWisdom
import com.zalravo.plugin.wisdom.scancash.req.ReqCashCancleDeposit
import com.zalravo.plugin.wisdom.scancash.req.ReqCashConfirmDeposit
import com.zalravo.plugin.wisdom.scancash.req.ReqCashData
import com.zalravo.plugin.wisdom.scancash.req.ReqWisdomAuthenticaton
import com.zalravo.plugin.wisdom.scancash.req.RspCashData

/**
 * 输入金额，输入密码中间层
 */
class ScanCashModle : BaseViewModel() {


    //查询提现金额，提现手续费
    fun getCashData(cashQrcode: String, systemTime: String, city: String?) {
        val data = ReqCashData()
        data.cashQrcode = cashQrcode
        data.systemTime = systemTime
        data.city = city
        execute(true, data, object : IResult<BaseRsp<RspCashData>> {

            override fun onSuccess(result: BaseRsp<RspCashData>) {
                if (result.success()) {
                    setValue("onQuerySuccess", result.data)
                } else {
                    // A failed query whose data has checkState "1" is routed to
                    // onReplaceEquipment; a failure with null data, or any other state, goes to
                    // onQueryError.
                    if (TextUtils.equals("1", result.data?.checkState)) {
                        setValue("onReplaceEquipment", result.msg)
                    } else {
                        setValue("onQueryError", result.msg)
                    }
                }
            }

            override fun onFail(exception: HandleException) {
                setValue("onQueryError", exception.msg)
            }
        })
    }

    /**
     * 发送验证码
     */
    fun sendAuthenticationSMS(login: ELogin) {
        val wisdomCode = ReqSendCodeWisdom()
        wisdomCode.type = "1"
        wisdomCode.moduleType = "13"
        // The code goes to the mobile number stored on the given login.
        wisdomCode.mobile = login.mobile
        this@ScanCashModle.execute(false, wisdomCode, { result ->
            hideLoading()
            if (result.success()) {
                // The login is published back, so the observer knows which user the code was sent
                // for.
                setValue("onSendAuthenticationCodeSuccess", login)
            } else {
                showToast(result.msg)
            }
        })
    }

    /**
     * 校验验证码
     */
    fun checkAuthenticationCode(verifyCode: ReqWisdomAuthenticaton) {
        this@ScanCashModle.execute(false, verifyCode, { result ->
            hideLoading()
            if (result.success()) {
                setValue("onCheckAuthenticationCodeSuccess")
            }
            // The server message is shown as a toast whether or not the check passed; only success
            // also publishes onCheckAuthenticationCodeSuccess.
            showToast(result.msg)
        })
    }

    /**
     * 获取系统时间
     */
    fun getSystemTime() {
        // Loading is shown before the request and hidden on both the failure and success paths.
        showLoading(true)
        this@ScanCashModle.execute(ReqCurrentTime(), object : IResult<BaseRsp<ECommTime>> {
            override fun onFail(e: HandleException) {
                hideLoading()
                setValue("onSysTimeError", e.msg)
            }

            override fun onSuccess(baseRsp: BaseRsp<ECommTime>) {
                hideLoading()
                if (baseRsp.success()) {
                    setValue("onSysTimeSuccess", baseRsp.data)
                } else {
                    setValue("onSysTimeError", baseRsp.msg)
                }
            }
        })
    }

    /**
     * 提交提现密码
     */
    fun doCash(req: ReqCashConfirmDeposit) {
        this@ScanCashModle.execute(false, req, { result ->
            setValue("onCashSuccess", result)
        })
    }

    /**
     * 取消提现订单
     */
    fun cancelDeposit(req: ReqCashCancleDeposit) {
        showLoading(true)
        this@ScanCashModle.execute(req, { result ->
            hideLoading()
            if (result.success()) {
                // Success and failure both publish the server message, under different keys.
                setValue("onCancelDepositSuccess", result.msg)
            } else {
                setValue("onCancelDepositError", result.msg)
            }
        })
    }
}
