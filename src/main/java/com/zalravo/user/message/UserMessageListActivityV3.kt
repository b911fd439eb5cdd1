/*
 * Shows one category of user messages as a paged, pull-to-refresh list, and lets the user mark
 * them all read, delete a selection, or accept or reject friend requests. The swipe layout's load
 * listener asks the view model for each page of the chosen message type. Results come back through
 * the methods marked @LiveDataMatch, which update the list, the toolbar buttons and the dialogs.
 * The `edit` flag is shared by the edit toggle and the batch-delete result handler. Relative-card
 * result codes each lead to their own dialog or screen.
 */
package com.zalravo.user.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.bank.WisdomBankListActivity
import com.zalravo.plugin.wisdom.bank.WisdomFamilyAddBankApplyActivity
import com.zalravo.plugin.wisdom.home.WisdomManageActivity
import com.zalravo.user.message.adapter.UserMessageListAdapterV3
import com.zalravo.user.message.adapter.UserMessageListListenerV3
import com.zalravo.user.message.model.UserMessageListModelV3
import com.zalravo.user.message.model.UserMessageType
import com.zalravo.user.message.model.entity.EventRefreshMessageList
import com.zalravo.user.message.model.req.ReqBatchDelete
import com.zalravo.user.message.model.req.ReqHandleInform
import com.zalravo.user.message.model.req.RspTipsInfoNew
import kotlin.jvm.JvmStatic

/**
 * Open so other activities can subclass it; the view model type is fixed to UserMessageListModelV3
 * through BaseActivity's type parameter.
 */
open class UserMessageListActivityV3 : BaseActivity<UserMessageListModelV3>() {

    companion object {
        /**
         * Intent extra keys shared by start and buildIntent and read back by the lazy title and
         * type properties.
         */
        private const val EXTRA_TITLE_STRING = "extra_title_string"
        private const val EXTRA_MESSAGE_TYPE_INT = "extra_message_type_int"
        /**
         * Starts the list for one message type; a null activity is ignored and nothing is
         * launched.
         */
        @JvmStatic
        fun start(activity: Activity?, title: String, type: UserMessageType) {
            // Returning early here means callers holding a possibly destroyed activity reference
            // need no null check of their own.
            if (activity == null) {
                return
            }
            val intent = Intent(activity, UserMessageListActivityV3::class.java).apply {
                putExtra(EXTRA_TITLE_STRING, title)
                // The enum's int code is stored rather than the enum itself and is mapped back
                // through UserMessageType.get when read.
                putExtra(EXTRA_MESSAGE_TYPE_INT, type.type)
            }
            activity.startActivity(intent)
        }

        /**
         * Builds the same intent as start without launching it, for callers that launch it
         * themselves.
         */
        @JvmStatic
        fun buildIntent(context: Context, title: String, type: UserMessageType): Intent {
            return Intent(context, UserMessageListActivityV3::class.java).apply {
                putExtra(EXTRA_TITLE_STRING, title)
                putExtra(EXTRA_MESSAGE_TYPE_INT, type.type)
            }
        }
    }

    private val swipeRefreshMoreLayout: SwipeRefreshMoreLayout by lazy {
        findViewById<SwipeRefreshMoreLayout>(com.zalravo.ui.R.id.swipe_refresh_more_layout)
    }

    private val btnHistory: View by lazy {
        findViewById<View>(com.zalravo.pluginreact.R.id.btn_history)
    }

    private val adapter = UserMessageListAdapterV3()

    /**
     * Read once, on first use; a missing extra gives the default title "通知".
     */
    private val title: String by lazy {
        intent.getStringExtra(EXTRA_TITLE_STRING) ?: "通知"
    }

    /**
     * A missing extra falls back to the 系统消息 code, so an intent without a type still opens a valid
     * list.
     */
    private val type: UserMessageType by lazy {
        val intExtra = intent.getIntExtra(EXTRA_MESSAGE_TYPE_INT, UserMessageType.系统消息.type)
        UserMessageType.get(intExtra)
    }

    override fun getLayout(): Int {
        return R.layout.user_message_list_activity
    }
    /**
     * True means the list is not in edit mode yet, so the next tap on tv_edit enters it. The flag
     * is flipped after every toggle and read in onHandleBatchDeletSeuccess.
     */
    private var edit = true
    override fun bindView(savedInstanceState: Bundle?) {
        initToolBar()
        initList()
        // Both this toolbar button and the empty view's history link open the history screen for
        // the same message type.
        btnHistory.setOnClickListener {
            UserMessageHistoryActivityV3.start(this, type)
        }
    }

    override fun initData() {
        // Starting a refresh here fires the load listener set in initList, which requests the
        // first page.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    private fun initToolBar() {
        findViewById<TextView>(R.id.view_title).text = title
        // The confirmation dialog guards an action that marks every message of this type as read.
        findViewById<TextView>(R.id.tv_all_read).setOnClickListener {
            val builder = DialogBuilder()
            builder.setMessage("确认标记全部消息为已读吗？")
            builder.setOkListener { dialog, _ ->
                dialog.dismiss()
                viewModel?.readTipsByType(type)
            }
            showDialog(builder)
        }
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }
        // Entering edit mode shows the bottom bar, hides the history button and marks every loaded
        // item editable. Leaving it clears both canEdit and isSelected, so no selection survives
        // into the next edit session.
        findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            if (edit){
                findViewById<TextView>(R.id.tv_edit).text="取消"
                ViewUtil.setVisible(btnHistory,false)
                findViewById<ConstraintLayout>(R.id.cl_bottom).visibility=View.VISIBLE
                adapter.data.forEach {
                    it.canEdit=true
                }
                adapter.notifyDataSetChanged()
            }else{
                findViewById<TextView>(R.id.tv_edit).text="编辑"
                // When leaving edit mode the history button is shown again only if the list has
                // items, which matches the rule in onTipsInfo.
                ViewUtil.setVisible(btnHistory,adapter.data.isNotEmpty())
                findViewById<ConstraintLayout>(R.id.cl_bottom).visibility=View.GONE
                adapter.data.forEach {
                    it.canEdit=false
                    it.isSelected=false
                }
                adapter.notifyDataSetChanged()
            }
            edit=!edit
        }
        // Marks every loaded item selected, whether or not it is editable, and redraws the whole
        // list.
        findViewById<TextView>(R.id.tv_select_all).setOnClickListener {
            adapter.data.forEach {
                it.isSelected=true
            }
            adapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                // Joins the ids of the selected items with a trailing comma each. For example,
                // selected ids 5 and 9 give "5,9,". With nothing selected the string stays empty
                // and the toast stops the delete.
                var s=""
                adapter.data.forEach {
                if (it.isSelected)
                    s+="${it.messageId},"
            }
            if (TextUtils.isEmpty(s)){
                showToast("请选择要删除的消息")
                return@setOnClickListener
            }
            // The request is built before the dialog, so the ids are fixed at the moment of the
            // tap even if the selection changes while the dialog is open.
            val req = ReqBatchDelete("2",s)
            val builder = DialogBuilder()
            builder.setMessage("确定删除消息吗？")
            builder.setOkListener { dialog, _ ->
                dialog.dismiss()
                viewModel?.batchDelete(req)
            }
            showDialog(builder)
        }
        // The mark-all-read and history buttons start hidden and are shown by onTipsInfo once
        // loaded data exists.
        ViewUtil.setVisible(findViewById<TextView>(R.id.tv_all_read), false)
        ViewUtil.setVisible(btnHistory, false)
    }

    private fun initList() {
        val emptyT1 = LayoutInflater.from(this).inflate(R.layout.message_recycler_empty, null)
        // Both dimensions match the parent, so the empty view fills the list area.
        emptyT1.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        emptyT1.findViewById<TextView>(com.zalravo.comm.R.id.tv_message)?.text= "近一个月没有相关消息"
        // The empty view carries its own history link, so history stays reachable when the list
        // has no items.
        emptyT1.findViewById<TextView>(com.zalravo.pluginreact.R.id.tv_history).setOnClickListener {
            UserMessageHistoryActivityV3.start(this, type)
        }
        swipeRefreshMoreLayout.apply {
            // The activity's adapter is handed to the layout, so adapter.data elsewhere in this
            // class reflects whatever pages the layout has loaded.
            setAdapter(this@UserMessageListActivityV3.adapter, true)
            addItemDecorationSize(ResUtil.dp2px(8f))
            setEmptyView(emptyT1)
            // The listener reports friend-request decisions through the callback. A true flag
            // leads to accept with deal state "1", a false flag to reject with "2". Each is
            // confirmed by a dialog before handleInform is called.
            addOnItemListener(UserMessageListListenerV3(getViewModel(), type) { item, flag ->
                if (flag) {
                    val builder = DialogBuilder()
                    builder.setMessage("确认接受该用户的好友请求吗？")
                    builder.setOkListener { dialog, _ ->
                        dialog.dismiss()
                        viewModel?.run {
                            handleInform(ReqHandleInform(item.messageId, "1", null, null, "0"))
                        }
                    }
                    showDialog(builder)
                } else {
                    val builder = DialogBuilder()
                    builder.setMessage("确认拒绝该用户的好友请求吗？")
                    builder.setOkListener { dialog, _ ->
                        dialog.dismiss()
                        viewModel?.run {
                            handleInform(ReqHandleInform(item.messageId, "2", null, null, "0"))
                        }
                    }
                    showDialog(builder)
                }
            })
            // Called with the page number to load on refresh and on load-more. The result is
            // expected back in onTipsInfo.
            setOnLoadListener2 { page ->
                viewModel?.tipsInfo(page, type)
            }

        }
    }


    /**
     * Reacts only to the "WisdomApplyRelativeRefused" key and ignores any other string posted on
     * this event.
     */
    @RxBusEvent(from = "添加亲人卡被拒绝 重新申请")
    fun onRxWisdomApplyRelativeRefused(key: String) {
        if (TextUtils.equals("WisdomApplyRelativeRefused", key)) {
            WisdomManageActivity.startContentUI(this)
        }
    }

    /**
     * Branches are checked in order and the first match wins. A successful response shows its
     * resultMsg. Result codes "0002" and "0003" open the materials dialog with empty false or
     * true, "0007" offers to open the bank card list, and "0001" offers a recall through
     * reqRecall. Otherwise a top-level code of "200" shows resultMsg and anything else shows msg.
     */
    @LiveDataMatch
    fun onHaveRelativeSuccess(baseRsp: BaseRsp<ResultData>) {
        if (baseRsp.success()) {
            commDialog(baseRsp.data?.resultMsg)
        } else if (TextUtils.equals("0002", baseRsp.data?.resultCode)) {
            applyRelative(false)
        } else if (TextUtils.equals("0003", baseRsp.data?.resultCode)) {
            applyRelative(true)
        } else if (TextUtils.equals("0007", baseRsp.data?.resultCode)) {
            val build = DialogBuilder()
            build.setCancelable(false)
                .setTitle("提示")
                .setMessage("该用户银行卡已失效，请先删除后再添加")
                .setCancelText("知道了")
                .setOKText("去删除")
                .setCancelListener { dialog, _ -> dialog.dismiss() }
                .setOkListener { dialog, _ ->
                    WisdomBankListActivity.startContentUI(this)
                    dialog.dismiss()
                }
            showDialog(build)
        } else if (TextUtils.equals("0001", baseRsp.data?.resultCode)) {
            val build = DialogBuilder()
            build.setCancelable(false)
                .setTitle("提示")
                .setMessage("该用户亲人卡在审核中，是否需要撤回修改？")
                .setCancelText("等待审核")
                .setOKText("撤回修改")
                .setCancelListener { dialog, _ -> dialog.dismiss() }
                .setOkListener { dialog, _ ->
                    viewModel?.reqRecall()
                    dialog.dismiss()
                }
            showDialog(build)
        } else if (TextUtils.equals("200", baseRsp.code)) {
            commDialog(baseRsp.data?.resultMsg)
        } else {
            commDialog(baseRsp.msg )

        }
    }

    /**
     * Dialog with a single blue OK button that only dismisses it; a null message is passed through
     * unchanged to setMessage.
     */
    private fun commDialog(msg: String?) {
        val dialog = DialogBuilder()
        dialog.setTitle("温馨提示")
            .setHideCancel(true)
            .setGravity(Gravity.CENTER)
            .setOKTextColor("知道了", com.zalravo.comm.R.color.text_blue)
            .setOkListener { d, _ -> d.dismiss() }
            .setMessage(msg)
        showDialog(dialog)
    }

    /**
     * Builds the materials notice from ten spans. Headings and normal text are grey (#333333 or
     * #666666) and the key relations and requirements are orange (#FB6B40). The empty flag is
     * passed unchanged to the apply screen opened from the OK button.
     */
    private fun applyRelative(empty: Boolean) {
        val sb = SpannableStringBuilder()
        val a = SpannableString("添加亲人银行卡申请需要以下材料及注意事项：\n\n").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val a1 = SpannableString("1、与本人关系为：").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val a12 = SpannableString("配偶").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FB6B40")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val a13 = SpannableString("：结婚证，户口本，关系证明（需盖公安局公章）三者提供其一。关系证明需本人手持身份证照片。\n").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val a2 = SpannableString("2、与本人关系为：").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val a22 = SpannableString("父母、子女、兄弟姐妹").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FB6B40")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val a23 = SpannableString("：户口本，关系证明（需盖公安局公章）两者提供其一。关系证明需本人手持身份证照片。\n").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val a3 = SpannableString("3、身份证正反面：").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val a32 = SpannableString("收款人与注册人本人的身份证正反面照片。\n").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FB6B40")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val a4 = SpannableString("4、银行卡：需提现亲属银行卡正面照片。").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Append order sets the reading order of the notice; the newlines at the end of several
        // segments break it into numbered lines.
        sb.append(a).append(a1).append(a12).append(a13).append(a2).append(a22).append(a23).append(a3).append(a32).append(a4)
        val dialog = DialogBuilder()
        dialog.setTitle("温馨提示")
            .setHideCancel(true)
            .setOKTextColor("我知道了", com.zalravo.comm.R.color.text_blue)
            .setOkListener { d, _ ->
                d.dismiss()
                WisdomFamilyAddBankApplyActivity.startUI(this, empty)
            }
            .setGravity(Gravity.LEFT)
            .setMessage(sb)
        showDialog(dialog)
    }

    @LiveDataMatch
    fun onTipsInfo(page: PageList<RspTipsInfoNew>) {
        swipeRefreshMoreLayout.onRefreshCompale(page)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tv_all_read), adapter.data.isNotEmpty())
        ViewUtil.setVisible(btnHistory, adapter.data.isNotEmpty())
    }

    @LiveDataMatch
    fun onReadTipsByTypeSuccess() {
        // The event is posted before the reload, so other screens that listen for
        // EventRefreshMessageList can refresh their own counts.
        RxBusEventManager.postEvent(EventRefreshMessageList())
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun onReqRecallSuccess(baseRsp: BaseRsp<ResultData>) {
        commDialog(baseRsp.data?.resultMsg)
    }

    @LiveDataMatch
    fun onHandleInformSuccess(req: ReqHandleInform) {
        // Finds the first loaded message whose messageId equals the request's informId. If none is
        // loaded, nothing changes apart from the redraw.
        var item : RspTipsInfoNew? = null
        for (it in adapter.data) {
            if (it.messageId == req.informId) {
                item = it
                break
            }
        }
        item?.apply {
            // The item is updated in place from the request's own deal state, so the list reflects
            // the decision without reloading the page.
            messageStatus = "1"
            reviewStatus = req.dealState
        }
        adapter.notifyDataSetChanged()
    }

    @LiveDataMatch
    fun onHandleBatchDeletSeuccess(rsp: ResultData) {
        // On success edit mode is left and the list is reloaded, so the deleted items disappear.
        if (rsp.success()) {
            showToast(rsp.resultMsg)
            // `edit` being false means edit mode is active. The simulated click runs the tv_edit
            // handler, which restores the button texts, hides the bottom bar and clears the
            // selection flags.
            if (!edit) {
                findViewById<TextView>(R.id.tv_edit).performClick()
            }
            swipeRefreshMoreLayout.onAutoRefresh()
        } else {
            // A failed delete stays in edit mode with the selection kept, so the user can retry.
            showDialogToast(rsp.resultMsg)
        }
    }
}
