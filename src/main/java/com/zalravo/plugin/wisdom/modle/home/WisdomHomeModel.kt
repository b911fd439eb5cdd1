/*
 * Drives a home screen by sending server requests through the inherited execute and handing each
 * outcome back either as a named event via setValue or through a lambda the caller passes in. Most
 * methods are independent one-shot queries: build a request, send it, then post a success or error
 * event, show a toast, or stay silent. The SMS send, code check and device check methods each hide
 * the loading indicator and call the caller's lambda, so the caller controls what happens next.
 * openSence is the longest path: GPS check, location permission, a location fix, an advance-info
 * query, then a dialog or an event. The only state kept between calls is the lazily created
 * location helper.
 */
package com.zalravo.plugin.wisdom.modle.home

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.NowLocationHelper
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.req.ReqShowGuideRefuelRedPoint
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.pluginserver.AWisdomServer
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.req.ReqQueryFreezeTodoCount
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqAcquireTotalEarenst
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspAcquireTotalEarenst
import com.zalravo.plugin.wisdom.modle.password.WisdomSMSCodeModel
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryNoStatementCount
import com.zalravo.plugin.wisdom.reconciliation.req.ReqReconciliationV1
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryNoStatementCount
import com.zalravo.plugin.wisdom.reconciliation.req.RspReconciliationV1
import com.zalravo.plugin.wisdom.req.ReqAcquirerOilCorrelationSumMoney
import com.zalravo.plugin.wisdom.req.ReqAdvanceApplyConsult
import com.zalravo.plugin.wisdom.req.ReqCashCheck
import com.zalravo.plugin.wisdom.req.ReqPassportAccount
import com.zalravo.plugin.wisdom.req.ReqPowerOfAttorneyCheck
import com.zalravo.plugin.wisdom.req.ReqQueryAccount
import com.zalravo.plugin.wisdom.req.ReqQueryAdvanceInfo
import com.zalravo.plugin.wisdom.req.ReqQueryBindAccount
import com.zalravo.plugin.order.source.bean.req.ReqQueryMerchantRegisterInfo
import com.zalravo.plugin.wisdom.req.ReqQueryPrepayDiscountBook
import com.zalravo.plugin.wisdom.req.ReqQueryRental
import com.zalravo.plugin.wisdom.req.ReqQuerySettle
import com.zalravo.plugin.wisdom.req.ReqQuerySettleMoneyAndFundMoney
import com.zalravo.plugin.wisdom.req.ReqSendCodeWisdom
import com.zalravo.plugin.wisdom.req.RspQuerySettleMoneyAndFundMoney
import com.zalravo.plugin.wisdom.req.cash.ReqWisdomAuthenticaton
import com.zalravo.plugin.wisdom.req.cash.ReqWisdomAuthenticatonMac
import com.zalravo.plugin.wisdom.rsp.EAdvanceInfo
import com.zalravo.plugin.wisdom.rsp.home.RspHomeCashState
import com.zalravo.plugin.wisdom.rsp.home.RspPowerOfAttorneyCheck

/**
 * Inherits execute, setValue, showDialog, showDialogToast, showToast and the loading helpers from
 * WisdomSMSCodeModel, and every method here relies on them.
 */
class WisdomHomeModel : WisdomSMSCodeModel() {

    /**
     * 查询主页账号
     * onQueryHomeSuccess 查询账户成功
     * onQueryHomeError 查询账户失败
     */
    val homeAccount: Unit
        get() {
            // Reading this property sends two separate requests each time, so it acts like a
            // method call and returns nothing; the two events arrive independently, with no set
            // order between them.
            execute(ReqQueryAccount()) {
                if (it.success()) {
                    setValue("onQueryHomeSuccess", it.data)
                } else {
                    setValue("onQueryHomeError")
                }
            }
            execute(ReqShowGuideRefuelRedPoint("2")) {
                // The icon is visible only when the request succeeds and showFlag is exactly "1";
                // a failed request, null data or any other flag gives GONE, so the view always
                // gets a definite state.
                if (it.success() && TextUtils.equals("1", it.data?.showFlag)) {
                    setValue("onUnOilShowRedICon", View.VISIBLE)
                } else {
                    setValue("onUnOilShowRedICon", View.GONE)
                }
            }
        }

    /**
     * 查询已结算金额
     * onQuerySettleSuccess 查询已结算金额成功
     */
    fun querySettledAmount() {
        execute(ReqQuerySettle()) {
            if (it.success()) {
                setValue("onQuerySettleSuccess", it.data)
            }
        }
    }

    /**
     * 查询租车账号
     * onQueryRentalSuccess 查询租车账号
     */
    fun queryTrunckAccount() {
        execute(ReqQueryRental()) {
            if (it.success()) {
                setValue("onQueryRentalSuccess", it.data)
            }
        }
    }

    /**
     * 再次检查智运贷展期状态
     * onCheckCashOptEnableSuccess 检查智运贷展期状态成功（RspHomeCashState）
     * onCheckCashOptEnableError 检查智运贷展期状态错误
     */
    fun checkCashOptEnable() {
        // A business failure posts the error event with the server message, but a transport
        // failure (onFail) only shows a toast, so observers of onCheckCashOptEnableError never
        // hear about it.
        execute(false, ReqCashCheck(), object : IResult<BaseRsp<RspHomeCashState>> {
            override fun onSuccess(baseRsp: BaseRsp<RspHomeCashState>) {
                if (baseRsp.success()) {
                    setValue("onCheckCashOptEnableSuccess", baseRsp.data)
                } else {
                    setValue("onCheckCashOptEnableError", baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }

    /**
     * 查看可结算金额弹框
     */
    fun accountMoneyAlert() {
        // Fixed informational dialog with a single OK button; no request is made.
        showDialog(DialogBuilder()
            .setTitleColor("关于智运账本可结算金额", R.color.color_333333)
            .setMessageGravity("指的是承运人当前可申请结算的综合运输费金额。", Gravity.CENTER)
            .setHideCancel(true)
            .setOKTextColor("知道了", R.color.color_5086fc))
    }

    //补贴入账
    fun acquirerOilCorrelationSumMoney(){
        execute(ReqAcquirerOilCorrelationSumMoney()){
            if(it.success()){
                setValue("acquirerOilCorrelationSumMoneySuccess",it.data)
            }
        }
    }

    fun sendAuthenticationSMS(blockSendMsg: () -> Unit) {
        // type and moduleType are fixed values; mobile comes from the logged-in user and is null
        // when there is no login.
        val reqSendCodeWisdom = ReqSendCodeWisdom().also {
            it.type = "1"
            it.moduleType = "13"

            it.mobile = CommServer.getUserServer().login?.mobile

        }
        execute(false, reqSendCodeWisdom) {
            hideLoading()
            // The result code "MI300064" is handled like success, so blockSendMsg still runs when
            // success() is false; any other failure shows the server message instead.
            if (it.success() || TextUtils.equals("MI300064", it.data?.resultCode)) blockSendMsg()
            else showToast(it.msg)
        }
    }

    fun checkAuthenticationCode(verifyCode: ReqWisdomAuthenticaton, blockCheckMac: () -> Unit) {
        // The caller builds the verification request; blockCheckMac runs only on success, and the
        // loading indicator is hidden first on both paths.
        execute(false, verifyCode) {
            hideLoading()
            if (it.success())
                blockCheckMac()
            else{
                showToast(it.msg)
            }

        }
    }

    /**
     * 查询可结算金额及资金金额，成功后通过showMoney回调
     */
    fun querySettleMoneyAndFundMoney(showMoney: (RspQuerySettleMoneyAndFundMoney) -> Unit) {
        // showMoney receives it.data only on success, so the caller never sees a failed result;
        // failures show the message as a toast.
        execute(ReqQuerySettleMoneyAndFundMoney()) {
            hideLoading()
            if (it.success()) {
                showMoney(it.data)
            } else
                showToast(it.msg)
        }
    }

    /**
     * 判断设备是否绑定
     * blockMac 回调校验结果  true:校验成功  false : 校验失败
     */
    fun checkAuthenticationMac(blockMac: (Boolean) -> Unit) {
        // Any non-success response maps to false, so blockMac gets a plain yes/no answer and loses
        // the server message.
        execute(false, ReqWisdomAuthenticatonMac()) {
            hideLoading()
            if (it.success()) {
                blockMac(true)
            } else
                blockMac(false)
        }
    }


    /**
     * 绑定银行卡账号
     */
    fun queryBindAccount(){
        // Success posts the account data; a failed response posts the error event with no payload.
        execute(ReqQueryBindAccount()){
            if(it.success()){
                setValue("onQueryBindAccountSuccess",it.data)
            }else{
                setValue("onQueryBindAccountError")
            }
        }
    }


    /**
     * 智运保证金
     * onQueryFreezeTodoCountSuccess 有数据
     * onQueryFreezeTodoCountError 没有数据
     */
    fun queryFreezeTodoCount(){
        execute(ReqQueryFreezeTodoCount()){
            hideLoading()
            if(it.success()){
                // A successful response still counts as an error when data is null,
                // freezeTodoCount is empty, or it equals "0"; for example "3" posts
                // onQueryFreezeTodoCountSuccess, which carries no payload.
                it.data.let {data->
                    if(data== null)
                        setValue("onQueryFreezeTodoCountError")
                    else if(TextUtils.isEmpty(data.freezeTodoCount)){
                        setValue("onQueryFreezeTodoCountError")
                    }else if(TextUtils.equals("0",data.freezeTodoCount)){
                        setValue("onQueryFreezeTodoCountError")
                    }else{
                        setValue("onQueryFreezeTodoCountSuccess")
                    }
                }
            }else{
                setValue("onQueryFreezeTodoCountError")
            }
        }
    }

    /**
     * 智运保证金
     * onAcquireTotalEarenstSuccess 查询成功
     * onAcquireTotalEarenstError 查询失败
     *
     */
    fun acquireTotalEarenst(){
        // Unlike checkCashOptEnable, a transport failure posts the same error event as a business
        // failure, carrying the exception message.
        execute(ReqAcquireTotalEarenst(),object : IResult<BaseRsp<RspAcquireTotalEarenst>> {
            override fun onSuccess(rsp: BaseRsp<RspAcquireTotalEarenst>) {
                if(rsp.success()){
                    setValue("onAcquireTotalEarenstSuccess",rsp.data)
                }else{
                    setValue("onAcquireTotalEarenstError",rsp.msg)
                }

            }

            override fun onFail(e: HandleException) {
                // e.message may be null, so observers must accept an error event with no text.
                setValue("onAcquireTotalEarenstError",e.message)
            }

        })
    }


    /**
     * Created on the first granted permission in openSence and reused on later calls; it is built
     * with the application context, not the activity.
     */
    private var mNowLocationHelper: NowLocationHelper? = null
        /**
     * 开始运输接口判空
     *
     * @param activity
     * @param orderId
     */
    fun openSence(activity: Activity, orderId: String?) {
        // GPS must be on before the permission request. Otherwise the settings dialog is shown and
        // nothing else happens.
        if (!LocationUtil.isOpenGPS(activity)) {
            showOPenGPS(activity)
            return
        }
        PermissionUtil.location(activity, object : PermissionCallBack() {
            override fun onHasPermission() {
                // The loading indicator shown here is hidden only in the advance-info callbacks,
                // on both success and failure.
                showLoading(true)

                if (mNowLocationHelper == null) mNowLocationHelper = NowLocationHelper(activity.application)

                mNowLocationHelper?.start { code, location ->

                    val reqQueryAdvanceInfo = ReqQueryAdvanceInfo(orderId, "")

                    // The source value is fixed at "2" for every query from this screen.
                    reqQueryAdvanceInfo.queryAdvanceInfoSource = "2"
                    // Coordinates are attached only when the location callback reports 200; with
                    // any other code the query is still sent, just without a position.
                    if (code == 200) {
                        reqQueryAdvanceInfo.setLatLongitude(
                            location.latitude,
                            location.longitude
                        )
                    }
                    execute(reqQueryAdvanceInfo,object : IResult<BaseRsp<EAdvanceInfo>> {
                        override fun onSuccess(rsp: BaseRsp<EAdvanceInfo>) {
                            hideLoading()
                            if (rsp.success()) {
                                // A successful response with null data returns quietly, after
                                // loading has already been hidden.
                                val advanceInfo = rsp.data ?: return
                                val canAdvance: Boolean = advanceInfo.isAdvance()
                                if (!canAdvance) {
                                    val noAdvanceCode = advanceInfo.noAdvanceCode
                                    // noAdvanceCode picks the dialog: "21161" leads to the
                                    // reconciliation screen, "21383" offers a consult request, and
                                    // any other code shows a non-cancelable dialog with the
                                    // server's reason and only OK.
                                    if (TextUtils.equals("21161", noAdvanceCode)) {
                                        //需要对账
                                        val dialogBuilder = DialogBuilder()
                                        dialogBuilder.setOKText("对账还款")
                                        dialogBuilder.message = "您的账户存在欠款，还款后才能继续使用预付服务。"
                                        dialogBuilder.setOkListener {
                                            dialog, which -> dialog.dismiss()
                                            // The dialog is dismissed before the reconciliation
                                            // screen is opened through the plugin server.
                                            AWisdomServer.getPluginServer().startWisdomReconciliationActivity(activity)
                                        }
                                        showDialog(dialogBuilder)
                                    } else if (TextUtils.equals(
                                            "21383",
                                            noAdvanceCode
                                        )
                                    ) {
                                        //引导预付申请咨询
                                        val dialogBuilder = DialogBuilder()
                                        dialogBuilder.cancelText = "知道了"
                                        dialogBuilder.setOKText("预付申请咨询")
                                        dialogBuilder.message = advanceInfo.noAdvanceReason
                                        dialogBuilder.setOkListener{
                                                dialog, which -> dialog.dismiss()
                                            // The consult request is sent only when orderId is
                                            // non-null; with a null orderId the OK button just
                                            // closes the dialog.
                                            orderId?.let { advanceApplyConsult(it) }
                                        }
                                        showDialog(dialogBuilder)
                                    } else {
                                        val dialogBuilder = DialogBuilder()
                                        dialogBuilder.isCancelable = false
                                        dialogBuilder.isHideCancel = true
                                        dialogBuilder.setOKText("知道了")
                                        dialogBuilder.message = advanceInfo.noAdvanceReason
                                        showDialog(dialogBuilder)
                                    }
                                } else {
                                    // The advance is allowed, so the order id itself is posted,
                                    // letting observers continue with that order.
                                    setValue("onDeliverCargoQuerySuccess", orderId)
                                }
                            } else {
                                showDialogToast(rsp.msg)
                            }
                        }

                        override fun onFail(e: HandleException) {
                            hideLoading()
                            // Uses e.msg here, while other methods use e.message for the failure
                            // text.
                            showDialogToast(e.msg)
                        }

                    })
                }
            }

            override fun onFailedPermission() {
                showDialogToast("授权失败，请重新授权！")
            }
        })
    }

    /**
     *
     * 预付申请咨询
     *
     */
    fun advanceApplyConsult(orderId: String) {

        // The server message is shown on every response, success or not, so it serves as the only
        // feedback for the consult request.
        execute(true,ReqAdvanceApplyConsult(orderId),{
            showDialogToast(it.msg)
        })

    }        /**
     *查询单据分页列表
     */
    fun queryList(req: ReqReconciliationV1) {
        // Both a failed response and a transport failure post onListError with no payload, so
        // observers can't tell the two apart.
        execute(req, object : IResult<BaseRsp<PageList<RspReconciliationV1>>> {
            override fun onSuccess(b: BaseRsp<PageList<RspReconciliationV1>>) {
                if (b.success()) {
                    setValue("onListSuccess", b.data)
                } else {
                    setValue("onListError")
                }
            }

            override fun onFail(e: HandleException?) {
                setValue("onListError")
            }

        })
    }


    /**
     * 查询无对账单车辆数
     */

    fun queryNoStatementCount(req: ReqQueryNoStatementCount) {
        // Only success posts an event; both kinds of failure show a dialog toast instead, so
        // observers hear nothing on error.
        execute(req, object : IResult<BaseRsp<RspQueryNoStatementCount>> {
            override fun onSuccess(b: BaseRsp<RspQueryNoStatementCount>) {
                if (b.success()){
                    setValue("queryNoStatementCountSuccess",b.data)
                }else{
                    showDialogToast(b.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }

        })
    }


    /**
     * 确认代签委托书状态
     */
    fun checkPowerOfAttorney(req: ReqPowerOfAttorneyCheck) {
        // Same pattern as queryNoStatementCount, but failures use a plain toast instead of a
        // dialog toast.
        execute(req,object :IResult<BaseRsp<RspPowerOfAttorneyCheck>>{
            override fun onSuccess(b: BaseRsp<RspPowerOfAttorneyCheck>) {
                if (b.success()){
                    setValue("onCheckPowerOfAttorneySuccess",b.data)
                }else{
                    showToast(b.msg)
                }
            }

            override fun onFail(e: HandleException?) {

                showToast(e?.message)
            }

        })
    }

    //查询注册账本
    fun queryPassportAccount() {
        // Only bookInfo is posted, and it may be null even on success; a failed response produces
        // no event at all.
        execute(true, ReqPassportAccount()) {
            if (it.success()) {
                setValue("onReqPassportAccount", it.data?.bookInfo)
            }
        }
    }

    /**
     * 查询企业备案信息
     */
    fun queryMerchantRegisterInfo() {
        // A failed response is silent: no event and no toast.
        execute(true, ReqQueryMerchantRegisterInfo()) {
            if (it.success()) {
                setValue("onReqQueryMerchantRegisterInfo", it.data)
            }
        }
    }

    /**
     * 是否显示预付折扣账本
     */
    fun queryPrepayDiscountBook() {
        // A failed response is silent, so observers must keep their default state when no event
        // arrives.
        execute(true, ReqQueryPrepayDiscountBook()) {
            if (it.success()) {
                setValue("onQueryPrepayDiscountBookSuccess", it.data)
            }
        }
    }

    /**
     * The dialog hides its cancel button, and OK closes it and then asks LocationUtil to open the
     * GPS settings for this activity.
     */
    private fun showOPenGPS(activity: Activity) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.message = "定位功能未打开,会影响到APP的功能使用.请到【设置】>【定位】中打开开关"
        dialogBuilder.isHideCancel = true
        dialogBuilder.setOKText("去设置")
        dialogBuilder.setOkListener {  dialogInterface, i -> dialogInterface.dismiss()
            LocationUtil.openGPS(activity)}
        showDialog(dialogBuilder)
    }



}
