/*
 * Shows a paged history of one type of user message for one chosen month, with friend-request
 * handling, mark-all-read and batch deletion. The message type comes from the launching intent.
 * The month lives only as the "year-month" text of tv_month: initData and the month picker write
 * it, and the page loader and mark-all-read parse it back into a Calendar. User actions go through
 * confirm dialogs to viewModel calls, and results come back through the @LiveDataMatch methods,
 * which refresh the list or patch items in adapter.data. The same screen also turns
 * relative-bank-card result codes into dialogs.
 */
package com.zalravo.user.message

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pickerview.TimePickerUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.bank.WisdomBankListActivity
import com.zalravo.plugin.wisdom.bank.WisdomFamilyAddBankApplyActivity
import com.zalravo.plugin.wisdom.home.WisdomManageActivity
import com.zalravo.user.message.adapter.UserMessageListAdapterV3
import com.zalravo.user.message.adapter.UserMessageListListenerV3
import com.zalravo.user.message.model.UserMessageHistoryModelV3
import com.zalravo.user.message.model.UserMessageType
import com.zalravo.user.message.model.req.ReqBatchDelete
import com.zalravo.user.message.model.req.ReqHandleInform
import com.zalravo.user.message.model.req.RspTipsInfoNew
import java.util.Calendar

open class UserMessageHistoryActivityV3 : BaseActivity<UserMessageHistoryModelV3>() {

    companion object {
        private const val EXTRA_MESSAGE_TYPE_INT = "extra_message_type_int"

        @JvmStatic
        fun start(activity: Activity?, type: UserMessageType) {
            if (null == activity) {
                return
            }
            val intent = Intent(activity, UserMessageHistoryActivityV3::class.java)
            intent.putExtra(EXTRA_MESSAGE_TYPE_INT, type.type)
            activity.startActivity(intent)
        }
    }


    private val img_back by lazy { findViewById<ImageView>(R.id.img_back) }
    private val view_month by lazy { findViewById<View>(R.id.view_month) }
    private val tv_month by lazy { findViewById<TextView>(R.id.tv_month) }
    private val tv_all_read by lazy { findViewById<TextView>(R.id.tv_all_read) }
    private val swipe_refresh_message_history by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_message_history) }

    /**
     * 消息类型
     */
    private val type by lazy {
        // An intent without the extra falls back to 系统消息, so the screen always has a type to query
        // with.
        val intExtra = intent.getIntExtra(
            EXTRA_MESSAGE_TYPE_INT,
            UserMessageType.系统消息.type
        )
        UserMessageType[intExtra]
    }

    /**
     * The same adapter.data list is read and changed by the edit, select-all, delete and
     * handle-inform paths, so each of them calls notifyDataSetChanged afterwards.
     */
    private val adapter = UserMessageListAdapterV3()

    /**
     * True means the list is not in edit mode, so the next tv_edit tap enters it;
     * onHandleBatchDeletSeuccess reads !edit as "edit mode is open".
     */
    private var edit = true


    override fun getLayout(): Int = R.layout.user_message_history_activity_v3

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(img_back)
        bindClickEvent(view_month)
        bindClickEvent(tv_all_read)
        bindClickEvent(findViewById<TextView>(R.id.tv_edit))
        bindClickEvent(findViewById<TextView>(R.id.tv_delete))
        bindClickEvent(findViewById<TextView>(R.id.tv_select_all))
        // Hidden until onTipsHistoryInfo finds at least one item, so mark-all-read is never
        // offered on an empty list.
        ViewUtil.setVisible(tv_all_read, false)
        initList()
    }

    override fun initData() {
        // Defaults to last month. Calendar.MONTH is zero-based, so one is added for display; in
        // January, add(-1) also rolls the year back, giving the previous year with month 12. The
        // label is not zero-padded, so March shows as "-3".
        Calendar.getInstance().run {
            add(Calendar.MONTH, -1)
            val year = get(Calendar.YEAR)
            val month = get(Calendar.MONTH) + 1
            tv_month.text = "$year-$month"
        }
        // Runs after the label is written, because the load listener parses tv_month to choose the
        // month to fetch.
        swipe_refresh_message_history.onAutoRefresh()
    }

    private fun initList() {
        swipe_refresh_message_history.setAdapter(adapter, true)
        swipe_refresh_message_history.addItemDecorationSize(ResUtil.dp2px(8f))
        swipe_refresh_message_history.setEmptyView(CommEmptyView.creatorDef(this))
        // The listener gets the view model plus a callback for friend requests; agree picks accept
        // or reject, and each choice asks for confirmation before any request is sent.
        swipe_refresh_message_history.addOnItemListener(
            UserMessageListListenerV3(
                viewModel
            ) { item, agree ->
                if (agree) {
                    DialogBuilder().also {
                        it.setMessage("确认接受该用户的好友请求吗？")
                        it.setOkListener { di, _ ->
                            di.dismiss()
                            // The second argument is "1" for accept and "2" for reject;
                            // onHandleInformSuccess later copies req.dealState into the item's
                            // reviewStatus.
                            viewModel?.handleInform(ReqHandleInform(item.messageId, "1", informType = "0"))
                        }
                    }.run { showDialog(this) }

                } else {
                    DialogBuilder().also {
                        it.setMessage("确认拒绝该用户的好友请求吗？")
                        it.setOkListener { di, _ ->
                            di.dismiss()
                            viewModel?.handleInform(ReqHandleInform(item.messageId, "2", informType = "0"))
                        }
                    }.run { showDialog(this) }
                }
            }
        )
        // Each page request re-reads the label, so the picker and mark-all-read always work on the
        // month shown; if parsing yields null, it falls back to last month as initData does.
        swipe_refresh_message_history.setOnLoadListener2 { page ->
            var calendar = StringUtil.toCalendar(tv_month.text.toString(), "yyyy-MM")
            if (null == calendar) {
                calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, -1)
            }

            val year = calendar.get(Calendar.YEAR)
            // Converts the zero-based Calendar month back to the 1..12 value sent with the
            // request, for example MONTH 0 becomes "1".
            val month = calendar.get(Calendar.MONTH) + 1
            viewModel?.tipsHistoryInfo(page, type, year.toString(), month.toString())
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.img_back -> finish()
            R.id.view_month -> {
                // Opens the picker at the month now shown, or at last month when the label cannot
                // be parsed.
                var calendar = StringUtil.toCalendar(tv_month.text.toString(), "yyyy-MM")
                if (null == calendar) {
                    calendar = Calendar.getInstance()
                    calendar.add(Calendar.MONTH, -1)
                }
                TimePickerUtil.showMonth(
                    this,
                    "筛选信息时间",
                    calendar.timeInMillis
                ) { year, month ->
                    tv_month.text = "$year-$month"
                    // The label is updated before the refresh so the load listener fetches the
                    // newly picked month.
                    swipe_refresh_message_history.onAutoRefresh()
                }
            }
            R.id.tv_all_read -> {
                val builder = DialogBuilder()
                builder.setMessage("确认标记全部消息为已读吗？")
                builder.setOkListener { di, _ ->
                    di.dismiss()
                    // The label is parsed when OK is pressed, not when the dialog opens, so it
                    // marks whatever month is shown at that moment.
                    var calendar = StringUtil.toCalendar(tv_month.text.toString(), "yyyy-MM")
                    if (null == calendar) {
                        calendar = Calendar.getInstance()
                        calendar.add(Calendar.MONTH, -1)
                    }

                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    // On success onReadTipsByTypeSuccess reloads the list so the read states are
                    // shown.
                    viewModel?.readTipsByType(type,year.toString(),month.toString())
                }
                showDialog(builder)
            }
            R.id.tv_edit -> {
                // Entering edit mode shows the bottom bar and sets canEdit on each loaded item;
                // items loaded later are not touched here.
                if (edit) {
                    findViewById<TextView>(R.id.tv_edit).text = "取消"
                    findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.VISIBLE
                    for (mutableList in adapter.data) {
                        mutableList.canEdit = true
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    // Leaving edit mode also clears isSelected, so no selection carries over into
                    // the next edit session or delete.
                    findViewById<TextView>(R.id.tv_edit).text = "编辑"
                    findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.GONE
                    for (mutableList in adapter.data) {
                        mutableList.canEdit = false
                        mutableList.isSelected = false
                    }
                    adapter.notifyDataSetChanged()
                }
                edit = !edit
            }
            R.id.tv_select_all -> {
                // Only selects; there is no toggle back, and selections are cleared by leaving
                // edit mode.
                for (rtin in adapter.data) {
                    rtin.isSelected = true
                }
                adapter.notifyDataSetChanged()
            }
            R.id.tv_delete -> {
                val data = adapter.data
                // Builds a comma-joined id list with a trailing comma, for example messages 5 and
                // 9 give "5,9,"; an empty string means nothing was selected.
                var ids = ""
                data.forEach {
                    if (it.isSelected) {
                        ids += "${it.messageId},"
                    }
                }

                if (TextUtils.isEmpty(ids)) {
                    showToast("请选择要删除的消息")
                    return
                }

                // The request is built before the dialog opens, so it uses the selection from the
                // moment of the tap.
                val req = ReqBatchDelete("2", ids)
                val builder = DialogBuilder()
                builder.setMessage("确定删除消息吗？")
                builder.setOkListener { di, _ ->
                    di.dismiss()
                    viewModel?.batchDelete(req)
                }
                showDialog(builder)

            }
        }
    }

    /**
     * 添加亲人银行卡被拒绝 重新申请
     */
    @RxBusEvent(from = "添加亲人卡被拒绝 重新申请")
    open fun onRxWisdomApplyRelativeRefused(data: String) {
        // Only this exact payload opens the wisdom management screen; any other string is ignored.
        if (TextUtils.equals("WisdomApplyRelativeRefused", data)) {
            WisdomManageActivity.startContentUI(this)
        }
    }

    @LiveDataMatch
    open fun onHaveRelativeSuccess(data: BaseRsp<ResultData>) {
        // success() is checked first, so the resultCode branches below apply only to failed
        // responses: "0002" and "0003" show the material notice with false and true, "0007" offers
        // the bank list and "0001" offers a recall. A "200" code with any other resultCode shows
        // resultMsg, and anything else shows the top-level msg.
        if (data.success()) {
            commDialog(data.data?.resultMsg)
        } else if (TextUtils.equals("0002", data.data?.resultCode)) {
            applyRelative(false)
        } else if (TextUtils.equals("0003", data.data?.resultCode)) {
            applyRelative(true)
        } else if (TextUtils.equals("0007", data.data?.resultCode)) {//银行卡状态
            DialogBuilder().also {
                it.setCancelable(false)
                it.setTitle("提示")
                it.setMessage("该用户银行卡已失效，请先删除后再添加")
                it.setCancelText("知道了")
                it.setOKText("去删除")
                it.setCancelListener { i, _ ->
                    i.dismiss()
                }
                it.setOkListener { i, _ ->
                    WisdomBankListActivity.startContentUI(this)
                    i.dismiss()
                }
            }.run {
                showDialog(this)
            }
        } else if (TextUtils.equals("0001", data.data?.resultCode)) {//审核状态
            DialogBuilder().also {
                it.setCancelable(false)
                it.setTitle("提示")
                it.setMessage("该用户亲人卡在审核中，是否需要撤回修改？")
                it.setCancelText("等待审核")
                it.setOKText("撤回修改")
                it.setCancelListener { i, _ ->
                    i.dismiss()
                }
                it.setOkListener { i, _ ->
                    this@UserMessageHistoryActivityV3.viewModel?.reqRecall()
                    i.dismiss()
                }
            }.run {
                showDialog(this)
            }
        } else if (TextUtils.equals("200", data.code)) {
            commDialog(data.data?.resultMsg)
        } else {
            commDialog(data.msg)
        }
    }

    /**
     * A single-button, centered notice; a null msg is passed straight to setMessage.
     */
    private fun commDialog(msg: String?) {
        var builder = DialogBuilder()
        builder.setTitle("温馨提示")
            .setHideCancel(true)
            .setGravity(Gravity.CENTER)
            .setOKTextColor("知道了", R.color.text_blue)
            .setOkListener { i, _ ->
                i.dismiss()
            }
            .setMessage(msg)
        showDialog(builder)
    }

    /**
     * Builds the application notice from segments, each colored over its full length: a heading,
     * grey body text and orange highlights for relation names and the ID photo rule. The flag is
     * not used for the text and is only passed on to the application screen.
     */
    private fun applyRelative(type: Boolean) {
        var builder = SpannableStringBuilder()
        builder.append(SpannableString("添加亲人银行卡申请需要以下材料及注意事项：\n\n").also {
            it.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                0,
                it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }).append(
            SpannableString("1、与本人关系为：").also {
                it.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        ).append(
            SpannableString("配偶").also {
                it.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FB6B40")),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        ).append(
            SpannableString("：结婚证，户口本，关系证明（需盖公安局公章）三者提供其一。关系证明需本人手持身份证照片。\n").also {
                it.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        ).append(SpannableString("2、与本人关系为：").also {
            it.setSpan(
                ForegroundColorSpan(Color.parseColor("#666666")),
                0,
                it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }).append(SpannableString("父母、子女、兄弟姐妹").also {
            it.setSpan(
                ForegroundColorSpan(Color.parseColor("#FB6B40")),
                0,
                it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }).append(
            SpannableString("：户口本，关系证明（需盖公安局公章）两者提供其一。关系证明需本人手持身份证照片。\n").also {
                it.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        ).append(
            SpannableString("3、身份证正反面：").also {
                it.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        ).append(
            SpannableString("收款人与注册人本人的身份证正反面照片。\n").also {
                it.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FB6B40")),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        ).append(
            SpannableString("4、银行卡：需提现亲属银行卡正面照片。").also {
                it.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )
        // The cancel button is hidden, so OK both closes the notice and opens the application
        // screen with the flag received.
        DialogBuilder().also {
            it.setTitle("温馨提示")
                .setHideCancel(true)
                .setOKTextColor("我知道了", R.color.text_blue)
                .setOkListener { i, _ ->
                    i.dismiss()
                    WisdomFamilyAddBankApplyActivity.startUI(this, type)
                }
                .setGravity(Gravity.LEFT)
                .setMessage(builder)
        }.run {
            showDialog(this)
        }
    }

    @LiveDataMatch
    open fun onTipsHistoryInfo(data: PageList<RspTipsInfoNew?>?) {
        // The page result goes to the refresh layout first, so the visibility check below sees the
        // updated adapter.data.
        swipe_refresh_message_history.onRefreshCompale(data)
        ViewUtil.setVisible(tv_all_read, adapter.data.size > 0)
    }


    @LiveDataMatch
    open fun onReadTipsByTypeSuccess(){
        swipe_refresh_message_history.onAutoRefresh()
    }

    @LiveDataMatch
    open fun onReqRecallSuccess(data: BaseRsp<ResultData>){
        commDialog(data.data?.resultMsg)
    }

    @LiveDataMatch
    open fun onHandleInformSuccess(req: ReqHandleInform){
        // Finds the handled item by matching messageId to req.informId; when none matches, nothing
        // changes but the list is still redrawn.
        val rtin: RspTipsInfoNew? = adapter.data.firstOrNull { it -> it.messageId == req.informId }
        if (null != rtin) {
            // Marks the item's status as "1" and stores the accept or reject choice so the row
            // shows the outcome without a reload.
            rtin.messageStatus = "1"
            rtin.reviewStatus = req.dealState
        }
        adapter.notifyDataSetChanged()
    }

    @LiveDataMatch
    open fun onHandleBatchDeletSeuccess(rsp: ResultData){
        // On success edit mode is left and the list is reloaded from the first page, so deleted
        // items leave adapter.data.
        if (rsp.success()) {
            showToast(rsp.resultMsg)
            // !edit means edit mode is open; calling the tv_edit click handler reuses its exit
            // path, which hides the bar and clears the flags and selections.
            if (!edit) {
                onSingleClick(findViewById<TextView>(R.id.tv_edit))
            }
            swipe_refresh_message_history.onAutoRefresh()
        } else {
            // On failure the list and edit mode stay as they are and only the result message is
            // shown.
            showDialogToast(rsp.resultMsg)
        }
    }
}
