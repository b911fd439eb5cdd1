/*
 * Handles taps on rows of a message list and on buttons inside those rows. A row tap on an unread
 * message first marks it read locally and on the server, then opens a page chosen by the message's
 * template id. Template 525 instead starts an asynchronous invite lookup: it sends a websocket
 * query, then waits for popup data to change or for a timeout, whichever comes first. The three
 * invite fields hold that lookup's state between the start call and the single resolve call. Child
 * buttons either hand the message to the handleInform callback or open certificate, vehicle or
 * router pages chosen by the message's business and template ids.
 */
package com.zalravo.user.message.adapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.certificate.ExpireInfoActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleGroupPhotoActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.req.RspPendingTask
import com.zalravo.comm.socket.ContentObserverListener
import com.zalravo.comm.socket.UriMatcherType
import com.zalravo.comm.socket.ZczyWebSocketModel
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.home.main.model.rsp.ShareLink
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity
import com.zalravo.user.invitation.InvitationRegistaionActivityH5
import com.zalravo.user.invitation.InvitationRegistrationActivity
import com.zalravo.user.message.UserMessageDetailActivity
import com.zalravo.user.message.model.UserMessageType
import com.zalravo.user.message.model.entity.EventRefreshMessageList
import com.zalravo.user.message.model.req.ReqReadTipsInfo
import com.zalravo.user.message.model.req.RspTipsInfoNew

/** 响应通知列表 */
class UserMessageListListenerV3(val viewModel: BaseViewModel, var messageType: UserMessageType = UserMessageType.系统消息, var handleInform: (RspTipsInfoNew, Boolean) -> Unit = { _, _ -> }) : OnItemClickListener() {

    companion object {
        /**
         * Milliseconds to wait for popup data before the invite lookup resolves with no task.
         */
        private const val INVITE_TIMEOUT_MS = 1000L
    }

    // The timeout is posted to this main-looper handler, and the same handler is passed to the
    // popup observer.
    private val inviteHandler = Handler(Looper.getMainLooper())
    // Non-null only while an invite lookup is pending, so a repeated tap during that time returns
    // early instead of starting a second lookup.
    private var inviteObserver: ContentObserverListener? = null
    private var inviteTimeout: Runnable? = null
    // Set by the first resolveInvite call; any later call, from the observer or the timeout,
    // returns at once.
    private var inviteResolved = false

    override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val rtin = adapter.getItem(position) as RspTipsInfoNew
        // Only messages whose status is not "1" are marked read. The row is updated and redrawn
        // before the read request is sent, so the list changes without waiting for the server.
        if (!TextUtils.equals("1", rtin.messageStatus)) {
            rtin.messageStatus = "1"
            adapter.notifyItemChanged(position)
            RxBusEventManager.postEvent(EventRefreshMessageList())
            viewModel.execute(ReqReadTipsInfo(rtin.messageId))
        }
        // Friend-request rows do nothing on a row tap; their actions come only through child
        // buttons.
        when (UserMessageType.get(rtin.informType)) {
            UserMessageType.接收好友申请 -> {

            }

            else -> {
                // This template skips the detail page and opens an invitation page once the lookup
                // resolves.
                if (rtin.informTemplateId == "525") {
                    handleInviteReward(view.context)
                } else if(rtin.informTemplateId == "527"){//打开优惠券页面
                    AOrderServer.getPluginServer()?.openCouponActivity(view.context,"")
                } else {
                    // Any other template opens the detail page with the message id and the type
                    // value of this listener's current message type.
                    UserMessageDetailActivity.start(view.context, rtin.messageId, messageType.type)
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        // If the item is not an RspTipsInfoNew, an empty one is used, so the branches below read
        // its default fields instead of throwing.
        val rtin = adapter.getItem(position) as? RspTipsInfoNew ?: RspTipsInfoNew()
        when (UserMessageType.get(rtin.informType)) {
            UserMessageType.接收好友申请 -> {
                // Accept and reject pass the same message to handleInform, with true for accept
                // and false for reject.
                when (view.id) {
                    R.id.btn_accept -> {
                        handleInform.invoke(rtin, true)
                    }

                    com.zalravo.pluginreact.R.id.btn_reject -> {
                        handleInform.invoke(rtin, false)
                    }

                    // Selection is toggled in place and only this row is redrawn.
                    R.id.rb_select -> {
                        rtin.isSelected = !rtin.isSelected
                        adapter.notifyItemChanged(position)
                    }
                }

            }

            else -> {
                when (view.id) {
                    R.id.rb_select -> {
                        rtin.isSelected = !rtin.isSelected
                        adapter.notifyItemChanged(position)
                    }

                    R.id.tv_again_apply -> {
                        // Template 592 opens the vehicle group photo page for the message's
                        // businessId; any other template only posts a string event on the bus.
                        if (rtin.informTemplateId == "592") {
                            CarrierVehicleGroupPhotoActivity.jumpPage(view.context, rtin.businessId)
                        } else {
                            RxBusEventManager.postEvent("WisdomApplyRelativeRefused")
                        }
                    }

                    R.id.tv_deal -> {
                        when (rtin.businessId) {
                            "EXPIRE_100001", "EXPIRE_200004", "SLEF_100001", "SLEF_200004" -> {
                                // For these four business ids the login relation picks the page:
                                // boss is checked first, then carrier, then cys, and only the
                                // first match opens.
                                val relation = CommServer.getUserServer().login.relation
                                if (relation.isBoss) {
                                    BossExpiredCertificateManagementActivity.jumpPage(view.context)
                                } else if (relation.isCarrier) {
                                    CyrExpiredCertificateManagementActivity.jumpPage(view.context)
                                } else if (relation.isCys) {
                                    CysExpiredCertificateManagementActivity.jumpPage(view.context)
                                }
                            }

                            else -> {
                                if (rtin.informTemplateId == "592") {
                                    CarrierVehicleGroupPhotoActivity.jumpPage(view.context, rtin.businessId)
                                } else if (rtin.informTemplateId == "274") {
                                    //跳转到证件管理界面
                                    val map = mutableMapOf<String, String>()
                                    map["page"] = "CertificateManagerPage"
                                    map["data"] = JsonUtil.toJson(mapOf(Pair("tabIndex", 0)))
                                    RouterUtils.skipRouter("zczy://driver/react/page", map)

                                } else {
                                    ExpireInfoActivity.start(view.context)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Starts the invite lookup and returns at once. The result arrives later through
    // resolveInvite, from the observer or from the timeout.
    private fun handleInviteReward(context: Context) {
        if (inviteObserver != null) return
        inviteResolved = false
        ZczyWebSocketModel.getInstance()?.sendMsg("{\"queryActShareLinkFlag\":\"1\",\"userId\":\"${CommServer.getUserServer().login?.userId ?: ""}\"}")

        // Each popup change is checked for a matching task. If there is none, the observer keeps
        // waiting until a match appears or the timeout fires.
        inviteObserver = object : ContentObserverListener(inviteHandler) {

            override fun onChangeNew(selfChange: Boolean) {
                findInviteTask()?.let { resolveInvite(context, it) }
            }
        }
        UriMatcherType.POPUP.registerContentObserverByQuery(AppCacheManager.getApplication(), inviteObserver)

        // 超时未收到分享链接时按无数据处理
        inviteTimeout = Runnable { resolveInvite(context, null) }
        // If no match arrives in time, the lookup resolves with a null task, which opens the
        // native invitation page.
        inviteHandler.postDelayed(inviteTimeout!!, INVITE_TIMEOUT_MS)
    }

    // Returns the first task of type "533" that is shown and has a non-empty taskValue, or null if
    // there is no such task.
    private fun findInviteTask(): RspPendingTask? {
        val list = UriMatcherType.POPUP.getDataList(AppCacheManager.getApplication(), RspPendingTask::class.java)
        return list.firstOrNull { TextUtils.equals("533", it.taskType) && it.taskShow && !TextUtils.isEmpty(it.taskValue) }
    }

    private fun resolveInvite(context: Context, task: RspPendingTask?) {
        if (inviteResolved) return
        inviteResolved = true
        // Cleanup runs before navigation: it cancels the timeout, unregisters the observer and
        // clears the fields, so a later tap can start a new lookup.
        inviteTimeout?.let { inviteHandler.removeCallbacks(it) }
        inviteTimeout = null
        inviteObserver?.let { UriMatcherType.POPUP.unregisterContentObserver(AppCacheManager.getApplication(), it) }
        inviteObserver = null

        // Navigation is skipped for a finishing activity, but cleanup has already run by this
        // point.
        if (context is Activity && context.isFinishing) return

        if (task != null) {
            try {
                // taskValue is parsed as a list of ShareLink. If the first entry has a non-empty
                // showH5Url, the H5 page opens. An empty list, a missing url or a parse exception
                // each falls back to the native invitation page.
                val list = JsonUtil.toJsonArray(task.taskValue, ShareLink::class.java)
                if (!list.isNullOrEmpty() && !TextUtils.isEmpty(list[0].showH5Url)) {
                    InvitationRegistaionActivityH5.startContentUI(context, list[0].showH5Url)
                } else {
                    InvitationRegistrationActivity.start(context)
                }
            } catch (e: Exception) {
                InvitationRegistrationActivity.start(context)
            }
        } else {
            InvitationRegistrationActivity.start(context)
        }
    }
}
