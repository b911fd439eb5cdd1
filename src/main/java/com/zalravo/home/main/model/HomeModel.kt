package com.zalravo.home.main.model

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.NowLocationHelper
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.sse.SSEManger
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.home.main.model.entity.EAllAdvert
import com.zalravo.home.main.model.rsp.ReqAddAppSafeTips
import com.zalravo.home.main.model.rsp.ReqQueryLastAppSafeTips
import com.zalravo.home.main.model.rsp.ReqQueryCarrierConsultOrderList
import com.zalravo.home.main.model.rsp.ReqActivityEntryNew
import com.zalravo.home.main.model.rsp.ReqQueryNoStatementCount
import com.zalravo.home.main.model.rsp.ReqStartAdvertise
import com.zalravo.home.main.model.rsp.ReqStepActivityEntryNew
import com.zalravo.home.main.model.rsp.ReqstepActivityEntryPopNew
import com.zalravo.home.main.model.rsp.RspHomeMessagePush
import com.zalravo.home.main.req.ReqDriverHomePushList
import com.zalravo.home.main.req.ReqDriverHomePushReadDelete
import com.zalravo.home.main.req.ReqQueryShareOrderTipsOfCarrier
import com.zalravo.home.main.req.ReqStepActivityEntry
import com.zalravo.plugin.driver.oil.model.request.ReqHomeRecommendOils
import com.zalravo.plugin.order.designation.req.ReqCarrierHomePageContactDispatcher
import com.zalravo.plugin.order.designation.req.ReqCarrierHomePageDialog
import com.zalravo.plugin.order.designation.req.ReqCarrierHomePageUninterested
import com.zalravo.plugin.order.designation.req.ReqCheckEletcSignContract
import com.zalravo.plugin.order.designation.req.ReqEletcSignContract
import com.zalravo.plugin.order.designation.req.ReqGetTempToken
import com.zalravo.plugin.order.designation.req.ReqHandleStartAdvertiseLimit
import com.zalravo.plugin.order.designation.req.RspCarrierHomePageDialogData
import com.zalravo.plugin.order.source.list.req.ReqEquityActivityEntry
import com.zalravo.user.volunteer.req.ReqQueryMemberRiskStateCollect
import java.util.LinkedList

/**
 * Home screen model. The start-up dialogs (full-screen advert, home message push, safe-driving
 * notice, mind order, new-task popup, oil activity) are queued and shown one at a time: each shown
 * dialog calls onNextDialogTask when it closes, and a task with nothing to show moves on by itself.
 * Results reach HomeActivity through setValue under the names of its @LiveDataMatch methods.
 */
class HomeModel : BaseViewModel() {

    /**
     * FIFO of start-up dialog tasks. Every task must end either in a setValue whose dialog calls
     * onNextDialogTask on close, or in a direct onNextDialogTask call. Otherwise the queue stops
     * and later dialogs never show.
     */
    private val dialogTasks = LinkedList<() -> Unit>()

    /** 队列里有弹窗在查询或显示中 */
    private var dialogRunning = false

    /** 首页启动：先显示全屏广告；已登录时交出登录信息（onLoginInfo），由它再排登录用户的弹窗 */
    fun init() {
        dialogTasks.add { queryStartAdvertise() }
        // The advert starts at once, and dialogRunning stays true while it is pending or shown.
        onNextDialogTask()
        val login = CommServer.getUserServer().login
        if (login != null) {
            setValue("onLoginInfo", login)
        }
    }

    /** 登录后：排入登录用户的弹窗，队列空闲时立即开始 */
    fun onLoginAfter(login: ELogin) {
        // Tasks run in the order added: push, safe tips (senior carriers only), mind order,
        // new-task popup, oil (carriers only).
        dialogTasks.add { queryHomeMessagePush(login) }
        if (login.relation.isSeniorCarrier) {
            dialogTasks.add { querySafeTips() }
        }
        dialogTasks.add { queryMindOrder(true) }
        dialogTasks.add { queryStepActivityEntryPopNew() }
        if (login.relation.isCarrier) {
            dialogTasks.add { queryRecommendOils() }
        }
        // While the advert or another dialog is running, the new tasks wait; its close picks them
        // up. Starting here as well would show two dialogs at once.
        if (!dialogRunning) {
            onNextDialogTask()
        }
        // Floating windows are outside the queue and can appear alongside queued dialogs.
        queryActivityWindows()
    }

    /** 首页悬浮窗：阶梯激励、新手专享任务、预付申请、权益专区（关闭过权益专区的本次启动不再查询） */
    private fun queryActivityWindows() {
        execute(ReqStepActivityEntry()) {
            if (it.success() && !TextUtils.isEmpty(it.data?.activityId)) {
                setValue("onStepActivityEntry", it.data)
            }
        }
        execute(ReqStepActivityEntryNew()) {
            if (it.success() && !TextUtils.isEmpty(it.data?.activityId)) {
                setValue("onStepActivityEntryNew", it.data)
            }
        }
        execute(ReqActivityEntryNew()) {
            if (it.success() && !TextUtils.isEmpty(it.data?.orderId)) {
                setValue("onRspActivityEntryNew", it.data)
            }
        }
        // The flag defaults to true, so the equity query runs unless it was cached as false.
        if (AppCacheManager.getCache("equityActivitiesFlag", Boolean::class.java, true)) {
            execute(ReqEquityActivityEntry()) {
                if (it.success() && it.data != null) {
                    setValue("onEquityActivityEntry", it.data)
                }
            }
        }
    }

    /** 显示下一个弹窗 */
    fun onNextDialogTask() {
        // poll gives null on an empty queue. dialogRunning then turns false, so the next
        // onLoginAfter starts the queue itself.
        val task = dialogTasks.poll()
        dialogRunning = task != null
        task?.invoke()
    }

    private fun queryStartAdvertise() {
        val location = NowLocationHelper.ELocation()
        execute(ReqStartAdvertise(location.longitude, location.latitude), object : IResult<BaseRsp<EAllAdvert>> {
            override fun onFail(e: HandleException) {
                onNextDialogTask()
            }

            override fun onSuccess(rsp: BaseRsp<EAllAdvert>) {
                val advert = rsp.data
                // Shown only with a picture or a video URL; any other response moves straight to
                // the next task.
                if (rsp.success() && advert != null && (!TextUtils.isEmpty(advert.adPicture) || !TextUtils.isEmpty(advert.videoUrl))) {
                    setValue("onShowAllAdverDialog", advert)
                } else {
                    onNextDialogTask()
                }
            }
        })
    }

    private fun queryHomeMessagePush(login: ELogin) {
        execute(ReqDriverHomePushList(login.userId), object : IResult<BaseRsp<ArrayList<RspHomeMessagePush>>> {
            override fun onFail(e: HandleException) {
                onNextDialogTask()
            }

            override fun onSuccess(rsp: BaseRsp<ArrayList<RspHomeMessagePush>>) {
                val list = rsp.data
                // A null or empty list moves on without a dialog.
                if (rsp.success() && !list.isNullOrEmpty()) {
                    setValue("onShowHomeMessagePushDialog", list)
                } else {
                    onNextDialogTask()
                }
            }
        })
    }

    /** 首页推送弹窗确认：已读删除后显示下一个弹窗 */
    fun readDeleteHomeMessagePush(readList: List<RspHomeMessagePush>) {
        val login = CommServer.getUserServer().login
        // Entries with a null informId are dropped, and userId falls back to "" without a login.
        val informIds = readList.mapNotNull { it.informId }.toMutableList()
        execute(ReqDriverHomePushReadDelete(login?.userId ?: "", informIds), object : IResult<BaseRsp<com.zalravo.comm.http.entity.ResultData>> {
            override fun onFail(e: HandleException) {
                // The queue advances whether or not read-delete succeeds, so a failed request
                // never blocks later dialogs.
                onNextDialogTask()
            }

            override fun onSuccess(rsp: BaseRsp<com.zalravo.comm.http.entity.ResultData>) {
                onNextDialogTask()
            }
        })
    }

    private fun querySafeTips() {
        execute(ReqQueryLastAppSafeTips(), object : IResult<BaseRsp<com.zalravo.home.main.model.entity.ESafeTips>> {
            override fun onFail(e: HandleException) {
                onNextDialogTask()
            }

            override fun onSuccess(rsp: BaseRsp<com.zalravo.home.main.model.entity.ESafeTips>) {
                // isRemind is compared as the string "true"; anything else, null included, skips
                // the dialog.
                if (rsp.success() && TextUtils.equals("true", rsp.data?.isRemind)) {
                    setValue("onShowSafeDialog")
                } else {
                    onNextDialogTask()
                }
            }
        })
    }

    /** 安全驾驶提醒：勾选为一周内不提醒 */
    fun updateSaftDialogTime(isChecked: Boolean) {
        // Sends the flag as "true"/"false" together with "checked"/"unChecked".
        execute(ReqAddAppSafeTips(isChecked.toString(), if (isChecked) "checked" else "unChecked"))
    }

    /** 智能推荐运单（回到首页时查询） */
    fun queryMindOrderPush() {
        // Outside the queue, so an empty or failed result does not advance it.
        queryMindOrder(false)
    }

    /** inQueue 为弹窗队列里的查询：没有可显示的内容时接着显示下一个弹窗 */
    private fun queryMindOrder(inQueue: Boolean) {
        execute(ReqQueryShareOrderTipsOfCarrier(), object : IResult<BaseRsp<com.zalravo.home.main.model.entity.EShareOrderTipsOfCarrier>> {
            override fun onFail(e: HandleException) {
                if (inQueue) {
                    onNextDialogTask()
                }
            }

            override fun onSuccess(rsp: BaseRsp<com.zalravo.home.main.model.entity.EShareOrderTipsOfCarrier>) {
                val data = rsp.data
                if (rsp.success() && data != null && !TextUtils.isEmpty(data.orderId)) {
                    setValue("onQueryMindOrderPushDilaog", data)
                } else if (inQueue) {
                    onNextDialogTask()
                }
            }
        })
    }

    private fun queryStepActivityEntryPopNew() {
        execute(ReqstepActivityEntryPopNew(), object : IResult<BaseRsp<com.zalravo.home.main.model.rsp.RspStepActivityEntryPopNew>> {
            override fun onFail(e: HandleException) {
                onNextDialogTask()
            }

            override fun onSuccess(rsp: BaseRsp<com.zalravo.home.main.model.rsp.RspStepActivityEntryPopNew>) {
                if (rsp.success() && !TextUtils.isEmpty(rsp.data?.pushUrl)) {
                    setValue("onStepActivityEntryPopNew", rsp.data)
                } else {
                    onNextDialogTask()
                }
            }
        })
    }

    private fun queryRecommendOils() {
        execute(ReqHomeRecommendOils(), object : IResult<BaseRsp<com.zalravo.plugin.driver.oil.model.request.RespRecommendOils>> {
            override fun onFail(e: HandleException) {
                onNextDialogTask()
            }

            override fun onSuccess(rsp: BaseRsp<com.zalravo.plugin.driver.oil.model.request.RespRecommendOils>) {
                // A null or empty oilInfoList moves on without a dialog.
                if (rsp.success() && !rsp.data?.oilInfoList.isNullOrEmpty()) {
                    setValue("onShowOilRecommendStationsDialog", rsp.data)
                } else {
                    onNextDialogTask()
                }
            }
        })
    }

    /** 查询客户账单未完成数量 */
    fun queryNoStatementCount() {
        execute(ReqQueryNoStatementCount()) {
            if (it.success()) {
                setValue("onQueryNoStatementCount", it.data)
            }
        }
    }

    /** 托运意向列表 */
    fun queryCarrierConsultOrderList(nowPage: Int) {
        execute(ReqQueryCarrierConsultOrderList(nowPage)) {
            if (it.success()) {
                setValue("onQueryCarrierConsultOrderListSuccess", it.data)
            } else {
                setValue("onQueryCarrierConsultOrderListError", it.msg)
            }
        }
    }

    /** 首页统一风控处理 */
    fun queryMemberRiskStateCollect() {
        execute(ReqQueryMemberRiskStateCollect("2", "0")) {
            if (it.success()) {
                setValue("onQueryMemberRiskStateCollectSuccess", it.data)
            } else if (!TextUtils.isEmpty(it.msg)) {
                setValue("onQueryMemberRiskStateCollectFail", it.msg)
            }
        }
    }

    /** 进入认证UI */
    fun showAutoUI() {
        setValue("onShowAuto")
    }

    /** 承运人首页好货推荐弹窗 */
    fun queryCarrierHomePageDialog() {
        execute(ReqCarrierHomePageDialog()) {
            if (it.success()) {
                // Passes the nested data.data, which can be null even on success.
                setValue("onQueryCarrierHomePageDialogSuccess", it.data?.data)
            }
        }
    }

    /** 好货推荐：联系调度 */
    fun queryCarrierHomePageContactDispatcher(dialogData: RspCarrierHomePageDialogData) {
        // Uses the cached location JSON; when nothing is cached, a new ELocation is used instead.
        val locationStr = AppCacheManager.getCache("now_location_data_obj", String::class.java, "")
        val location = if (TextUtils.isEmpty(locationStr)) NowLocationHelper.ELocation()
        else JsonUtil.toJsonObject(locationStr, NowLocationHelper.ELocation::class.java)
        execute(true, ReqCarrierHomePageContactDispatcher(location.province, location.city)) {
            if (it.success()) {
                setValue("onQueryCarrierHomePageContactDispatcherSuccess", it.data?.data, dialogData)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /** 好货推荐：不感兴趣 */
    fun queryCarrierHomePageUninterested(reason: String, orderId: String) {
        execute(true, ReqCarrierHomePageUninterested(reason, orderId)) {
            if (it.success()) {
                setValue("onQueryCarrierHomePageUninterestedSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /** 承运商检查电子签约合同 */
    fun checkEletcSignContract() {
        execute(true, ReqCheckEletcSignContract()) {
            if (it.success()) {
                setValue("onCheckEletcSignContractSuccess", it.data)
            }
        }
    }

    /** 发起电子合同签署 */
    fun eletcSignContract(req: ReqEletcSignContract) {
        execute(true, req) {
            if (it.success()) {
                setValue("onEletcSignContract", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun getTempToken(url: String?) {
        execute(true, ReqGetTempToken()) {
            if (it.success()) {
                // The url travels with the token result so the receiver knows what to open with
                // it.
                setValue("onGetTempToken", it.data, url)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /** 广告同意后上报展示限制 */
    fun handleStartAdvertiseLimit(advId: String) {
        execute(ReqHandleStartAdvertiseLimit(advId))
    }

    /** 打开SSE */
    fun openSSE(activity: FragmentActivity, login: ELogin) {
        SSEManger().openSSE(activity, login)
    }
}
