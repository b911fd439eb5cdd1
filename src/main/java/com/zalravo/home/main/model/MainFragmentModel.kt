/*
 * Backs the home fragment. It keeps the device's latest coordinates, loads paged lists of
 * recommended goods, and runs the consult flow and the item-click flow for a recommended source.
 * Location callbacks started in init write the shared companion coordinates, and queryData and
 * pageNews read them when they build each page request. Results go back through setValue under
 * fixed names such as "queryDataSuccess", "onPageList" and "onPageCarList", so the receiving view
 * must listen for those exact names. Both zixun and onSimpleItemClick first ask
 * queryFlyingOrderControl for the flying-order state, and they reach the consult dialogs or detail
 * screens only when that state allows it.
 */
package com.zalravo.home.main.model

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.calvidor.lib.rx.RetrofitManager
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilLog
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.NowLocationHelper
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.req.ReqCornerMarker
import com.zalravo.comm.req.ReqQueryCarrierRecommendOrder
import com.zalravo.comm.req.ReqQueryRecommendEmptyVehicleGoodsList
import com.zalravo.comm.req.RspQueryRecommendSource
import com.zalravo.comm.req.RspRecommendSourceItem
import com.zalravo.comm.sse.base.SseService
import com.zalravo.comm.sse.base.observe
import com.zalravo.comm.sse.model.PatternDictConfigEvent
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.ui.OnFlyingSingleClickListener
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.home.main.model.entity.EGoodsHomeSourceWrapper
import com.zalravo.home.main.model.rsp.ReqActivityCredit
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.libstyle.ZczySkinManager
import com.zalravo.plugin.order.bill.model.request.ReqGetNPSQuestionnaire
import com.zalravo.plugin.order.bill.model.request.ReqGetNpsRowsNum
import com.zalravo.plugin.order.bill.model.request.RspNPSQuestionnaire
import com.zalravo.plugin.order.bill.model.request.RspNpsRowsNum
import com.zalravo.plugin.order.source.detail.OrderSourceBatchDetailActivity
import com.zalravo.plugin.order.source.detail.OrderSourceDetailActivity
import com.zalravo.plugin.order.source.detail.OrderSourceSetDetailActivity
import com.zalravo.plugin.order.source.detail.expired.SourceExpiredDetailActivity
import com.zalravo.plugin.order.source.list.dialog.OrderConsultDialogNew
import com.zalravo.plugin.order.source.list.dialog.OrderConsultDialogV3
import com.zalravo.plugin.order.source.list.dialog.OrderSourceDialog
import com.zalravo.plugin.order.source.list.req.BaseRspRelation
import com.zalravo.plugin.order.source.list.req.ReqCallVirtualTelephone
import com.zalravo.plugin.order.source.list.req.ReqConsultingOrder
import com.zalravo.plugin.order.source.list.req.ReqQueryFlyingOrderControl
import com.zalravo.plugin.order.source.list.req.ReqQueryFlyingOrderControlData
import com.zalravo.plugin.order.source.list.req.ReqQueryRelation
import com.zalravo.plugin.order.source.list.req.ReqUpdateCallInfo
import com.zalravo.plugin.order.source.pick.model.request.ReqUserAuditPassVehicle
import com.zalravo.plugin.order.waybill.entity.RxWayBillRefer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class MainFragmentModel : BaseViewModel() {

    /**
     * Set in init and destroyed in onCleared, so location updates last exactly as long as this
     * model.
     */
    var mNowLocationHelper: NowLocationHelper? = null

    init {
        // Built on the application context, so the helper does not depend on any single Activity.
        mNowLocationHelper = NowLocationHelper(AppCacheManager.getApplication())
        mNowLocationHelper?.start(object : NowLocationHelper.LocationListener {
            override fun onLocation(code: Int, location: NowLocationHelper.ELocation) {

                // Only result code 200 updates the coordinates. Any other code keeps the previous
                // values, which stay empty strings until the first good fix.
                if (code == 200) {
                    currentLon = location.longitude
                    currentLat = location.latitude
                }

            }

            // Repeated location updates use the same 200 check, so the shared coordinates follow
            // the device while the model is alive.
            override fun onLooperLocation(code: Int, location: NowLocationHelper.ELocation) {
                if (code == 200) {
                    currentLon = location.longitude
                    currentLat = location.latitude
                }
            }
        })
    }

    /**
     * flag is copied into the response's localFlag before posting, so the receiver of
     * onQueryActivityCreditSuccess can tell which request a result belongs to. A null data is
     * posted as null and carries no flag.
     */
    fun queryCredit(flag: String) {
        execute(ReqActivityCredit(flag)) {
            if (it.success()) {
                it.data?.localFlag = flag
                setValue("onQueryActivityCreditSuccess",it.data)
            }
        }
    }


    /**
     * Posts the whole response, not only its data, under onUserInfoSuccess. A response that is not
     * success posts nothing.
     */
    fun getUserInfo() {
        execute(CommServer.getUserServer().queryUserInfo()) {
            if (it.success()) {
                setValue("onUserInfoSuccess", it)
            }
        }
    }

    /**
     * Runs when an RxWayBillRefer event arrives. The event object serves only as a trigger for a
     * corner-marker query, and the query's data is posted as onQueryIndexCornerMarkerSuccess.
     */
    @RxBusEvent(from = "下拉收到刷新运单列表,刷新一次菜单梳理")
    fun sizeRefere(refre: RxWayBillRefer) {
        execute(ReqCornerMarker(), IResultSuccessNoFail {
            if (it.success()) {
                setValue("onQueryIndexCornerMarkerSuccess", it.data)
            }
        })
    }

    //获得用户信息接口
    fun queryUserInfo() {
        // Sends the same user-info request as getUserInfo, but on success posts only the name
        // onAutoUISuccess with no payload.
        execute(CommServer.getUserServer().queryUserInfo()) {
            if (it.success()) {
                setValue("onAutoUISuccess")
            }
        }
    }

    /**
     * 查询用户审核通过的车辆
     * */

    fun queryUserAuditPassVehicle() {
        // On success, posts the response data under onQueryUserAuditPassVehicle. Failures post
        // nothing.
        execute(ReqUserAuditPassVehicle()) {
            if (it.success()) {
                setValue("onQueryUserAuditPassVehicle",it.data)
            }
        }
    }

    /***
     * @param item 载单货源数据
     * @param c 上下文
     * */
    fun zixun(item: RspRecommendSourceItem, c: AbstractLifecycleActivity<*>) {
        //priorSelectFlag为1时直接拨打客服电话
        if (TextUtils.equals("1",item.priorSelectFlag)){
            // This path skips the flying-order check. It dials the fixed service number, reports
            // the call through consultingOrder3, and returns.
            PhoneUtil.callPhone(c, "400-000-0000")
            consultingOrder3(item.orderId)
            return
        }
        // State "0" goes straight to clickZiXunButton. Any other state shows a FlyingSingleDialog
        // that cannot be cancelled and carries the server msg as its content.
        queryFlyingOrderControl(item, object : IResult<BaseRsp<ReqQueryFlyingOrderControlData>> {
            override fun onSuccess(t: BaseRsp<ReqQueryFlyingOrderControlData>) {
                if (t.success()) {
                    if (t.data?.flyingOrderState == "0") {
                        clickZiXunButton(item, c)
                    } else {
                        val dialog = FlyingSingleDialog()
                        dialog.setOnFlyingSingleClickListener(object : OnFlyingSingleClickListener {
                            override fun onSubmit() {
                                // For any state other than "0" and "1", submit does not continue
                                // the consult.
                                if (t.data?.flyingOrderState == "1") {
                                    clickZiXunButton(item, c)
                                }

                            }

                            override fun onCustomerService() {
                                // Customer service opens the plugin server's line-service phone
                                // and does not continue the consult.
                                AMainServer.getPluginServer().showLineServerPhone(c)
                            }

                        })
                        dialog.isCancelable = false
                        // The countdown is requested only when the state equals "1".
                        dialog.needTime = (t.data?.flyingOrderState ?: "") == "1"
                        dialog.content = t.msg
                        dialog.show(c)
                    }
                } else {
                    // A response that is not success shows its msg as a short toast, and the flow
                    // stops there.
                    Toast.makeText(c, t.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFail(e: HandleException?) {
                // A failed call shows a fixed fallback text when the exception or its msg is null.
                Toast.makeText(c, e?.msg ?: "飞单管控接口调用失败", Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * 查询飞单管控
     */
    fun queryFlyingOrderControl(item: RspRecommendSourceItem, result: IResult<BaseRsp<ReqQueryFlyingOrderControlData>>): Disposable {
        // The request is sent synchronously inside Observable.create, so it runs on whatever
        // thread executeSigin subscribes on. The returned Disposable is the only handle for
        // cancelling the call.
        return RetrofitManager.executeSigin(Observable.create {
            val req = ReqQueryFlyingOrderControl(item.consignorUserId, item.sourceId)
            // This cast is unchecked. Because of type erasure, only BaseRsp itself is checked at
            // runtime.
            it.onNext(req.sendRequest() as BaseRsp<ReqQueryFlyingOrderControlData>)
            it.onComplete()
        }, result)
    }

    /**
     * 咨询按钮：有货源ID时直接弹出咨询弹窗，否则先查询司机车辆关联情况，再按咨询方式处理
     */
    private fun clickZiXunButton(item: RspRecommendSourceItem, c: AbstractLifecycleActivity<*>) {
        // An empty sourceId first checks the driver-vehicle relation through the private
        // queryUserInfo(result). A non-empty sourceId opens the consult dialog at once, prefilled
        // with the logged-in mobile.
        if (TextUtils.isEmpty(item.sourceId)) {
            queryUserInfo(object : IResult<BaseRspRelation> {
                override fun onSuccess(t: BaseRspRelation) {
                    // Only a true isData continues; false shows the no-permission dialog.
                    // delistShowPhone then picks the mode: "1" reports the consult and dials the
                    // item's line channel, "2" opens the virtual-number dialog, and "3" opens a
                    // dialog that reports the typed phone. Any other value does nothing.
                    if (t.isData) {
                        when (item.delistShowPhone) {
                            "1" -> {
                                consultingOrder(item.orderId)
                                AMainServer.getPluginServer()?.callPhoneLine(c, item.delistShowPhoneChannel)
                            }
                            "2" -> { // 显示我的咨询方式
                                var s: String = ""
                                try {
                                    // The device number is normalised. A leading "+86" is removed
                                    // once, and anything longer than 11 characters keeps only its
                                    // last 11, so a 14-character "+86…" string becomes 11
                                    // characters.
                                    s = UtilTool.getPhoneNumber(c)
                                    try {
                                        if (s.startsWith("+86")) {
                                            s = s.replaceFirst("+86", "")
                                        }
                                        if (s.length > 11) {
                                            s = s.substring(s.length - 11)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } catch (e: Exception) {
                                    // If reading the number throws, s is reset to empty so that
                                    // the login-mobile fallback below applies.
                                    s = ""
                                    e.printStackTrace()
                                }
                                // Both branches show the same dialog. They differ only in that an
                                // empty s falls back to the login mobile, or to empty when there
                                // is no login.
                                if (s.isEmpty()) {
                                    s = CommServer.getUserServer()?.login?.mobile ?: ""
                                    getConsultDialog(s, item, c).show(c)
                                } else {
                                    getConsultDialog(s, item, c).show(c)
                                }
                            }
                            "3" -> {
                                //电话拨打方式后台配置的手机号
                                var str: String = ""
                                try {
                                    str = UtilTool.getPhoneNumber(c)
                                    // Mode "3" uses the same trimming. If the read fails, str
                                    // stays empty and there is no login-mobile fallback, so the
                                    // dialog can open with no number.
                                    str = if (str.startsWith("+86")) {
                                        str.replaceFirst("+86", "")
                                    } else {
                                        str
                                    }
                                    try {
                                        if (str.length > 11) {
                                            str = str.substring(str.length - 11)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                val dialog = OrderConsultDialogV3()
                                dialog.num = str
                                // The commit callback receives the phone the user confirmed. It
                                // reports that phone with the order through consultingOrder2, then
                                // dials the number configured on the item rather than the typed
                                // one.
                                dialog.setCommit { phone ->
                                    consultingOrder2(item.orderId, phone)
                                    PhoneUtil.callPhone(c, item.delistShowPhoneNumber)

                                }.show(c)
                            }

                        }
                    } else {
                        c.showDialogToast("您暂无咨询权限，请您尽快添加承运车辆关联司机，审核通过后即可使用该功能。")
                    }
                }

                // When the relation query itself fails, the same three consult modes run with no
                // permission check, so this path never shows the no-permission message.
                override fun onFail(e: HandleException?) {
                    when (item.delistShowPhone) {
                        "1" -> {
                            consultingOrder(item.orderId)
                            AMainServer.getPluginServer()?.callPhoneLine(c, item.delistShowPhoneChannel)
                        }
                        "2" -> {
                            var s: String = ""
                            try {
                                s = UtilTool.getPhoneNumber(c)
                                try {
                                    if (s.startsWith("+86")) {
                                        s = s.replaceFirst("+86", "")
                                    }
                                    if (s.length > 11) {
                                        s = s.substring(s.length - 11)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: Exception) {
                                s = ""
                                e.printStackTrace()
                            }
                            if (s.isEmpty()) {
                                s = CommServer.getUserServer()?.login?.mobile ?: ""
                                getConsultDialog(s, item, c).show(c)
                            } else {
                                getConsultDialog(s, item, c).show(c)
                            }

                        }
                        "3" -> {
                            //电话拨打方式后台配置的手机号
                            var str: String = ""
                            try {
                                str = UtilTool.getPhoneNumber(c)
                                str = if (str.startsWith("+86")) {
                                    str.replaceFirst("+86", "")
                                } else {
                                    str
                                }
                                try {
                                    if (str.length > 11) {
                                        str = str.substring(str.length - 11)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            val dialog = OrderConsultDialogV3()
                            dialog.num = str
                            dialog.setCommit { phone ->
                                consultingOrder2(item.orderId, phone)
                                PhoneUtil.callPhone(c, item.delistShowPhoneNumber)
                            }.show(c)
                        }
                    }
                }
            })
        } else {
            getConsultDialog(CommServer.getUserServer()?.login?.mobile ?: "", item, c).show(c)
        }

    }

    /**
     * Sends the relation request synchronously on subscription and emits its one response. The
     * cast to BaseRspRelation is unchecked.
     */
    private fun queryRelation(): Observable<BaseRspRelation> {
        return Observable.create {
            it.onNext(ReqQueryRelation().sendRequest() as BaseRspRelation)
            it.onComplete()
        }
    }

    /**
     * 查询司机 车辆绑定情况
     */
    private fun queryUserInfo(result: IResult<BaseRspRelation>): Disposable {
        // Runs queryRelation through executeSigin and reports to result. It is a different request
        // from the public queryUserInfo() with no arguments.
        return RetrofitManager.executeSigin(queryRelation(), result)
    }
    /**
     * 进线信息回传
     */
    private fun consultingOrder(orderId: String) {
        // Reports the consult with the logged-in mobile, which is null when nobody is logged in.
        // The empty callback means the outcome is never inspected.
        val req = ReqConsultingOrder(orderId, CommServer.getUserServer()?.login?.mobile)
        execute(req) {
        }


    }

    private fun consultingOrder2(orderId: String, mobile: String) {
        // Sends the same report as consultingOrder, but with the phone the user entered in
        // OrderConsultDialogV3.
        val req = ReqConsultingOrder(orderId, mobile)
        execute(req) {
        }
    }

    private fun consultingOrder3(orderId: String) {
        // Call-info report for the direct-dial path in zixun. Here the mobile comes before
        // orderId.
        val req = ReqUpdateCallInfo(CommServer.getUserServer()?.login?.mobile, orderId)
        execute(req) {
        }
    }

    /**
     * 获取虚拟电话
     */
    private fun callVirtualTelephone(orderId: String, mobile: String, consultType: String, delistShowPhoneNumber: String, sourceId: String) {

        // On success, the virtual number (empty if missing) is posted as onCallVirtualTelephone.
        // Otherwise the server msg is shown as a toast.
        val req = ReqCallVirtualTelephone(orderId, mobile, consultType, delistShowPhoneNumber, sourceId)
        execute(req) {
            if (it.success()){
                setValue("onCallVirtualTelephone" , it.data?.virtualNumber ?: "")
            }else{
                showToast(it.msg)
            }
        }
    }
    private fun getConsultDialog(localPhone: String, item: RspRecommendSourceItem, c: AbstractLifecycleActivity<*>): OrderConsultDialogNew {
        // localPhone only prefills the dialog. The number the user finally submits reaches
        // callVirtualTelephone through onCall, together with the item's consult fields.
        val dialog = OrderConsultDialogNew()
        dialog.num = localPhone
        dialog.onCall = {
                callVirtualTelephone(item.orderId, it, item.consultType, item.delistShowPhoneNumber, item.sourceId)
        }
        return dialog
    }

    fun queryData(nowPage: Int) {
        // isLogin is read once, before the request, and stamped on every wrapped item of this
        // page.
        val isLogin = CommServer.getUserServer().isLogin
        val request = ReqQueryCarrierRecommendOrder()
        request.nowPage = nowPage
        // Page size is fixed at 10. Coordinates are still empty strings if no location with code
        // 200 has arrived yet.
        request.pageSize = 10
        request.currentLat = currentLat
        request.currentLon = currentLon

        execute(request, object : IResult<BaseRsp<RspQueryRecommendSource>> {
            override fun onSuccess(obj: BaseRsp<RspQueryRecommendSource>) {
                if (obj.success()) {
                    val ePageListWrapper = PageList<EGoodsHomeSourceWrapper>()
                    // Missing page fields default to page 1, size 10 and zero totals. A null
                    // rootArray stays null rather than becoming an empty list.
                    ePageListWrapper.setNowPage(obj.data?.nowPage ?: 1)
                    ePageListWrapper.setPageSize(obj.data?.pageSize ?: 10)
                    ePageListWrapper.setTotalPage(obj.data?.totalPage ?: 0)
                    ePageListWrapper.setTotalSize(obj.data?.totalSize ?: 0)
                    ePageListWrapper.setRootArray(obj.data?.rootArray?.let {
                        it.map {
                            EGoodsHomeSourceWrapper(isLogin, it)
                        }
                    })
                    // A response that is not success posts nothing. Only onFail posts refreshEnd,
                    // and it sends no data.
                    setValue("queryDataSuccess", ePageListWrapper)
                }

            }

            override fun onFail(e: HandleException?) {
                setValue("refreshEnd")
            }

        })
    }


    companion object {
        /**
         * These live in the companion, so all instances share them. The location callbacks write
         * them, and queryData and pageNews read them. Both are strings that stay empty until the
         * first result with code 200.
         */
        var currentLon = ""
        var currentLat = ""
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the helper started in init, so location updates end when the model is cleared.
        mNowLocationHelper?.onDestroy()
    }

    fun onSimpleItemClick(item: RspRecommendSourceItem, activity: FragmentActivity?) {
        // Uses the same flying-order gate as zixun, but an allowed state leads to onClickItem
        // instead of the consult flow. activity may be null and is passed on unchanged.
        queryFlyingOrderControl(item, object : IResult<BaseRsp<ReqQueryFlyingOrderControlData>> {
            override fun onSuccess(t: BaseRsp<ReqQueryFlyingOrderControlData>) {
                if (t.success()) {
                    if (t.data?.flyingOrderState == "0") {
                        onClickItem(item, activity)
                    } else {
                        val dialog = FlyingSingleDialog()
                        dialog.setOnFlyingSingleClickListener(object : OnFlyingSingleClickListener {
                            override fun onSubmit() {
                                if (t.data?.flyingOrderState == "1") {
                                    onClickItem(item, activity)
                                }
                            }

                            override fun onCustomerService() {
                                AMainServer.getPluginServer().showLineServerPhone(activity)
                            }

                        })
                        dialog.isCancelable = false
                        // As in zixun: a null state gives false.
                        dialog.needTime = (t.data?.flyingOrderState ?: "") == "1"
                        dialog.content = t.msg
                        dialog.show(activity)
                    }
                } else {
                    Toast.makeText(activity, t.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFail(e: HandleException?) {
                Toast.makeText(activity, e?.msg ?: "飞单管控接口调用失败", Toast.LENGTH_SHORT).show()
            }

        })
    }

    //验证登录 权限
    private fun onClickItem(item: RspRecommendSourceItem, c: Context?) {
        // Any other Context, including null, does nothing.
        if (c is AbstractLifecycleActivity<*>) {
            // A missing login or relation counts as not VIP. That opens OrderSourceDialog, whose
            // listener starts user authentication instead of opening the detail page.
            val isVip: Boolean = CommServer.getUserServer().getLogin()?.getRelation()?.isSeniorVip()
                    ?: false
            if (!isVip) {
                OrderSourceDialog()
                        .setListener {
                            AMainServer.getPluginServer()?.userAuthent(c)
                        }
                        .show(c)
            } else {
                // The same item is passed as both detail and item, and isValid is always true from
                // here.
                val task = Runnable { openDetail(true, c, item, item) }
                // settleBasisType "4" first shows a notice dialog, and the detail opens only when
                // OK is pressed. Any other value opens the detail at once.
                if (TextUtils.equals("4", item.settleBasisType)) {
                    val dialog = DialogBuilder()
                    dialog.setTitle("温馨提示")
                    dialog.setMessage("本运单为理计运单，承运吨位及结算金额需要进行理计重量核算。在交付货物前，请确保各环节对货物进行称重，后续将根据相应比例计算出费用。如有任何问题，请及时与客服联系。")
                    dialog.setOkListener { v, i ->
                        v.dismiss()
                        task.run()
                    }
                    showDialog(dialog)
                } else {
                    task.run()
                }
            }
        }
    }

    /**
     * A non-empty setId opens the set detail when convertBiddingFlag is true and the normal detail
     * otherwise. An empty setId uses sourceType: "1" opens the normal detail and "2" the batch
     * detail, and any other sourceType opens nothing. Every screen opened records a statistics
     * click, except the goodsSource "2" case.
     */
    private fun openDetail(isValid: Boolean, context: Context, detail: RspRecommendSourceItem, item: RspRecommendSourceItem) {
        if (!isValid) {
            SourceExpiredDetailActivity.start(context)
        } else {
            if (detail.setId.length > 0) {
                if (detail.convertBiddingFlag) {
                    OrderSourceSetDetailActivity.start(context, detail.setId, false)
                    ZStatistics.onViewClick(context as Activity?, "source_set_detail")
                } else {
                    OrderSourceDetailActivity.start(context, detail.orderId, false, "", "0", detail.presetFlag, detail.goodsSource)
                    ZStatistics.onViewClick(context as Activity?, "source_normal_detail")
                }
            } else {
                if (TextUtils.equals("1", item.sourceType)) {
                    if (TextUtils.equals("2", detail.goodsSource)) {
                        OrderSourceDetailActivity.start(context, detail.orderId, true, false, "0", "0", detail.goodsSource)
                    } else {
                        // The flag before "0" is true when the item carries a non-empty sourceId.
                        OrderSourceDetailActivity.start(context, detail.orderId, false, false, !TextUtils.isEmpty(detail.sourceId), "0", detail.presetFlag, detail.goodsSource)
                        ZStatistics.onViewClick(context as Activity?, "source_normal_detail")
                    }
                } else if (TextUtils.equals("2", item.sourceType)) {
                    OrderSourceBatchDetailActivity.start(context, detail.orderId, false, item.goodsSource, detail.presetPlanType, "", "0", "0")
                    ZStatistics.onViewClick(context as Activity?, "source_bulk_detail")
                }
            }

        }


    }

    fun pageNews(nowPage: Int, modeType: Int) {
        // modeType 1 loads the carrier recommendation list and may attach an NPS questionnaire.
        // Any other value loads the empty-vehicle goods list.
        if (modeType == 1) {
            // npsData and backupIntfFlag are written inside the map step and read in onSuccess, so
            // they are only filled once map has finished.
            var npsData: RspNPSQuestionnaire? = null
            var backupIntfFlag = ""
            execute(Observable.just(nowPage).map {
                val ePageListWrapper = PageList<EGoodsHomeSourceWrapper>()
                val request = ReqQueryCarrierRecommendOrder()
                request.nowPage = nowPage
                request.pageSize = 10
                request.currentLat = currentLat
                request.currentLon = currentLon
                // The request runs synchronously inside map. With no try around it, an exception
                // here leaves map as an Observable error.
                val req = request.sendRequest() as BaseRsp<RspQueryRecommendSource>
                // A response that is not success still reaches onSuccess, as a PageList with none
                // of its fields set here.
                if (req.success()) {
                    val isLogin = CommServer.getUserServer().isLogin
                    ePageListWrapper.setRootArray(ArrayList())
                    // Unlike queryData, a missing page number defaults to 0, and the page size is
                    // always 10 whatever the response says.
                    ePageListWrapper.setNowPage(req.data?.nowPage ?: 0)
                    ePageListWrapper.setTotalPage(req.data?.totalPage ?: 0)
                    ePageListWrapper.setPageSize(10)
                    backupIntfFlag = req.data?.backupIntfFlag ?: ""
                    req.data?.let {
                        it.rootArray?.let {
                            for (rev in it) {
                                ePageListWrapper.rootArray.add(EGoodsHomeSourceWrapper(isLogin, rev))
                            }
                        }
                    }
                    //问卷逻辑
                    if (isLogin) {
                        // The questionnaire is checked only on page 1, for a logged-in user, when
                        // there is at least one page. For example, totalPage 3 and rowsNum 2 fetch
                        // the questionnaire, which is then posted with rowsNum 2 and
                        // classification "1".
                        if (nowPage == 1 && req.success() && (req.data?.totalPage ?: 0) > 0) {
                            try {
                                // Any exception from the two questionnaire requests is caught and
                                // ignored, so the list is still returned, just without npsData.
                                val numRepData = ReqGetNpsRowsNum("1", "1").sendRequest()
                                if (numRepData.success()) {
                                    // Kotlin binds the elvis before the comparison, so this reads
                                    // as (rowsNum ?: 0) > 0, and a null rowsNum means no
                                    // questionnaire.
                                    if ((numRepData.data as RspNpsRowsNum?)?.rowsNum ?: 0 > 0) {
                                        //需要问卷
                                        val btnsData = ReqGetNPSQuestionnaire(userType = "1", classification = "1").sendRequest() as BaseRsp<RspNPSQuestionnaire>
                                        if (btnsData.success() && btnsData.data != null) {
                                            npsData = btnsData.data
                                            npsData?.rowsNum = (numRepData.data as RspNpsRowsNum?)?.rowsNum ?: 0
                                            npsData?.classification = "1"
                                        }
                                    }
                                }
                            } catch (e: Exception) {

                            }
                        }
                    }
                }
                return@map ePageListWrapper
            }, object : IResult<PageList<EGoodsHomeSourceWrapper>> {
                override fun onFail(e: HandleException) {
                    // On failure, onPageList is posted with no data and the error message is shown
                    // as a toast.
                    setValue("onPageList")
                    showToast(e.getMsg())
                }

                override fun onSuccess(t: PageList<EGoodsHomeSourceWrapper>) {
                    // Posts the page with npsData, which is null when no questionnaire applies,
                    // and backupIntfFlag, which is empty when absent.
                    setValue("onPageList", t, npsData,backupIntfFlag)
                }
            })
        } else {
            // Filled inside the map step from the response and posted with the page. It stays 0 if
            // the request fails.
            var sourceValidFlag = 0
            execute(Observable.just(nowPage).map {
                val ePageListWrapper = PageList<EGoodsHomeSourceWrapper>()
                // Every exception in this branch is caught. onSuccess then receives an empty
                // PageList with sourceValidFlag 0, and onFail is not called.
                try {
                    val request = ReqQueryRecommendEmptyVehicleGoodsList()
                    request.nowPage = nowPage
                    request.pageSize = 10
                    request.currentLat = currentLat
                    request.currentLon = currentLon
                    val req = request.sendRequest() as BaseRsp<RspQueryRecommendSource>
                    if (req.success()) {
                        ePageListWrapper.setRootArray(ArrayList())
                        ePageListWrapper.setNowPage(req.data?.nowPage ?: 0)
                        ePageListWrapper.setTotalPage(req.data?.totalPage ?: 0)
                        ePageListWrapper.setPageSize(10)
                        sourceValidFlag = req.data?.sourceValidFlag ?: 0
                        req.data?.let {
                            it.rootArray?.let {
                                for (rev in it) {
                                    // Items here are always wrapped with true, whereas modeType 1
                                    // uses the real login state.
                                    ePageListWrapper.rootArray.add(EGoodsHomeSourceWrapper(true, rev))
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                }

                return@map ePageListWrapper
            }, object : IResult<PageList<EGoodsHomeSourceWrapper>> {
                override fun onFail(e: HandleException) {
                    setValue("onPageCarList")
                    showToast(e.getMsg())
                }

                override fun onSuccess(t: PageList<EGoodsHomeSourceWrapper>) {
                    setValue("onPageCarList", t, sourceValidFlag)
                }
            })
        }
    }

    /**
     * Overrides the base-class switch so that it always returns true for this model.
     */
    override fun eventOnOff(): Boolean = true

    //样式监听
    fun addStyleLinster(activity: FragmentActivity) {
        // Only events named ThemeStyle whose data is a PatternDictConfigEvent get through, so the
        // cast in map cannot fail. The stream is then observed with the given activity.
        SseService._events.filter { it.event == "ThemeStyle" && it.data is PatternDictConfigEvent }.map { event -> event.data as PatternDictConfigEvent }
            .observe(activity) {
                UtilLog.d("SSE", "收到 样式主题 临时内存缓存中:" + JsonUtil.toJson(it))
                // A null or empty records list is skipped; otherwise the first record is parsed.
                it.records?.firstOrNull()?.let { config -> ZczySkinManager.get().parseStyle(JsonUtil.toJson(config)) }
            }
    }

}
