/*
 * Shows a paged list of settlement orders in one of three modes taken from a fragment argument.
 * Mode "1" has the user pick a platform company, tick orders that still have money to apply, watch
 * a running total and send a pre-check. Modes "2" and "3" have no bottom bar and filter records by
 * a month or a day range chosen in a separate date activity. The swipe layout's load listener
 * builds each request from shared state (busiSubsidiaryId, timeQueryFlag, mRxDateSelect,
 * currentDate). View-model results return through the @LiveDataMatch methods, which refresh the
 * list, open the platform menu, or route the pre-check by its checkState.
 */
package com.zalravo.plugin.wisdom.settlement.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.toCommaString
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.MenuDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.dealErrorMsg
import com.zalravo.plugin.wisdom.databinding.WisdomSettlementApplyFragmentBinding
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.date.WisdomSelectDateActivity
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.postdata.WisdomCommonCode
import com.zalravo.plugin.wisdom.settlement.WisdomSettlementApplyDetailActivity
import com.zalravo.plugin.wisdom.settlement.WisdomSettlementApplySubmitActivity
import com.zalravo.plugin.wisdom.settlement.adapter.WisdomSettlementApplyAdapter
import com.zalravo.plugin.wisdom.settlement.model.WisdomSettlementApplyModel
import com.zalravo.plugin.wisdom.settlement.req.ReqConfirmSettleSubmit
import com.zalravo.plugin.wisdom.settlement.req.ReqQueryAlreadSettleList
import com.zalravo.plugin.wisdom.settlement.req.ReqQueryNoSettleList
import com.zalravo.plugin.wisdom.settlement.req.ReqQuerySettleRecordList
import com.zalravo.plugin.wisdom.settlement.req.ReqQuerySubsidiaryListWithNoSettle
import com.zalravo.plugin.wisdom.settlement.req.ReqSettleApplyPre
import com.zalravo.plugin.wisdom.settlement.req.RspQueryNoSettleList
import com.zalravo.plugin.wisdom.settlement.req.RspQuerySubsidiaryListWithNoSettle
import com.zalravo.plugin.wisdom.settlement.req.RspSettleApplyPreV1
import com.zalravo.plugin.wisdom.settlement.req.RxBusConfirmSettleSubmit
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil
import com.zalravo.plugin.wisdom.util.WisdomUtils
import com.zalravo.plugin.wisdom.widget.InputPwdDialog
import com.zalravo.plugin.wisdom.widget.WisdomCheckCustomerTotalDebtDialog

/**
 * The view model is supplied by BaseFragment and is read with ?. throughout, so a missing model
 * silently skips the request instead of failing.
 */
class WisdomSettlementApplyFragment : BaseFragment<WisdomSettlementApplyModel>() {

    companion object {

        @JvmStatic
        fun instance(settlementType: String = SETTLE_TYPE_V1): Fragment {
            val fragment = WisdomSettlementApplyFragment()
            val bundle = Bundle()
            bundle.putString(SETTLE_TYPE, settlementType)
            fragment.arguments = bundle
            return fragment
        }

        const val SETTLE_TYPE = "settleType"
        const val SETTLE_TYPE_V1 = "1"
        const val SETTLE_TYPE_V2 = "2"
        const val SETTLE_TYPE_V3 = "3"
    }

    /**
     * "1" means a whole month is queried and "2" a day range. It is replaced only by a result from
     * the date activity, and defaults to month mode.
     */
    private var timeQueryFlag: String = "1"
    /**
     * Set once in bindView. It is the month sent and shown whenever no month has been picked yet.
     */
    private var currentDate: String? = null
    private var _binding: WisdomSettlementApplyFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before bindView assigns _binding.
     */
    private val binding get() = _binding!!

    private val mAdapter = WisdomSettlementApplyAdapter()
    /**
     * Read from the arguments on first use only; when there are no arguments or no SETTLE_TYPE
     * key, mode "1" is used.
     */
    private val settlementType by lazy { arguments?.getString(SETTLE_TYPE) ?: SETTLE_TYPE_V1 }
    /**
     * Platform id sent with mode "1" list queries, pre-checks and submits. It stays null until the
     * platform list first arrives or the user picks from the menu.
     */
    private var busiSubsidiaryId: String? = null
    /**
     * The last selection returned by the date activity. While null, the month falls back to
     * currentDate and both day bounds are sent as null.
     */
    private var mRxDateSelect: RxDateSelect? = null

    override fun getLayout(): Int {
        return R.layout.wisdom_settlement_apply_fragment
    }

    /**
     * Only mode "1" starts by loading platforms. It passes click=false, so onQueryPlatFormList
     * picks the first platform and triggers the first list refresh. Modes "2" and "3" refresh
     * themselves at the end of bindView.
     */
    override fun initData() {
        when (settlementType) {
            SETTLE_TYPE_V1 -> {
                viewModel?.queryPlatFormList(ReqQuerySubsidiaryListWithNoSettle(), false)
            }
        }
    }

    override fun bindView(view: View, bundle: Bundle?) {
        _binding = WisdomSettlementApplyFragmentBinding.bind(view)
        // The current month is shown as the initial date label and kept as the fallback for later
        // queries.
        currentDate = WisdomUtils.getCurrentMonth()
        binding.selectDate.setTvSelectDate(currentDate)
        binding.selectDate.setOnSelectListener(object : WisdomSelectDateLayout.OnSelectListener {
            override fun onDateSelectListener() {
                val intent = Intent(activity, WisdomSelectDateActivity::class.java)
                // The same request code is checked in onActivityResult before the returned
                // selection is used.
                startActivityForResult(intent, WisdomCommonCode.REQUEST_CODE_SETTLEMENT_APPLY)
            }

            override fun onCarSelectListener() {
            }

        })
        // All three views are routed to onSingleClick; the select-all icon and its label share one
        // branch there.
        bindClickEvent(binding.imgSelectAll)
        bindClickEvent(binding.tvCommit)
        bindClickEvent(binding.tvAllSelect)
        // Mode "1" shows the bottom bar with the total and the platform picker and hides the date
        // picker. Every other mode does the reverse.
        when (settlementType) {
            SETTLE_TYPE_V1 -> {
                ViewUtil.setVisible(binding.clBottom, true)
                ViewUtil.setVisible(binding.inputPlateForm, true)
                binding.inputPlateForm.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                binding.inputPlateForm.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                ViewUtil.setVisible(binding.selectDate, false)
                binding.tvPrompt.text =
                    "说明：\n1、如需查看结算单更多明细详情，请登录电脑PC端。\n2、相同平台公司结算单，可以合并提交申请"
            }
            else -> {
                ViewUtil.setVisible(binding.clBottom, false)
                ViewUtil.setVisible(binding.inputPlateForm, false)
                ViewUtil.setVisible(binding.selectDate, true)
                binding.tvPrompt.text =
                    "说明：1、如需查看结算单更多明细详情，请登录电脑PC端。"
            }
        }
        binding.inputPlateForm.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Passing true makes the returned list open a selection menu instead of
                // auto-choosing the first platform.
                viewModel?.queryPlatFormList(ReqQuerySubsidiaryListWithNoSettle(), true)
            }
        });
        binding.swipeRefreshMoreLayout.apply {
            // The adapter gets the mode before it is attached, so the rows are drawn for the right
            // mode.
            mAdapter.settleType = settlementType
            addItemDecorationSize(ResUtil.dp2px(10f))
            setAdapter(mAdapter, true)
            // The listener's own argument is passed through unchanged as the last constructor
            // argument of the mode "2" and "3" requests; mode "1" does not use it.
            setOnLoadListener2 {
                when (settlementType) {
                    SETTLE_TYPE_V1 -> {
                        // Before the platform list arrives, busiSubsidiaryId is still null and is
                        // sent as such.
                        viewModel?.queryList(ReqQueryNoSettleList(busiSubsidiaryId))
                    }
                    SETTLE_TYPE_V2 -> {
                        // Note that .let is called on a possibly null value, so it runs even when
                        // mRxDateSelect is null. Traced: flag "1" with no selection gives
                        // month=currentDate, start=null, end=null. Flag "2" with only a start day
                        // gives month=null, start=that day, end=null. An empty string is sent as
                        // null.
                        val querySettleRecordList = ReqQuerySettleRecordList(
                            timeQueryFlag,
                            if (timeQueryFlag == "1") {
                                mRxDateSelect?.selectMonth.let {
                                    if (it.isNullOrEmpty()) {
                                        currentDate
                                    } else {
                                        it
                                    }
                                }
                            } else {
                                null
                            },
                            if (timeQueryFlag == "2") {
                                mRxDateSelect?.selectDayStart.let {
                                    if (it.isNullOrEmpty()) {
                                        null
                                    } else {
                                        it
                                    }
                                }
                            } else {
                                null
                            },
                            if (timeQueryFlag == "2") {
                                mRxDateSelect?.selectDayEnd.let {
                                    if (it.isNullOrEmpty()) {
                                        null
                                    } else {
                                        it
                                    }
                                }
                            } else {
                                null
                            },
                            it
                        )
                        viewModel?.queryList(querySettleRecordList)
                    }
                    SETTLE_TYPE_V3 -> {
                        // The same month and day-range rules as the mode "2" request apply here;
                        // only the request type differs.
                        val querySettleRecordList = ReqQueryAlreadSettleList(
                            timeQueryFlag,
                            if (timeQueryFlag == "1") {
                                mRxDateSelect?.selectMonth.let {
                                    if (it.isNullOrEmpty()) {
                                        currentDate
                                    } else {
                                        it
                                    }
                                }
                            } else {
                                null
                            },
                            if (timeQueryFlag == "2") {
                                mRxDateSelect?.selectDayStart.let {
                                    if (it.isNullOrEmpty()) {
                                        null
                                    } else {
                                        it
                                    }
                                }
                            } else {
                                null
                            },
                            if (timeQueryFlag == "2") {
                                mRxDateSelect?.selectDayEnd.let {
                                    if (it.isNullOrEmpty()) {
                                        null
                                    } else {
                                        it
                                    }
                                }
                            } else {
                                null
                            },
                            it
                        )
                        viewModel?.queryList(querySettleRecordList)
                    }
                }
            }
            // Tapping a row does something only in mode "2". It opens the detail page for that
            // row's settleBatchNumber.
            addOnItemListener { adapter, view, position ->
                when (settlementType) {
                    SETTLE_TYPE_V2 -> {
                        WisdomSettlementApplyDetailActivity.jumpPage(this@WisdomSettlementApplyFragment.context,mAdapter.data[position].settleBatchNumber)
                    }
                }
            }
            addOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.imgSelect -> {
                        // A row whose notApplyMoney rounds down to zero cannot be ticked, so the
                        // total never counts it.
                        if (StringUtil.toDoubleRoundDown(mAdapter.data.get(position).notApplyMoney) == 0.0) {
                            return@addOnItemChildClickListener
                        }
                        // The order matters: toggle the row first, then recompute the total from
                        // the new selection, then sync the select-all icon with the checked count.
                        mAdapter.setCheckItem(position)
                        setCalculateMoney()
                        initAllView()
                    }
                }
            }
            // Mode "1" does not refresh here, because its first load waits for a platform id from
            // initData.
            if (SETTLE_TYPE_V2 == settlementType || SETTLE_TYPE_V3 == settlementType) {
                onAutoRefresh()
            }
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.imgSelectAll, R.id.tvAllSelect -> {
                // The icon's own selected state is the source of truth. It is flipped first and
                // then pushed to the adapter, so initAllView is not needed afterwards.
                binding.imgSelectAll.isSelected = !binding.imgSelectAll.isSelected
                mAdapter.setCheckAll(binding.imgSelectAll.isSelected)
                setCalculateMoney()
            }
            R.id.tvCommit -> {
                val list = mAdapter.getCheckList()
                // With nothing ticked, a toast is shown and no request is made.
                if (list.isEmpty()) {
                    showDialogToast("请勾选待结算的数据后，再进行操作！")
                    return
                }
                // The checked ids are joined with toCommaString, and a null id becomes an empty
                // entry. The reply arrives in onWisdomSettlementApplySubmit.
                viewModel?.queryWisdomSettlementApplySubmit(
                    ReqSettleApplyPre(list.toCommaString({
                        it.id ?: ""
                    }), busiSubsidiaryId), context
                )
            }
        }
    }

    private fun initAllView() {
        val checkList = mAdapter.getCheckList()
        // Select-all is marked only when every row is checked. With zero rows and zero checked
        // rows, 0 == 0, so it also shows as selected.
        binding.imgSelectAll.isSelected = checkList.size == mAdapter.data.size
    }

    private fun setCalculateMoney() {
        val builder = SpannableStringBuilder()
        val string = SpannableString("合计： ")
        // The adapter's total is rounded down to two decimals by StringUtil before it is shown
        // after the currency sign.
        var money: String = mAdapter.totalMoney.toString()
        money = StringUtil.toDoubleRoundDownString(money, 2)
        val string1 = SpannableString("¥$money")
        // The accent colour is applied only while a context is attached; otherwise the amount is
        // shown uncoloured.
        context?.apply {
            string1.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff602e)),
                0,
                string1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        builder.append(string).append(string1)
        binding.tvAllMoney.text = builder
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result leaves the filter and the label untouched.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == WisdomCommonCode.REQUEST_CODE_SETTLEMENT_APPLY) {// 年月日查询
                // The picked dates arrive under "selectDate" and the mode under "selectDateType".
                // A missing mode is treated as month mode.
                mRxDateSelect = data.getParcelableExtra("selectDate")
                // 1 选择年月 2 选择年月日
                timeQueryFlag = data.getStringExtra("selectDateType") ?: "1"
                // Label rules: a month shows that month, or currentDate when it is empty. A range
                // with both ends shows "start  至  end", a single end shows that day, and no days
                // shows currentDate. If mRxDateSelect itself is null, run/apply is skipped and the
                // old label stays.
                if (timeQueryFlag == "1") {
                    mRxDateSelect?.run {
                        if (!TextUtils.isEmpty(this.selectMonth)) {
                            binding.selectDate.setTvSelectDate(this.selectMonth)
                        } else {
                            binding.selectDate.setTvSelectDate(currentDate)
                        }
                    }
                } else if (timeQueryFlag == "2") {
                    mRxDateSelect?.apply {
                        if (!TextUtils.isEmpty(this.selectDayStart) && !TextUtils.isEmpty(this.selectDayEnd)) {
                            binding.selectDate.setTvSelectDate(
                                this.selectDayStart + "  至  " + this.selectDayEnd
                            )
                        } else if (!TextUtils.isEmpty(this.selectDayStart)) {
                            binding.selectDate.setTvSelectDate(this.selectDayStart)
                        } else if (!TextUtils.isEmpty(this.selectDayEnd)) {
                            binding.selectDate.setTvSelectDate(this.selectDayEnd)
                        } else {
                            binding.selectDate.setTvSelectDate(currentDate)
                        }
                    }
                } else {
                    binding.selectDate.setTvSelectDate(currentDate)
                }
                // Every accepted date result reloads the list, so the new filter is used by the
                // load listener at once.
                binding.swipeRefreshMoreLayout.onAutoRefresh()
            }
        }
    }

    @LiveDataMatch
    open fun onDealErrorMsg(msg: String?) {
        // The error text is turned into the dialog message by dealErrorMsg. The view listener
        // closes the dialog and opens the line service only when a plugin server exists.
        val builder = msg.dealErrorMsg();
        showDialog(
            DialogBuilder().setTitle("提示").setHideCancel(true).setOKTextColor("知道了", R.color.color_5086fc)
                .setMessage(
                    builder
                )
                .setViewListener { dialog, viewId ->
                    dialog.dismiss()
                    AMainServer.getPluginServer()?.openLineServer(activity)
                }
        )
    }

    @RxBusEvent(from = "结算提交")
    fun onRxSettlementSubmit(event: RxBusConfirmSettleSubmit) {
        // Only a successful submit reloads the list; a failed one keeps the current rows and
        // checks.
        if (event.success) {
            binding.swipeRefreshMoreLayout.onAutoRefresh()
        }
    }

    @LiveDataMatch
    open fun onWisdomSettlementApplySubmit(data: RspSettleApplyPreV1?) {
        // A null pre-check result is ignored without any feedback.
        if (data != null) {
            val sumSelectMoney: String? = data.sumSelectMoney
            // A missing or non-numeric sumSelectMoney counts as 0.0. For example, "0.00" leads to
            // the password dialog, while "15.5" leads to the submit page.
            val totalMoney: Double = sumSelectMoney?.toDoubleOrNull() ?: 0.0
            val builder = data.resultMsg.dealErrorMsg()
            // checkState selects the flow: "0" continues submitting, "1" and "4" offer a fix, "7"
            // asks for identity material, and anything else only explains resultMsg.
            when (data.checkState) {
                "0" -> when {
                    // With a zero total, settlement is confirmed right here. The password is
                    // hashed with Md5Util.mmd5, and the ids are re-read from the adapter when the
                    // user confirms, not when the pre-check returned.
                    totalMoney == 0.0 -> InputPwdDialog(
                        context,
                        object : InputPwdDialog.OnClickSubmitListener {
                            override fun onClickSubmitListener(pwd: String?) {
                                viewModel?.confirmSettleSubmit(
                                    ReqConfirmSettleSubmit(
                                        mAdapter.getCheckList().toCommaString(
                                            {
                                                it.id ?: ""
                                            }),
                                        null,
                                        Md5Util.mmd5(pwd),
                                        busiSubsidiaryId,
                                        null
                                    ), context
                                ) { isOk, billList, msg ->
                                    activity?.runOnUiThread {
                                        if (isOk) {//客户总欠款未结清到期偿还列表不为空
                                            WisdomCheckCustomerTotalDebtDialog.instance(
                                                billList
                                            ).show(this@WisdomSettlementApplyFragment)
                                        } else {
                                            binding.swipeRefreshMoreLayout.onAutoRefresh()
                                        }
                                    }
                                }
                            }
                        }).show(binding.tvCommit)
                    else -> WisdomSettlementApplySubmitActivity.jumpPage(
                        context, JsonUtil.toJson(data),
                        mAdapter.getCheckList().toCommaString(
                            {
                                // For a non-zero total, the whole pre-check response is passed as
                                // JSON to the submit page with these ids. A null platform id is
                                // sent as an empty string.
                                it.id ?: ""
                            }),
                        busiSubsidiaryId ?: ""
                    )
                }
                "1" -> {
                    // "1": the confirm button opens WisdomCheckMobileActivity with "1", cancel
                    // only closes the dialog, and the view listener opens the line service.
                    showDialog(
                        DialogBuilder().setTitle("提示").setOKTextColor("去设置", R.color.color_5086fc)
                            .setMessage(
                                builder
                            ).setViewListener { dialog, viewId ->
                                dialog.dismiss()
                                AMainServer.getPluginServer()?.openLineServer(context)
                            }.setCancelTextColor("取消", R.color.color_5086fc)
                            .setOkListener { dialog, viewId ->
                                dialog.dismiss()
                                WisdomCheckMobileActivity.startContentUI(activity, "1")
                            }
                    )
                }
                "4" -> {
                    // "4": both buttons record a click event under their own path before closing.
                    // Only the confirm button starts WisdomAddBankUtil.addBank.
                    showDialog(
                        DialogBuilder().setTitle("提示").setOKTextColor("去绑卡", R.color.color_5086fc)
                            .setMessage(
                                builder
                            ).setViewListener { dialog, viewId ->
                                dialog.dismiss()
                                AMainServer.getPluginServer()?.openLineServer(context)
                            }.setCancelTextColor("取消", R.color.color_5086fc)
                            .setCancelListener { dialog, viewId ->
                                dialog.dismiss()
                                ZStatistics.onViewClick(
                                    this@WisdomSettlementApplyFragment,
                                    "/tv_cancel_add_bank"
                                )
                            }
                            .setOkListener { dialog, viewId ->
                                ZStatistics.onViewClick(
                                    this@WisdomSettlementApplyFragment,
                                    "/tv_add_bank"
                                )
                                dialog.dismiss()
                                WisdomAddBankUtil.addBank(activity)
                            }
                    )
                }
                "7" -> {
                    // "7": a fixed message is shown instead of resultMsg, and the cancel button is
                    // hidden even though its text is set. UserAuthentActivity opens only when a
                    // plugin server exists.
                    showDialog(
                        DialogBuilder().setTitleColor("提示", R.color.color_333333)
                            .setMessageGravity("应国家税务局要求，需要补全身份证和人车合影\n后方可转出，谢谢您的理解和支持", Gravity.CENTER)
                            .setHideCancel(true)
                            .setCancelTextColor("取消", R.color.color_5086fc)
                            .setOKTextColor("补齐资料", R.color.color_5086fc)
                            .setOkListener { dialog, viewId ->
                                dialog.dismiss()
                                if (AMainServer.getPluginServer() != null) {
                                    UserAuthentActivity.start(context)
                                }
                            }
                    )
                }
                else -> {
                    // Any other state shows resultMsg with a single acknowledge button and no
                    // follow-up action.
                    showDialog(
                        DialogBuilder().setTitle("提示").setHideCancel(true)
                            .setOKTextColor("知道了", R.color.color_5086fc)
                            .setMessage(
                                builder
                            ).setViewListener { dialog, viewId ->
                                dialog.dismiss()
                                AMainServer.getPluginServer()?.openLineServer(context)
                            }
                    )
                }
            }

        }
    }

    @LiveDataMatch
    open fun onQueryList(pageList: PageList<RspQueryNoSettleList?>?) {
        // Checks and the total are reset before every result, so a selection never survives a
        // reload, even a failed one.
        mAdapter.clearCheckAll()
        setCalculateMoney()
        // A null page is reported to the layout as a failed load and leaves the existing rows in
        // place.
        if (AnyUtil.isNull(pageList)) {
            binding.swipeRefreshMoreLayout.onLoadMoreFail()
            return
        }
        binding.swipeRefreshMoreLayout.onRefreshCompale(pageList)
    }

    @LiveDataMatch
    fun onConfirmSettleSubmitSuccess(msg: String) {
        // A confirmed settlement reloads the list, which also clears the checks through
        // onQueryList.
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun onQueryPlatFormList(
        pageList: PageList<RspQuerySubsidiaryListWithNoSettle>?,
        click: Boolean
    ) {
        // click=true comes from tapping the picker and opens a menu; click=false comes from
        // initData and auto-selects.
        if (click) {
            if (AnyUtil.isNotNull(pageList)) {
                MenuDialogV1.instance(
                    pageList?.rootArray
                        ?: ArrayList()
                )
                    .setTitle("请选择平台")
                    .setFlatMap {
                        it.busiSubsidiaryName ?: ""
                    }.setClick { it, postion ->
                        binding.inputPlateForm.setContent(it.busiSubsidiaryName ?: "")
                        // Choosing a platform stores its id before refreshing, so the load
                        // listener sends the new id.
                        busiSubsidiaryId = it.busiSubsidiaryId
                        binding.swipeRefreshMoreLayout.onAutoRefresh()
                    }.show(this)
            }
        } else {
            // When pageList is null no refresh happens, so the mode "1" list stays unloaded until
            // the user picks from the menu.
            if (AnyUtil.isNotNull(pageList)) {
                // On the first load the first platform returned is chosen on the user's behalf and
                // the list is refreshed for it. An empty rootArray leaves the name and id empty.
                binding.inputPlateForm.setContent(
                    pageList?.rootArray?.getOrNull(0)?.busiSubsidiaryName ?: ""
                )
                // Here the id falls back to an empty string rather than null, and that empty
                // string is what the later mode "1" queries send.
                busiSubsidiaryId = pageList?.rootArray?.getOrNull(0)?.busiSubsidiaryId ?: ""
                binding.swipeRefreshMoreLayout.onAutoRefresh()
            }
        }
    }
}
