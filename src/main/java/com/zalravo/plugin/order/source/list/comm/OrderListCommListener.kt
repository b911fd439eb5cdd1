/*
 * Handles taps on goods rows in a BaseQuickAdapter list and on three child views inside those
 * rows. A row tap writes two cache entries and, for some SourceType values, statistics events.
 * After the login check it asks the server for a control state through queryFlyingOrderControl.
 * State "0" continues at once; any other state shows a FlyingSingleDialog whose submit continues
 * only for "1". Continuing means onClickItem for a row, which picks a detail screen, or
 * clickZiXunButton for the consult button, which picks a call or consult-dialog route. The
 * optional view model receives dialogs and consultation reports, and those calls are skipped when
 * it is null.
 */
package com.zalravo.plugin.order.source.list.comm

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.RetrofitManager
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.ui.OnFlyingSingleClickListener
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.detail.OrderSourceBatchDetailActivity
import com.zalravo.plugin.order.source.detail.OrderSourceDetailActivity
import com.zalravo.plugin.order.source.detail.OrderSourceSetDetailActivity
import com.zalravo.plugin.order.source.detail.expired.SourceExpiredDetailActivity
import com.zalravo.plugin.order.source.list.dialog.OrderConsultDialogNew
import com.zalravo.plugin.order.source.list.dialog.OrderConsultDialogV3
import com.zalravo.plugin.order.source.list.dialog.OrderSourceDialog
import com.zalravo.plugin.order.source.list.req.BaseRspRelation
import com.zalravo.plugin.order.source.list.req.ReqQueryFlyingOrderControl
import com.zalravo.plugin.order.source.list.req.ReqQueryFlyingOrderControlData
import com.zalravo.plugin.order.source.list.req.ReqQueryRelation
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Item监听
 */
class OrderListCommListener @JvmOverloads constructor(
    var sourceType: SourceType, var model: OrderListCommViewModel? = null,
    var scan: Boolean? = false,
    var goodSource: String? = null,
    var comeFrom: String? = null
) : OnItemClickListener() {

    /**
     * Casts the adapter entry at position to EGoods, so a list holding any other type throws
     * ClassCastException here. The cache writes and statistics below run before the login check,
     * so they happen even when the user is not logged in.
     */
    override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as EGoods
        when (sourceType) {
            SourceType.货源广场 -> {
                // Records the entry page and view source for the detail screens; 单货主货源 writes "2"
                // for zczy_viewsource, while the other handled types write "1".
                AppCacheManager.putCache("zczy_startpage", "hygcy")
                AppCacheManager.putCache("zczy_viewsource", "1")
                ZStatistics.onViewClick("hygcy", "hygcy_ydkw")
                // Reports sourceId when it is non-empty, otherwise orderId; for example sourceId
                // "" and orderId "A1" reports "A1".
                ZStatistics.onViewClick(
                    "hygcy",
                    "hygcy_qqd",
                    "orderid",
                    if (TextUtils.isEmpty(item.sourceId)) {
                        item.orderId
                    } else {
                        item.sourceId
                    }
                )
                if (!TextUtils.isEmpty(item.sourceId)) {
                    ZStatistics.onViewClick("jshhzq", "jshhzq_qqd", "orderid", item.sourceId)
                }
                // TextUtils.equals accepts null, so a null orderModel skips this event instead of
                // throwing.
                if (TextUtils.equals("1", item.orderModel)) ZStatistics.onViewClick(
                    "hygcy",
                    "hygcy_qyj"
                )
            }
            SourceType.单货主货源 -> {
                AppCacheManager.putCache("zczy_startpage", "hzhylby")
                AppCacheManager.putCache("zczy_viewsource", "2")
            }
            SourceType.货源广场搜索 -> {
                AppCacheManager.putCache("zczy_startpage", "sshylby")
                AppCacheManager.putCache("zczy_viewsource", "1")
            }
            SourceType.我的 -> {
                AppCacheManager.putCache("zczy_startpage", "wd")
                AppCacheManager.putCache("zczy_viewsource", "1")
                ZStatistics.onViewClick("wd", "wd_qqd")
            }
            else -> {
            }
        }
        val c = view.context
        c?.let { context ->
            if (context is AbstractLifecycleActivity<*> && item is EGoods) {
                // Everything below runs only inside the isLogin callback and only when the context
                // is an AbstractLifecycleActivity; otherwise the tap ends after the cache and
                // statistics work.
                context.isLogin {
                    queryFlyingOrderControl(item, object : IResult<BaseRsp<ReqQueryFlyingOrderControlData>> {
                        override fun onSuccess(t: BaseRsp<ReqQueryFlyingOrderControlData>) {
                            // A response that is not a success goes to the toast branch, and its
                            // data is not examined.
                            if (t?.success() == true) {
                                // Only the exact string "0" opens the item directly; a null data
                                // or state falls through to the dialog.
                                if (t.data?.flyingOrderState == "0") {
                                    onClickItem(item, context)
                                } else {
                                    // The dialog shows the server message; for example state "2"
                                    // offers customer service, but its submit does nothing,
                                    // because onSubmit continues only for "1".
                                    val flyingSingleDialog = FlyingSingleDialog()
                                    flyingSingleDialog.setOnFlyingSingleClickListener(object : OnFlyingSingleClickListener {
                                        override fun onSubmit() {
                                            if (t?.data?.flyingOrderState == "1") {
                                                onClickItem(item, context)
                                            }
                                        }

                                        override fun onCustomerService() {
                                            // Customer service opens the line-service phone
                                            // through the plugin server, using the current
                                            // activity.
                                            AMainServer.getPluginServer().showLineServerPhone(context as FragmentActivity?)
                                        }

                                    })
                                    // Not cancelable, so the user has to pick one of the dialog's
                                    // own actions.
                                    flyingSingleDialog.setCancelable(false)
                                    // needTime is true only for state "1", the same state that
                                    // lets submit continue.
                                    flyingSingleDialog.needTime = t?.data?.flyingOrderState == "1"
                                    flyingSingleDialog.content = t.msg
                                    // The context is cast to FragmentActivity, so an
                                    // AbstractLifecycleActivity that is not one throws
                                    // ClassCastException.
                                    flyingSingleDialog.show(context as FragmentActivity)
                                }
                            } else {
                                Toast.makeText(context, t?.msg, Toast.LENGTH_SHORT).show()
                            }
                        }

                        override fun onFail(e: HandleException?) {
                            // Uses the exception message when present, else the fixed failure
                            // text.
                            Toast.makeText(context, e?.msg ?: "飞单管控接口调用失败", Toast.LENGTH_SHORT).show()
                        }

                    })
                }
            }
        }
    }

    /**
     * Gate and router for opening an item. A user whose login relation is null or not senior VIP
     * gets the authorization dialog instead. For senior-VIP users it builds the navigation as a
     * Runnable so it can run at once or after a notice dialog.
     */
    private fun onClickItem(item: EGoods, c: AbstractLifecycleActivity<*>) {
        val relation = CommServer.getUserServer().login?.relation
        if (relation != null && relation.isSeniorVip()) {
            // Only 货源历史记录 items are checked; any validFlag other than "1", null included, counts
            // as invalid, and every other source type is valid.
            val isValid = when (sourceType) {
                SourceType.货源历史记录 -> item.validFlag == "1"
                else -> true
            }
            val nextAction = Runnable {
                // Invalid history items open the expired-source screen instead of any detail
                // screen.
                if (!isValid) {
                    c?.let {
                        SourceExpiredDetailActivity.start(it)
                    }
                    return@Runnable
                }
                var action = "0"
                // Any non-empty setId takes the set branch first, ahead of hugeOrderId; for
                // example setId "S1" with hugeOrderId "H1" still opens a set or normal detail
                // screen.
                var groupSize = item.setId.length
                if (groupSize > 0) {
                    // convertBiddingFlag picks the set detail screen; otherwise the item opens as
                    // a normal order by orderId.
                    if (item.convertBiddingFlag) {
                        OrderSourceSetDetailActivity.start(
                            c,
                            item.setId,
                            scan ?: false
                        )
                        ZStatistics.onViewClick(c as Activity, "source_set_detail")
                    } else {
                        // Shadows the comeFrom property; "follow" maps to "6", and anything else,
                        // null included, maps to "0".
                        var comeFrom = if (comeFrom == "follow") "6" else "0"
                        OrderSourceDetailActivity.start(c, item.orderId, scan ?: false,
                            "", comeFrom,
                            item.presetFlag, item.goodsSource
                        )
                        ZStatistics.onViewClick(c as Activity, "source_normal_detail")
                    }
                } else if (item.hugeOrderId.isEmpty()) {
                    var comeFrom = if (comeFrom == "follow") "6" else "0"
                    // goodsSource "2" uses the start overload with a true flag and sends no
                    // statistics event.
                    if (TextUtils.equals("2", item.goodsSource)
                    ) {
                        // When orderModel is "1", the fixed action "0" is passed in place of
                        // presetFlag.
                        OrderSourceDetailActivity.start(c, item.orderId, true, scan ?: false,
                            comeFrom, if (TextUtils.equals("1", item.orderModel)) action else item.presetFlag,
                            item.goodsSource
                        )
                    } else {
                        // This overload also passes whether sourceId is non-empty as a boolean.
                        OrderSourceDetailActivity.start(c, item.orderId, false,
                            scan ?: false, !TextUtils.isEmpty(item.sourceId), comeFrom,
                            if (TextUtils.equals("1", item.orderModel)) action else item.presetFlag,
                            item.goodsSource
                        )
                        ZStatistics.onViewClick(c as Activity, "source_normal_detail")
                    }
                } else if (item.hugeOrderId.isNotEmpty()) {
                    val comeFrom = if (comeFrom == "follow") "6" else "0"
                    // The batch screen gets the listener's own goodSource property, not
                    // item.goodsSource, together with hugeOrderId.
                    OrderSourceBatchDetailActivity.start(
                        c, item.hugeOrderId, scan ?: false,
                        goodSource, item.presetPlanType, "", comeFrom, item.presetFlag
                    )
                    ZStatistics.onViewClick(c as Activity, "source_bulk_detail")
                }
            }
            // settleBasisType "4" first shows a notice through the model, and navigation runs only
            // after OK. With a null model no dialog is shown and nextAction does not run.
            if (TextUtils.equals("4", item.settleBasisType)) {
                var dialogBuilder = DialogBuilder()
                dialogBuilder.setTitle("温馨提示")
                dialogBuilder.setMessage("本运单为理计运单，承运吨位及结算金额需要进行理计重量核算。在交付货物前，请确保各环节对货物进行称重，后续将根据相应比例计算出费用。如有任何问题，请及时与客服联系。")
                // Dismisses before navigating, so the notice is closed when the detail screen
                // opens.
                dialogBuilder.setOkListener { dialog, which ->
                    dialog.dismiss()
                    nextAction.run()
                }
                model?.showDialog(dialogBuilder)
            } else {
                nextAction.run()
            }
        } else {
            // 权限提示
            val customerAuthDialog = OrderSourceDialog()
            // Confirming the dialog starts user authentication through the plugin server.
            customerAuthDialog.setListener {
                AMainServer.getPluginServer()?.userAuthent(c)
            }
            customerAuthDialog.show(c as FragmentActivity)
        }
    }

    /**
     * Dispatches by child view id: btn_zx goes through the same control-state check as a row tap,
     * img_equlity opens a web page, and iv_bulk_cargo shows an explanation toast. Other ids do
     * nothing, and all three run only after the login check.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position]
        view.context?.let { context ->
            if (item is EGoods && context is AbstractLifecycleActivity<*>) {
                context.isLogin {
                    if (view.id == R.id.btn_zx) {
                        // Same state handling as onSimpleItemClick: "0" continues at once, "1"
                        // continues after dialog submit, and other states only offer customer
                        // service. The continuation here is clickZiXunButton.
                        queryFlyingOrderControl(item, object : IResult<BaseRsp<ReqQueryFlyingOrderControlData>> {
                            override fun onSuccess(t: BaseRsp<ReqQueryFlyingOrderControlData>) {
                                if (t?.success() == true) {
                                    if (t.data?.flyingOrderState == "0") {
                                        clickZiXunButton(item, context)
                                    } else {
                                        val flyingSingleDialog = FlyingSingleDialog()
                                        flyingSingleDialog.setOnFlyingSingleClickListener(object : OnFlyingSingleClickListener {
                                            override fun onSubmit() {
                                                if (t?.data?.flyingOrderState == "1") {
                                                    clickZiXunButton(item, context)
                                                }
                                            }

                                            override fun onCustomerService() {
                                                AMainServer.getPluginServer().showLineServerPhone(context as FragmentActivity?)
                                            }

                                        })
                                        flyingSingleDialog.setCancelable(false)
                                        flyingSingleDialog.needTime = t?.data?.flyingOrderState == "1"
                                        flyingSingleDialog.content = t.msg
                                        flyingSingleDialog.show(context as FragmentActivity)
                                    }
                                } else {
                                    Toast.makeText(context, t?.msg, Toast.LENGTH_SHORT).show()
                                }
                            }

                            override fun onFail(e: HandleException?) {
                                Toast.makeText(context, e?.msg ?: "飞单管控接口调用失败", Toast.LENGTH_SHORT).show()
                            }

                        })
                        // These events are sent as soon as the request starts, whatever its result
                        // is.
                        if (sourceType == SourceType.货源广场) {
                            if (!TextUtils.isEmpty(item.sourceId)) ZStatistics.onViewClick(
                                "jshhzq",
                                "jshhzq_hyzx",
                                "orderid",
                                item.sourceId
                            )
                            ZStatistics.onViewClick(
                                "hygcy", "hygcy_hyzx", "orderid", if (TextUtils.isEmpty(item.sourceId)) item.orderId else item.sourceId
                            )
                        } else if (sourceType == SourceType.我的) {
                            ZStatistics.onViewClick(
                                "wd", "wd_hyzx", "orderid", if (TextUtils.isEmpty(item.sourceId)) {
                                    item.orderId
                                } else {
                                    item.sourceId
                                }
                            )
                        }
                    } else if (view.id == R.id.img_equlity) {
                        // The current time in the query string gives each open a distinct URL.
                        X5WebActivity.startNoTitleContentUI(
                            context,
                            HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/driverEquity")
                        )
                    } else if (view.id == R.id.iv_bulk_cargo) {
                        Toast.makeText(
                            context,
                            "“大件”是指大件货物，是装载轮廓尺寸超过公路、公路桥梁、公路隧道的限界标准的不可解体货物",
                            Toast.LENGTH_SHORT
                        ).apply {
                            // Centers the toast so the longer text appears mid-screen.
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * Chooses how to start a consultation. priorSelectFlag "1" dials a fixed number at once. A
     * non-empty sourceId opens the consult dialog straight away. Otherwise the relation query
     * runs, and its result, or its failure, branches on delistShowPhone.
     */
    private fun clickZiXunButton(item: EGoods, c: AbstractLifecycleActivity<*>) {
        if (TextUtils.equals("1", item.priorSelectFlag)) {
            PhoneUtil.callPhone(c, "400-000-0000")
            // Reports the consultation for orderId after the dial intent; the return stops the
            // other routes from running.
            model?.consultingOrder3(item.orderId)
            return
        }
        // Prefills the dialog with the logged-in mobile, or an empty string when there is no login
        // or mobile.
        if (!TextUtils.isEmpty(item.sourceId)) {
            val mobile = CommServer.getUserServer()?.login?.mobile
            getConsultDialog(
                mobile ?: "",
                item,
                c
            ).show(c as FragmentActivity)
        } else
            queryUserInfo(object : IResult<BaseRspRelation> {
                override fun onSuccess(rsp: BaseRspRelation) {
                    // isData false blocks consulting with a notice; true branches on
                    // delistShowPhone, and values other than "1", "2" and "3" do nothing.
                    if (rsp.isData) {
                        when (item.delistShowPhone) {
                            "1" -> {
                                // Reports the consultation, then asks the plugin server to call
                                // the line for delistShowPhoneChannel.
                                model?.consultingOrder(item.orderId)
                                val server = AMainServer.getPluginServer()
                                server?.callPhoneLine(
                                    c, item.delistShowPhoneChannel
                                )
                            }
                            "2" -> {
                                // Reads the device number; any failure leaves an empty string.
                                var localPhone: String = try {
                                    UtilTool.getPhoneNumber(c)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ""
                                }
                                try {
                                    // Normalizes to at most 11 digits: "+8612345678901" loses the
                                    // prefix and becomes "12345678901", and a 15-character
                                    // "008612345678901" keeps its last 11 characters,
                                    // "12345678901".
                                    if (localPhone.startsWith("+86")) {
                                        localPhone = localPhone.replaceFirst("+86", "")
                                    }
                                    if (localPhone.length > 11) {
                                        localPhone =
                                            localPhone.substring(localPhone.length - 11)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // An empty device number falls back to the login mobile, the same
                                // source the sourceId route uses.
                                if (localPhone.isEmpty()) {
                                    val mobile = CommServer.getUserServer()?.login?.mobile
                                    getConsultDialog(
                                        mobile ?: "",
                                        item,
                                        c
                                    ).show(c as FragmentActivity)
                                } else getConsultDialog(
                                    localPhone,
                                    item,
                                    c
                                ).show(c as FragmentActivity)
                            }
                            "3" -> {
                                // Same normalization in one expression, but a failure leaves the
                                // field empty with no fallback to the login mobile.
                                var localPhone: String = try {
                                    val localPhoneOrigin = UtilTool.getPhoneNumber(c)
                                    if (localPhoneOrigin.startsWith("+86")) {
                                        localPhoneOrigin.replaceFirst("+86", "")
                                    } else {
                                        localPhoneOrigin
                                    }.let {
                                        if (it.length > 11) {
                                            it.substring(it.length - 11)
                                        } else {
                                            it
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ""
                                }
                                // Commit reports the value entered in the V3 dialog with orderId,
                                // then dials delistShowPhoneNumber.
                                val v = OrderConsultDialogV3()
                                v.num = localPhone
                                v.setCommit {
                                    model?.consultingOrder2(item.orderId, it)
                                    PhoneUtil.callPhone(
                                        c,
                                        item.delistShowPhoneNumber
                                    )
                                }.show(c as FragmentActivity)
                            }
                        }
                    } else {
                        // Shown when the relation data is false, so no call or dialog is offered.
                        c.showDialogToast("您暂无咨询权限，请您尽快添加承运车辆关联司机，审核通过后即可使用该功能。")
                    }
                }

                // A failed relation query takes the same delistShowPhone branches as a successful
                // one but skips the isData permission check, so the consultation still proceeds.
                override fun onFail(e: HandleException?) {
                    when (item.delistShowPhone) {
                        "1" -> {
                            model?.consultingOrder(item.orderId)
                            val server = AMainServer.getPluginServer()
                            server?.callPhoneLine(
                                c, item.delistShowPhoneChannel
                            )
                        }
                        "2" -> {
                            // Same device-number read and normalization as route "2" in onSuccess,
                            // with the login-mobile fallback when empty.
                            var localPhone: String = try {
                                UtilTool.getPhoneNumber(c)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                            try {
                                if (localPhone.startsWith("+86")) {
                                    localPhone = localPhone.replaceFirst("+86", "")
                                }
                                if (localPhone.length > 11) {
                                    localPhone = localPhone.substring(localPhone.length - 11)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (localPhone.isEmpty()) {
                                val mobile = CommServer.getUserServer()?.login?.mobile
                                getConsultDialog(
                                    mobile ?: "",
                                    item,
                                    c
                                ).show(c as FragmentActivity)
                            } else getConsultDialog(
                                localPhone,
                                item,
                                c
                            ).show(c as FragmentActivity)
                        }
                        "3" -> {
                            // Same as route "3" in onSuccess: an unreadable number leaves the V3
                            // dialog's field empty.
                            var localPhone: String = try {
                                val localPhoneOrigin = UtilTool.getPhoneNumber(c)
                                if (localPhoneOrigin.startsWith("+86")) {
                                    localPhoneOrigin.replaceFirst("+86", "")
                                } else {
                                    localPhoneOrigin
                                }.let {
                                    if (it.length > 11) {
                                        it.substring(it.length - 11)
                                    } else {
                                        it
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                            val v = OrderConsultDialogV3()
                            v.num = localPhone
                            // Reports the entered value, then dials delistShowPhoneNumber, as in
                            // onSuccess.
                            v.setCommit {
                                model?.consultingOrder2(item.orderId, it)
                                PhoneUtil.callPhone(
                                    c,
                                    item.delistShowPhoneNumber
                                )
                            }.show(c as FragmentActivity)
                        }
                    }
                }
            })
    }

    /**
     * Only builds the dialog; each caller shows it. The prefilled number is editable, and onCall
     * passes the final mobile with the item's orderId, consultType, delistShowPhoneNumber and
     * sourceId to callVirtualTelephone.
     */
    private fun getConsultDialog(
        localPhone: String,
        item: EGoods,
        c: AbstractLifecycleActivity<*>
    ): OrderConsultDialogNew = OrderConsultDialogNew().apply {
        num = localPhone
        onCall = { mobile ->
            model?.callVirtualTelephone(
                item.orderId,
                mobile,
                item.consultType,
                item.delistShowPhoneNumber,
                item.sourceId
            )
        }
    }

    /**
     * Wraps the synchronous sendRequest in an Observable and hands it with the callback to
     * RetrofitManager.executeSigin, returning the Disposable. Both click handlers ignore that
     * Disposable.
     */
    fun queryFlyingOrderControl(item: EGoods, result: IResult<BaseRsp<ReqQueryFlyingOrderControlData>>): Disposable {
        return RetrofitManager.executeSigin(
            Observable.create<BaseRsp<ReqQueryFlyingOrderControlData>> {
                // The request is keyed by consignorUserId and sourceId. An exception thrown inside
                // this lambda, including a failed cast of the response, becomes an RxJava error
                // instead of escaping the caller.
                it.onNext(
                    ReqQueryFlyingOrderControl(item.consignorUserId, item.sourceId)
                        .sendRequest() as BaseRsp<ReqQueryFlyingOrderControlData>
                )
                it.onComplete()
            },
            result
        )
    }


    /**
     * A cold Observable: each subscription sends a fresh relation request.
     */
    fun queryRelation() = Observable.create<BaseRspRelation> {
        it.onNext(ReqQueryRelation().sendRequest() as BaseRspRelation)
        it.onComplete()
    }

    /**
     * Runs queryRelation through the same executor as the control query; clickZiXunButton uses it
     * to decide consult permission.
     */
    fun queryUserInfo(result: IResult<BaseRspRelation>): Disposable =
        RetrofitManager.executeSigin(
            queryRelation(),
            result
        )
}
