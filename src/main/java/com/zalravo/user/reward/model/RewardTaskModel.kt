/*
 * Loads reward-activity task lists and details and claims tasks and awards over HTTP. Each outcome
 * is published to observers under a string key through setValue, and failures of most calls become
 * a dialog toast. The invite lookup sends a socket message and then waits on the main looper for
 * whichever comes first: a change in popup data that holds a matching pending task, or a
 * one-second timeout. The fields inviteObserver, inviteTimeout and inviteResolved link these paths
 * so that the first one to finish cancels the other and publishes once. onCleared tears down
 * whatever is still pending.
 */
package com.zalravo.user.reward.model

import android.os.Handler
import android.os.Looper
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.req.RspPendingTask
import com.zalravo.comm.socket.ContentObserverListener
import com.zalravo.comm.socket.UriMatcherType
import com.zalravo.comm.socket.ZczyWebSocketModel
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.home.main.model.rsp.ShareLink
import com.zalravo.user.reward.bean.RewardPage
import com.zalravo.user.reward.bean.RewardTask
import com.zalravo.user.reward.bean.RewardTaskDetails
import com.zalravo.user.reward.req.ReqActivityAwardsTaskDetail
import com.zalravo.user.reward.req.ReqActivityAwardsTaskList
import com.zalravo.user.reward.req.ReqreceiveAwards
import com.zalravo.user.reward.req.ReqreceiveTask

class RewardTaskModel : BaseViewModel() {

    companion object {
        // 邀请注册查询的等待超时时间
        private const val INVITE_TIMEOUT_MS = 1000L
    }

    /**
     * Main-looper handler: the timeout always runs on the main thread, and the same handler is
     * passed to the popup observer.
     */
    private val inviteHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null only while an invite query is waiting; inviteRegisterQuerry treats it as the
     * "already listening" guard.
     */
    private var inviteObserver: ContentObserverListener? = null
    private var inviteTimeout: Runnable? = null
    /**
     * Set once a result has been published for the current query, so a late observer change or
     * timeout cannot publish a second time.
     */
    private var inviteResolved: Boolean = false

    /**
     * A failed call or an unsuccessful response shows a toast, and only a successful response
     * publishes the whole BaseRsp under "getReceiveAwardsSuccess".
     */
    fun getReceiveAwards(req: ReqreceiveAwards) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

            override fun onSuccess(t: BaseRsp<ResultData>) {
                if (t.success()) {
                    setValue("getReceiveAwardsSuccess", t)
                } else {
                    showDialogToast(t.data?.resultMsg)
                }
            }
        })
    }

    /**
     * Same pattern as getReceiveAwards, publishing the whole response under
     * "getReceiveTaskSuccess".
     */
    fun getReceiveTask(req: ReqreceiveTask) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)

            }

            override fun onSuccess(t: BaseRsp<ResultData>) {
                if (t.success()) {
                    setValue("getReceiveTaskSuccess", t)
                } else {
                    showDialogToast(t.data?.resultMsg)
                }
            }
        })
    }

    fun queryActivityAwardsTaskDetail(req: ReqActivityAwardsTaskDetail) {
        execute(false, req, object : IResult<BaseRsp<RewardTaskDetails>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

            override fun onSuccess(t: BaseRsp<RewardTaskDetails>) {
                if (t.success()) {
                    // Unlike the claim calls, only the payload t.data is published, not the whole
                    // response.
                    setValue("queryActivityAwardDetailSuccess", t.data)
                } else {
                    showDialogToast(t.data?.resultMsg)
                }
            }
        })
    }


    fun queryActivityAwardsTaskList(req: ReqActivityAwardsTaskList) {
        execute(req, object : IResult<BaseRsp<RewardPage<RewardTask>>> {
            override fun onFail(e: HandleException) {
                // Failure shows no toast and publishes the same key with no value, so the observer
                // must read a missing page as the failure case.
                setValue("queryActivityAwardsSuccess")
            }

            override fun onSuccess(t: BaseRsp<RewardPage<RewardTask>>) {
                // The payload is published without checking t.success().
                setValue("queryActivityAwardsSuccess", t.data)
            }
        })
    }

    fun inviteRegisterQuerry() {
        if (inviteObserver != null) return   // 已在监听中，避免重复
        // Reset for the new query, because the previous query leaves this true after resolving.
        inviteResolved = false
        ZczyWebSocketModel.getInstance()?.sendMsg("{\"queryActShareLinkFlag\":\"1\",\"userId\":\"${CommServer.getUserServer().login?.userId ?: ""}\"}")
        // 监听弹框数据变化，找到邀请任务后处理
        inviteObserver = object : ContentObserverListener(inviteHandler) {
            override fun onChangeNew(selfChange: Boolean) {
                // Every change rescans the popup data; if no matching task is found yet, the
                // lookup keeps waiting for the next change or the timeout.
                findInviteTask()?.let { resolveInvite(it) }
            }
        }
        UriMatcherType.POPUP.registerContentObserverByQuery(AppCacheManager.getApplication(), inviteObserver)
        // 超时兜底：1 秒内仍未捕获 → resolveInvite(null)
        inviteTimeout = Runnable { resolveInvite(null) }
        // If a matching task arrives first, resolveInvite removes this callback; otherwise it
        // publishes an empty result after INVITE_TIMEOUT_MS.
        inviteHandler.postDelayed(inviteTimeout!!, INVITE_TIMEOUT_MS)
    }

    private fun findInviteTask(): RspPendingTask? {
        // Picks the first popup item whose taskType is "533", whose taskShow is true and whose
        // taskValue is non-empty.
        return UriMatcherType.POPUP.getDataList(AppCacheManager.getApplication(), RspPendingTask::class.java)
            ?.firstOrNull { (it as RspPendingTask).taskType == "533" && it.taskShow && !it.taskValue.isNullOrEmpty() }
    }

    private fun resolveInvite(pendingTask: RspPendingTask?) {
        // Makes resolution happen once per query, whichever path arrives first.
        if (inviteResolved) return
        inviteResolved = true
        inviteTimeout?.let { inviteHandler.removeCallbacks(it) }
        inviteTimeout = null
        inviteObserver?.let { UriMatcherType.POPUP.unregisterContentObserver(AppCacheManager.getApplication(), it) }
        // Clearing the observer reopens the guard in inviteRegisterQuerry so a new query can
        // start.
        inviteObserver = null
        if (pendingTask != null) {
            try {
                // taskValue is parsed as a JSON array of ShareLink and only the first element is
                // published; a null parse result publishes no value, and an empty array makes
                // it[0] throw, which the catch turns into the same empty publish.
                JsonUtil.toJsonArray(pendingTask.taskValue, ShareLink::class.java)
                    ?.let { setValue("inviteRegisterQuerrySuccess", it[0]) }
                    ?: setValue("inviteRegisterQuerrySuccess")
            } catch (_: Exception) {
                setValue("inviteRegisterQuerrySuccess")
            }
        } else {
            setValue("inviteRegisterQuerrySuccess")
        }
    }

    /**
     * Cancels a pending timeout and unregisters the observer so that neither calls back after the
     * model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        inviteTimeout?.let { inviteHandler.removeCallbacks(it) }
        inviteTimeout = null
        inviteObserver?.let { UriMatcherType.POPUP.unregisterContentObserver(AppCacheManager.getApplication(), it) }
        inviteObserver = null
    }

}
