/*
 * Shows the user's bank cards. Card actions from the child fragments go to the view model, and the
 * view model's results come back to those fragments or to dialogs. The login role picks the
 * layout: the cys role gets a custom toolbar with two tabs that show and hide a valid-card
 * fragment and an invalid-card fragment, while every other role gets only the valid-card fragment.
 * Fragments call the public methods, which start view-model requests, and the methods marked
 * @LiveDataMatch receive the results. Deleting a valid card takes two steps: the card id is stored
 * and its bank order is queried, then the confirmation dialog sends the state change, and a
 * successful change clears the stored id.
 */
package com.zalravo.plugin.wisdom.bank

import android.content.ClipData
import android.content.ClipboardManager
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
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.ALeaseServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.ShipAccountAbnormalDialog
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.dialog.DeleteBankConfirmDialog
import com.zalravo.plugin.wisdom.bank.fragment.WisdomInvalidBankListFragment
import com.zalravo.plugin.wisdom.bank.fragment.WisdomValidBankListFragment
import com.zalravo.plugin.wisdom.bank.req.ReqQueryPaymentResult
import com.zalravo.plugin.wisdom.bank.req.RspBankOrder
import com.zalravo.plugin.wisdom.bank.req.RspQueryPaymentResult
import com.zalravo.plugin.wisdom.databinding.WisdomBankListActivityBinding
import com.zalravo.plugin.wisdom.modle.bank.WisdomBankListModelV1
import com.zalravo.plugin.wisdom.postdata.RxAddBankSuccess
import com.zalravo.plugin.wisdom.req.bank.ReqChangeBankState
import com.zalravo.plugin.wisdom.req.bank.RspInvalidBankCard
import com.zalravo.plugin.wisdom.req.bank.RspQueryBankCardNumber
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil

/**
 * 银行卡列表主页面。
 *
 * 根据用户角色分两种 UI：
 * - cys：顶部双 Tab（有效 / 失效）
 * - 其他角色：无 Tab，直接展示 [WisdomValidBankListFragment]
 *
 * 对外提供的操作入口：
 *   - [queryValidCardList]：查有效卡列表
 *   - [queryInvalidCardList]：查失效卡列表
 *   - [deleteInvalidCard]：删除指定失效卡
 *   - [onSetDefaultCardClick]：设为默认卡
 *   - [onLookBankNumberClick]：查看银行卡号
 *   - [onVerifyPaymentClick]：验证打款
 *   - [onDeleteValidCardClick]：删除有效卡（需要先查 bankOrder）
 */
class WisdomBankListActivity : BaseActivity<WisdomBankListModelV1>() {

    /**
     * Fragment tags let setupPublicBankUi find the fragments the fragment manager restores after
     * the activity is recreated, so it does not add duplicates.
     */
    companion object {
        private const val TAG_VALID = "valid_bank_list"
        private const val TAG_INVALID = "invalid_bank_list"

        @JvmStatic
        fun startContentUI(context: Context?) {
            // With a null context the intent is still built, but nothing is started because of the
            // safe call below.
            val intent = Intent(context, WisdomBankListActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Assigned in bindView before initView runs. Any access before bindView throws because the
     * property is lateinit.
     */
    private lateinit var binding: WisdomBankListActivityBinding

    /** 实名名称（cys 为营业执照名称，其他为会员名），用于打款验证 */
    var realName: String? = null

    /**
     * Without a login this returns false, so the user gets the non-cys layout.
     */
    private fun isCys(): Boolean {
        val login = CommServer.getUserServer().getLogin() ?: return false
        return login.getRelation().isCys
    }

    /** 是否处于"有效"Tab（仅 cys） */
    private var isValidTab = true

    private var mRspBankList: RspBankList? = null
    /** 当前待删除的有效卡 id */
    private var pendingDeleteCardId: String? = null
    /**
     * Only the cys layout creates invalidFragment. For other roles it stays null, so every
     * callback aimed at it does nothing.
     */
    private var validFragment: WisdomValidBankListFragment? = null
    private var invalidFragment: WisdomInvalidBankListFragment? = null

    override fun getLayout(): Int = R.layout.wisdom_bank_list_activity

    override fun bindView(bundle: Bundle?) {
        // The first child of the content view is the root inflated from getLayout, so the binding
        // wraps that existing view tree instead of inflating a new one.
        binding = WisdomBankListActivityBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )
        initView()
    }

    override fun initData() {
        // Starts the user query that fills realName in onQueryUserSuccess. Until that result
        // arrives, payment verification sends an empty real name.
        initViewModel().getUserInfo()
    }

    private fun initViewModel(): WisdomBankListModelV1 = getViewModel(WisdomBankListModelV1::class.java)

    private fun initView() {
        if (isCys()) {
            setupPublicBankUi()
        } else {
            setupPrivateBankUi()
        }
    }

    private fun setupPrivateBankUi() {
        binding.appToolber.visibility = View.VISIBLE
        binding.rlPublicToolbar.visibility = View.GONE
        // 个人版：只加载"有效"列表
        validFragment = WisdomValidBankListFragment.newInstance(false)
        // replace is used without a tag, so this fragment is not looked up again on recreation the
        // way the cys fragments are.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_bank_container, validFragment!!)
            .commit()
    }

    private fun setupPublicBankUi() {
        binding.appToolber.visibility = View.GONE
        binding.rlPublicToolbar.visibility = View.VISIBLE
        binding.tvBack.setOnClickListener { finish() }
        binding.tvTabValid.setOnClickListener { switchPublicTab(true) }
        binding.tvTabInvalid.setOnClickListener { switchPublicTab(false) }

        // 预先创建两个 Fragment 并 add，首次只显示 valid
        val restoredValid = supportFragmentManager.findFragmentByTag(TAG_VALID) as? WisdomValidBankListFragment
        val restoredInvalid = supportFragmentManager.findFragmentByTag(TAG_INVALID) as? WisdomInvalidBankListFragment
        // Both fragments must be restored to be reused. The current tab is then taken from the
        // valid fragment's visibility, so a recreated activity keeps the tab the user was on.
        if (restoredValid != null && restoredInvalid != null) {
            validFragment = restoredValid
            invalidFragment = restoredInvalid
            isValidTab = !restoredValid.isHidden
        } else {
            validFragment = WisdomValidBankListFragment.newInstance(true)
            invalidFragment = WisdomInvalidBankListFragment.newInstance()
            // The invalid fragment is added first and hidden in the same transaction, so only the
            // valid list is visible on first show.
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_bank_container, invalidFragment!!, TAG_INVALID)
                .add(R.id.fl_bank_container, validFragment!!, TAG_VALID)
                .hide(invalidFragment!!)
                .commit()
        }
        // Runs on both paths so the tab highlight matches isValidTab, including a restored invalid
        // tab.
        updatePublicTabUi()
    }

    private fun switchPublicTab(validTab: Boolean) {
        // 已是当前 Tab 则不处理
        if (isValidTab == validTab) return
        // State and highlight change before the null check, so if either fragment is missing the
        // highlight still moves but the shown fragment does not.
        isValidTab = validTab
        updatePublicTabUi()
        val valid = validFragment
        val invalid = invalidFragment
        if (valid == null || invalid == null) return
        supportFragmentManager.beginTransaction().apply {
            if (validTab) {
                show(valid)
                hide(invalid)
            } else {
                hide(valid)
                show(invalid)
                // 切到失效 Tab 时拉一次最新列表
                invalid.refresh()
            }
        }.commit()
    }

    private fun updatePublicTabUi() {
        if (isValidTab) {
            binding.tvTabValid.isSelected = true
            binding.tvTabInvalid.isSelected = false
        } else {
            binding.tvTabValid.isSelected = false
            binding.tvTabInvalid.isSelected = true
        }
    }

    // ---------------------------------------------------------------------------
    // Fragment → Activity 回调入口
    // ---------------------------------------------------------------------------

    /**
     * 查询有效银行卡列表
     */
    fun queryValidCardList() {
        initViewModel().queryCardBank()
    }

    /**
     * 查询失效银行卡列表
     */
    fun queryInvalidCardList() {
        initViewModel().queryInvalidCardList()
    }

    /**
     * 删除指定失效卡
     */
    fun deleteInvalidCard(invalidId: String) {
        // The view-model call takes a list, so a single id is wrapped in a one-element list.
        initViewModel().deleteInvalidCardList(listOf(invalidId))
    }

    fun onLookBankNumberClick(cardId: String) {
        val login = CommServer.getUserServer().getLogin() ?: return
        // Without a login this returns at once. Only carrier or boss roles pass, and every other
        // role returns without feedback.
        val relation = login.getRelation()
        // 仅承运商角色或老板角色才可查看银行卡号
        if (!relation.isCarrier && !relation.isBoss) return
        val memberName = login.getMemberName()

        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage("当前功能只有实名本人（$memberName）才能使用，请确保本人操作。")
        // The OK button dismisses this dialog, then starts the face check through the plugin
        // server. The card number is queried only from that check's callback.
        builder.setOKTextListener("马上去人脸识别") { di, _ ->
            di.dismiss()
            ALeaseServer.getPluginServer().liveAuto(this, false) {
                initViewModel().queryBankCardNumber(cardId)
            }
        }
        showDialog(builder)
    }

    fun onVerifyPaymentClick(cardId: String) {
        val reqQueryPaymentResult = ReqQueryPaymentResult()
        reqQueryPaymentResult.cardId = cardId
        // A null realName is sent as an empty string rather than null.
        reqQueryPaymentResult.realName = realName ?: ""
        initViewModel().queryPaymentResult(reqQueryPaymentResult)
    }

    fun onDeleteValidCardClick(cardId: String) {
        // Stored so the later confirmation deletes the card the user tapped. It is cleared in
        // onChangeStateSuccess.
        pendingDeleteCardId = cardId
        initViewModel().queryBankOrder(cardId)
    }

    fun onSetDefaultCardClick(item: RspBankList) {
        // Cards with status "2" are ignored with no feedback. A card already marked default ("1")
        // gets a toast instead, because at least one default card must remain.
        if (TextUtils.equals("2", item.status)) return
        if (TextUtils.equals("1", item.isDefault)) {
            showToast("默认银行卡至少需保留一张，请选择其他卡片，更换默认卡")
            return
        }
        val message = "确定将该卡设为默认卡？"
        showDialog(
            DialogBuilder()
                .setTitle("提示")
                .setMessageGravity(message, Gravity.CENTER)
                .setOKTextColor("确定", R.color.color_5086fc)
                .setCancelTextColor("取消", R.color.color_5086fc)
                .setOkListener { di, _ ->
                    di.dismiss()
                    val req = ReqChangeBankState()
                    req.setCardId(item.cid)
                    // 设为默认 state 固定为 1（默认）
                    req.setState("1")
                    initViewModel().editBankState(req)
                }
        )
    }

    // ---------------------------------------------------------------------------
    // ViewModel 事件回调（@LiveDataMatch）
    // ---------------------------------------------------------------------------

    @LiveDataMatch
    fun queryBankCardNumberSuccess(data: RspQueryBankCardNumber?) {
        val builder = DialogBuilder()
        builder.setMessage(data?.bankCardNumber.toString())
        builder.setHideCancel(true)
        builder.setOKText("复制卡号")
        builder.setOkListener { di, _ ->
            di?.dismiss()
            // The OK button copies the raw bankCardNumber, not the text shown in the message.
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText("cardNumber", data?.bankCardNumber)
            )
            showToast("复制成功")
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onBankOrderSuccess(rsp: RspBankOrder) {
        // The dialog receives the order's resultCode and three actions in this order: place a
        // phone call, open the add-bank flow, and delete the card.
        DeleteBankConfirmDialog(rsp.resultCode, {
            PhoneUtil.callPhone(this@WisdomBankListActivity, "400-000-0000")
        }, {
            WisdomAddBankUtil.addBank(this@WisdomBankListActivity)
        }, {
            // 删除有效卡：优先用用户点击时记录的 pendingDeleteCardId，为空时退化到 mRspBankList
            val cardId = pendingDeleteCardId ?: mRspBankList?.cid
            // With no passport message the delete request goes out at once. Otherwise a second
            // confirmation dialog must be accepted first. Both branches send the same state "3"
            // request for the same cardId.
            if (rsp.resultPassportMsg.isNullOrEmpty()) {
                val req = ReqChangeBankState()
                req.setCardId(cardId)
                // State "3" is sent for deletion, while onSetDefaultCardClick sends "1" to set a
                // card as default.
                req.setState("3")
                initViewModel().editBankState(req)
            } else {
                val message =
                    "此卡为招行监管户的绑定银行卡，删除后系统将自动为您申请解除该卡与招行监管户的绑定关系。解绑后，您将无法再使用该银行卡进行提现操作，您确定要删除吗？"
                showDialog(
                    DialogBuilder()
                        .setTitle("提示")
                        .setMessageGravity(message, Gravity.CENTER)
                        .setOKTextColor("确定", R.color.color_5086fc)
                        .setCancelTextColor("取消", R.color.color_5086fc)
                        .setOkListener { di, _ ->
                            di.dismiss()
                            val req = ReqChangeBankState()
                            req.setCardId(cardId)
                            req.setState("3")
                            initViewModel().editBankState(req)
                        }
                )
            }
        })
            .show(this)
    }

    /** 有效卡列表数据到达，转发给 validFragment */
    @LiveDataMatch
    fun onQueryBankListSuccess(data: PageList<RspBankList>?) {
        // A null page is dropped and not forwarded. An empty page clears mRspBankList but is still
        // forwarded, so the fragment can show its empty state.
        if (data == null) return
        if (data.getRootArray().isNullOrEmpty()) {
            mRspBankList = null
        }
        validFragment?.onQueryBankListSuccess(data)
    }

    /** 失效卡列表数据到达，转发给 invalidFragment */
    @LiveDataMatch
    fun onQueryInvalidCardListSuccess(data: PageList<RspInvalidBankCard>?) {
        invalidFragment?.onQueryInvalidCardListSuccess(data)
    }

    /** 银行卡列表查询失败，通知有效卡 Fragment */
    @LiveDataMatch
    fun onQueryBankListError() {
        validFragment?.onQueryBankListError()
    }

    /** 失效银行卡列表查询失败，通知失效卡 Fragment */
    @LiveDataMatch
    fun onQueryInvalidCardListError() {
        invalidFragment?.onQueryInvalidCardListError()
    }

    /** 删除失效卡成功，刷新失效列表 */
    @LiveDataMatch
    fun onDeleteInvalidCardSuccess() {
        // The fragment is asked to refresh so the deleted card disappears from the invalid list.
        invalidFragment?.refresh()
    }

    @LiveDataMatch
    fun onQueryUserSuccess(user: EUser) {
        val login = CommServer.getUserServer().getLogin()
        // The role is read again when the response arrives. With no login this falls back to the
        // member name.
        val name = if (login?.getRelation()?.isCys == true) {
            user.getBusinessLicenseName()
        } else {
            user.getMemberName()
        }
        realName = name
        // Only the cys layout has an invalid fragment to receive the name, so for other roles this
        // only sets realName.
        invalidFragment?.updateCompanyName(name)
    }

    @LiveDataMatch
    fun onQueryPaymentResultSuccess(data: RspQueryPaymentResult) {
        // Status "4" opens the amount-check screen with the card id and realName. "1" and "2" show
        // a still-pending dialog. "3" shows a built failure message. Any other status shows the
        // server's result message as it is.
        if (TextUtils.equals("4", data.getStatus())) {
            WisdomBankCheckMoneyActivity.start(this, data.getCardId(), realName)
        } else if (TextUtils.equals("2", data.getStatus()) || TextUtils.equals("1", data.getStatus())) {
            ShipAccountAbnormalDialog.newInstance("银行支付结果未返回，请您稍后再试如有疑问请您联系在线客服。")
                .show(this)
        } else if (TextUtils.equals("3", data.getStatus())) {
            val ssb = SpannableStringBuilder()
            val tips = SpannableString("银行系统返回打款失败信息，")
            val tips2 = SpannableString("请您核对银行卡账户信息后重新绑定！")
            // The span covers all of tips2. SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from
            // spreading to text appended after it.
            tips2.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF602E")),
                0,
                tips2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val line = SpannableString("\n")
            val tipsService = SpannableString("如有疑问请您联系")
            val phone = SpannableString("400-000-0000")
            phone.setSpan(
                ForegroundColorSpan(Color.parseColor("#5086FC")),
                0,
                phone.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The parts are joined as plain text, red text, a line break, plain text, then blue
            // text. The spans stay attached to each appended part.
            ssb.append(tips)
                .append(tips2)
                .append(line)
                .append(tipsService)
                .append(phone)
            showPaymentResult(ssb)
        } else {
            val ssb = SpannableStringBuilder()
            ssb.append(SpannableString(data.getResultMsg()))
            showPaymentResult(ssb)
        }
    }

    /**
     * A single-button dialog whose only action is to dismiss it.
     */
    private fun showPaymentResult(ssb: SpannableStringBuilder) {
        val builder = DialogBuilder()
        builder.setTitle("温馨提示")
        builder.setMessage(ssb)
        builder.setHideCancel(true)
        builder.setOkListener { di, _ ->
            di.dismiss()
        }
        showDialog(builder)
    }

    @RxBusEvent(from = "添加银行卡")
    fun onRxAddBankSuccess(data: RxAddBankSuccess) {
        // Only a successful add refreshes the valid list. A failed add event is ignored.
        if (data.isSuccess) {
            validFragment?.refresh()
        }
    }

    @LiveDataMatch
    fun onChangeStateSuccess() {
        // Runs after any successful state change, including setting a default card, so the pending
        // delete id is cleared and the valid list is reloaded.
        pendingDeleteCardId = null
        validFragment?.refresh()
    }
}
