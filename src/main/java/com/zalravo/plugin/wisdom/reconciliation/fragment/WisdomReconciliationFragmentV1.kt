/*
 * Shows a list of freight statements that can be multi-selected and settled, with a running total,
 * a search and filter bar, and a banner listing certificate or qualification states that block
 * settlement. bindView wires the views and starts the first requests through
 * WisdomReconciliationModelV1 and WisdomHomeModel. Results come back to the @LiveDataMatch and
 * @RxBusEvent methods, which refill the adapters, redraw the total or open the next dialog or
 * screen. reqFilter is shared state: the search bar, the filter screen and a passed order id write
 * it, and refreshList reads it. bindView must run first, because every other method reads binding.
 */
package com.zalravo.plugin.wisdom.reconciliation.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.certificate.Utils
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.lib_zstatistics.sdk.base.EventType
import com.zalravo.libstyle.LanguageLinster
import com.zalravo.libstyle.LanguageTxt
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.dealErrorMsg
import com.zalravo.plugin.wisdom.bond.EmploymentStateActivity
import com.zalravo.plugin.wisdom.bond.req.EQualificationLicenseState
import com.zalravo.plugin.wisdom.bond.req.ReqQualificationLicenseStateV1
import com.zalravo.plugin.wisdom.databinding.WisdomReconciliationFragmentV1Binding
import com.zalravo.plugin.wisdom.home.WisdomFaceRecognitionActivity
import com.zalravo.plugin.wisdom.modle.home.WisdomHomeModel
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationCashActivityV2
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationCashActivityV3
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationFilterActivity
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationRechargeActivity
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationRechargeActivityV1
import com.zalravo.plugin.wisdom.reconciliation.adapter.VariousStateByBatchAdapter
import com.zalravo.plugin.wisdom.reconciliation.adapter.WisdomReconciliationAdapterV1
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationModelV1
import com.zalravo.plugin.wisdom.reconciliation.req.ReqBackFund
import com.zalravo.plugin.wisdom.reconciliation.req.ReqBackFundPre
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatementPaymentSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryLimitReason
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryStatementDetailSmall
import com.zalravo.plugin.wisdom.reconciliation.req.ReqReconciliationV1
import com.zalravo.plugin.wisdom.reconciliation.req.RspBackFundPre
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.RspQQueryLimitReason
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementDetailSmall
import com.zalravo.plugin.wisdom.reconciliation.req.RspReconciliationV1
import com.zalravo.plugin.wisdom.reconciliation.req.RxBusPaySuccess
import com.zalravo.plugin.wisdom.reconciliation.req.RxReconciliationFilter
import com.zalravo.plugin.wisdom.reconciliation.widget.SearchLayout
import com.zalravo.plugin.wisdom.reconciliation.widget.WisdomQueryLimitReasonDialog
import com.zalravo.plugin.wisdom.reconciliation.widget.WisdomReconciliationAllMsgDialogV2
import com.zalravo.plugin.wisdom.reconciliation.widget.WisdomReconciliationDialog
import com.zalravo.plugin.wisdom.reconciliation.widget.WisdomReconciliationProtocolDialog
import com.zalravo.plugin.wisdom.req.ReQueryVariousStateByBatch
import com.zalravo.plugin.wisdom.req.RspQueryVariousStateByBatch
import com.zalravo.plugin.wisdom.req.cash.ReqWisdomAuthenticaton
import com.zalravo.plugin.wisdom.req.variousStateListDto
import com.zalravo.plugin.wisdom.scancash.authenticationdialog.WisdomAuthenticationDialog
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil
import com.zalravo.plugin.wisdom.widget.InputPwdDialog

/**
 * Fragment built on BaseFragment with WisdomReconciliationModelV1 as its default view model, which
 * is what the bare getViewModel() calls return. WisdomHomeModel is fetched separately for the
 * authentication steps.
 */
class WisdomReconciliationFragmentV1 : BaseFragment<WisdomReconciliationModelV1>() {

    /**
     * Factory methods and the operate-type codes that are sent with confirmStatement and handed
     * back, together with the result, to onConfirmStatementSuccess and judgmentAmount.
     */
    companion object {

        /**
         * Sent by the bottom commit button when several checked statements are confirmed together;
         * judgmentAmount sends a negative total of this type to
         * WisdomReconciliationRechargeActivity.
         */
        const val OPERATE_TYPE_V1 = "1"

        /**
         * Sent by the per-row tvReconciliation1 button when buttonFlag is "1"; a negative total of
         * this type opens WisdomReconciliationRechargeActivityV1 with the statement's lockUpdate
         * value.
         */
        const val OPERATE_TYPE_V2 = "2"

        /**
         * Sent by the per-row tvReconciliation button when buttonFlag is "3"; a negative total is
         * handled the same way as OPERATE_TYPE_V2.
         */
        const val OPERATE_TYPE_V3 = "3"

        /**
         * Bundle key for the order id that instance(orderId) writes and bindView reads to pre-fill
         * the search and query at once.
         */
        private const val ARG_ORDER_ID = "arg_order_id"

        @JvmStatic
        fun instance(): Fragment {
            return WisdomReconciliationFragmentV1()
        }

        @JvmStatic
        fun instance(orderId: String?): Fragment {
            val wisdomReconciliationFragmentV1 = WisdomReconciliationFragmentV1()
            if (!orderId.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString(ARG_ORDER_ID, orderId)
                wisdomReconciliationFragmentV1.arguments = bundle
            }
            return wisdomReconciliationFragmentV1
        }

    }


    /**
     * Adapter for the statement rows. It also holds the check state that setCalculateMoney,
     * initAllView and the commit button read.
     */
    val mAdapter = WisdomReconciliationAdapterV1()
    /**
     * Current query filter. Keyboard search changes only its plateNumber and orderId fields, while
     * onFilterSuccess replaces the whole object. refreshList copies it into each list request.
     */
    private var reqFilter = RxReconciliationFilter();
    override fun getLayout() = R.layout.wisdom_reconciliation_fragment_v1

    /**
     * Adapter for the banner of certificate and qualification states. It is filled only by
     * queryVariousStateByBatchSuccess.
     */
    private val mVAdapter = VariousStateByBatchAdapter()
    /**
     * Backing field for the view binding; it stays null until bindView runs.
     */
    private var _binding: WisdomReconciliationFragmentV1Binding? = null
    /**
     * Non-null access to the binding. The !! throws NullPointerException if anything reads it
     * before bindView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Sets the commit button's text through LanguageLinster and records a page-view statistics
     * event under the page key that the banner link click also uses.
     */
    override fun initData() {
        LanguageLinster().putTxt(binding.tvCommit, LanguageTxt.MAIN_WISDOW_PP)
            .showOnlyOne()
        ZStatistics.onEvent(EventType.ON_VIEW, "yfdz_ddz", "yfdz_ddz")
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        // Must come first in bindView, because every following line and every result handler
        // reaches views through binding.
        _binding = WisdomReconciliationFragmentV1Binding.bind(v)
        // These three views are routed to onSingleClick, where the select-all image and its label
        // share one branch and the commit button has its own branch.
        bindClickEvent(binding.imgSelectAll)
        bindClickEvent(binding.tvCommit)
        bindClickEvent(binding.tvAllSelect)
        // The warning title and body are joined and shown as one grey span, with the clickable
        // text appended after them.
        val warmTitle= "温馨提醒:"
        val warmContent= "关注“示例物流服务站”公众号并绑定示例物流账户，将通过微信收到示例物流运费的动态通知。"
        val spannableHelper = SpannableHepler()
        spannableHelper.append(SpannableHepler.Txt(warmTitle+warmContent,"#666666"))
        // Tapping the orange tail opens a mini program through RouterUtils.skipMiniProgram with a
        // fixed id and page path. It then logs a click under the page key used in initData.
        spannableHelper.append(SpannableHepler.Txt("立即关注","#EF6000"){
            RouterUtils.skipMiniProgram(requireActivity(),"YOUR_MINI_PROGRAM_ID","/packageIndex/publicQRCode/publicQRCode?appArousePage=zyBao")
            ZStatistics.onViewClick("yfdz_ddz","yfdz_ddz_ljgz")
        })
        binding.tvMessage.setText(spannableHelper.builder())
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span
        // appended above.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()



        // First banner query on view setup. onResume repeats it so the banner follows changes made
        // on other screens.
        getViewModel(WisdomReconciliationModelV1::class.java).queryVariousStateByBatch(ReQueryVariousStateByBatch())
        //查询出现证件过期异常开始
         mVAdapter .bindToRecyclerView(binding.recyclerView)
        // Only the to_deal child view reacts. variousType "1", "2" and "3" each open a different
        // screen, but only when the row's buttonShowFlag is "1". Any other type or flag ignores
        // the tap.
        mVAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as variousStateListDto
            if (view.id == R.id.to_deal) {
                // Type "1" opens the React Native page named DriverEmploymentRiskPage through the
                // plugin server.
                if(TextUtils.equals("1",item.variousType)&&TextUtils.equals("1",item.buttonShowFlag)){
                    AMainServer.getPluginServer().openReactNativeActivity(context,"DriverEmploymentRiskPage")
                }else if (TextUtils.equals("2",item.variousType)&&TextUtils.equals("1",item.buttonShowFlag)){
                    // Type "2" opens the driver certification supplement through the plugin server
                    // with the fixed argument "3". The safe call skips this if no plugin server is
                    // returned.
                    AMainServer.getPluginServer()?.openDriverCertificationAddtionalActivtiy(
                        activity,
                        "3"
                    );
                } else if (TextUtils.equals("3",item.variousType)&&TextUtils.equals("1",item.buttonShowFlag)){
                    // Type "3" opens the expired-certificate management screen.
                    CyrExpiredCertificateManagementActivity.jumpPage(context)
                }

            }
        }
        // The layout manager and adapter are set again here after bindToRecyclerView, so the list
        // is a vertical linear list showing mVAdapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mVAdapter
        //查询出现证件过期异常结束


        binding.searchLayout.setListener(object : SearchLayout.SearchListener {
            // The type passed in is ignored. The filter screen is always opened with "1", which is
            // the only type that onFilterSuccess accepts.
            override fun onSearch(type: String) {
                WisdomReconciliationFilterActivity.jumpPage(context, "1")
            }

            // searchType "1" searches by plate number and any other value by order id. The other
            // field is cleared, so only one keyword applies at a time, while the filter screen's
            // fields in reqFilter stay in place.
            override fun onKeyBoardSearch(searchType: String, keyword: String) {
                if (searchType == "1") {
                    reqFilter.plateNumber = keyword
                    reqFilter.orderId = null
                } else {
                    reqFilter.orderId = keyword
                    reqFilter.plateNumber = null
                }

                refreshList()
            }
        })

        // When the fragment was created with an order id, the id is shown in the search box and a
        // query runs at once with only that id added to reqFilter.
        val orderIdResult = arguments?.getString(ARG_ORDER_ID)
        if (!orderIdResult.isNullOrEmpty()) {
            binding.searchLayout.getEditText().setText(orderIdResult)
            reqFilter.orderId = orderIdResult
            refreshList()
        }

        binding.swipeRefreshMoreLayout.let { swipeRefreshMoreLayout ->
            //设置间距
            swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
            swipeRefreshMoreLayout.setAdapter(mAdapter, false)
            // Load requests first go through WisdomHomeModel.checkAuthenticationMac. The list is
            // refreshed only from that check's callback.
            swipeRefreshMoreLayout.setOnLoadListener2 {
                getViewModel(WisdomHomeModel::class.java).checkAuthenticationMac {
                    refreshList()
                }
            }
            // Tapping a row opens the statement's H5 page. Rows with wisdomVipCardFlag set are
            // ignored. The URL carries the cached system time as _t and the statementId in the
            // hash route.
            swipeRefreshMoreLayout.addOnItemListener { _, _, position ->
                mAdapter.data[position]?.let {
                    if (it.wisdomVipCardFlag)
                        return@addOnItemListener
                    val webUrl = HttpURLConfig.getWebUrl()
                    val t = CommServer.getCacheServer().systemTime
                    X5WebActivity.startNoTitleContentUI(
                        context, "${webUrl}form_h5/h5_inner/index.html?_t=${t}#/waitReconciliation?statementId=${it.statementId}"
                    )
                }
            }

            // Row buttons are told apart by view id. Each branch reads the row through a null-safe
            // let, so a null entry does nothing.
            swipeRefreshMoreLayout.addOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // setRefresh(false) comes before the check toggle, as in the select-all
                    // branch. After the toggle, the total and the select-all image are recomputed
                    // from the adapter's check list.
                    R.id.imgSelect -> {
                        mAdapter.setRefresh(false)
                        mAdapter.setCheckItem(position)
                        setCalculateMoney()
                        initAllView()
                    }

                    // Copies the row's order id to the clipboard with a fixed label and confirms
                    // with a toast.
                    R.id.tvCopy -> {
                        mAdapter.data[position]?.let {
                            UtilTool.setCopyText(context, "运单号", it.orderId)
                            showToast("复制成功")
                        }


                    }

                    // Opens the same H5 detail URL as tapping the whole row.
                    R.id.tvDetail -> {
                        mAdapter.data[position]?.let {
                            val webUrl = HttpURLConfig.getWebUrl()
                            val t = CommServer.getCacheServer().systemTime
                            X5WebActivity.startNoTitleContentUI(
                                context, "${webUrl}form_h5/h5_inner/index.html?_t=${t}#/waitReconciliation?statementId=${it.statementId}"
                            )
                        }
                    }

                    // Tapping the amount asks for the statement's small detail, which
                    // onQueryStatementDetailSmallSuccess shows in a dialog.
                    R.id.tvReconciliationMoney -> {
                        mAdapter.data[position]?.let {
                            getViewModel()?.queryStatementDetailSmall(ReqQueryStatementDetailSmall(it.statementId))
                        }
                    }

                    // Asks why this order is limited, passing orderId and operateCode.
                    // onQueryLimitReasonSuccess shows the answer.
                    R.id.iv_xinzhi -> {
                        mAdapter.data[position]?.let {
                            getViewModel()?.queryLimitReason(ReqQueryLimitReason(it.orderId, it.operateCode))
                        }
                    }

                    // buttonFlag "1" confirms this single statement as OPERATE_TYPE_V2. It passes
                    // notApplyMoney and a flag that is false only when lockUpdate is "1". Flag "4"
                    // starts the back-fund flow. Other flags, or no logged-in user, do nothing.
                    R.id.tvReconciliation1 -> {
                        mAdapter.data[position]?.let {
                            if (it.buttonFlag == "1") {
                                val login = CommServer.getUserServer().login;
                                if (login != null) {
                                    getViewModel()?.confirmStatement(
                                        ReqConfirmStatement(login.userName, it.statementId, "1"), OPERATE_TYPE_V2, it.notApplyMoney,!(it.lockUpdate =="1"),context
                                    )
                                }
                            } else if (it.buttonFlag == "4") {
                                //退款申请
                                getViewModel()?.backFundPre(ReqBackFundPre(it.statementId))
                            }
                        }
                    }

                    // buttonFlag "3" confirms as OPERATE_TYPE_V3, with no notApplyMoney and the
                    // flag false. Flag "2" is routed by operateChildCode below. Other flags do
                    // nothing.
                    R.id.tvReconciliation -> {
                        mAdapter.data[position]?.let {
                            if (it.buttonFlag == "3") {
                                val login = CommServer.getUserServer().login;
                                if (login != null) {
                                    getViewModel()?.confirmStatement(
                                        ReqConfirmStatement(login.userName, it.statementId, "1"), OPERATE_TYPE_V3, null,false,context
                                    )
                                }
                            } else if (it.buttonFlag == "2") {
                                // Codes 1000057002 and 1000057004 both open the vehicle screen.
                                // Code 1000057003 queries the qualification license state, whose
                                // result onQueryQualificateLicenseStateSuccess handles. Any other
                                // code does nothing.
                                when (it.operateChildCode) {
                                    "1000057002" -> {
                                        Utils.jumptoVehicleActivity(activity)

                                    }
                                    "1000057003" -> {//认证状态
                                        getViewModel()?.run {
                                            queryQualificateLicenseState(ReqQualificationLicenseStateV1())
                                        }

                                    }
                                    "1000057004" -> {
                                        Utils.jumptoVehicleActivity(activity)
                                    }
                                }
                            }
                        }
                    }


                }

            }
            // Starts the layout's automatic refresh last, once the adapter and every listener are
            // in place.
            swipeRefreshMoreLayout.onAutoRefresh()
        }

    }


    /**
     * The one authentication dialog this fragment reuses. It is created on first use and set back
     * to null when the dialog reports onClose, so the next call builds a fresh one.
     */
    var authenticationDialog: WisdomAuthenticationDialog? = null
    /**
     * Builds the dialog on the first call only and shows it unless it is already visible, so
     * repeated calls do not stack dialogs. A resend reaches this method again from the
     * sendAuthenticationSMS callback and hits that guard.
     */
    internal fun onSendAuthenticationCodeSuccess() {
        if (authenticationDialog == null) {
            authenticationDialog = WisdomAuthenticationDialog().setListener(object : WisdomAuthenticationDialog.Listener {
                override fun onClose() {
                    authenticationDialog = null
                }

                // Asks WisdomHomeModel to send a new SMS. On success this method runs again and
                // finds the existing dialog.
                override fun onReSendCode(data: ELogin) {
                    this@WisdomReconciliationFragmentV1.initViewModel().sendAuthenticationSMS {
                        onSendAuthenticationCodeSuccess()
                    }
                }

                // Builds the verification request from the typed code, the user's mobile and the
                // fixed module and code types. On success it dismisses the dialog and reloads the
                // list.
                override fun onCommit(data: ELogin, code: String) {
                    val req = ReqWisdomAuthenticaton()
                    req.verifyCode = code
                    req.moduleType = "13"
                    req.verifyCodeType = "1"
                    req.mobile = data.mobile
                    this@WisdomReconciliationFragmentV1.initViewModel().checkAuthenticationCode(req) {
                        authenticationDialog?.dismiss()
                        refreshList()
                    }
                }
            })
        }
        // Copied into a local val so the null check smart-casts; the mutable property itself could
        // not be smart-cast.
        val dialog = authenticationDialog
        if (dialog != null && !dialog.isVisible) {
            dialog.showDialog(this)
        }
    }

    /**
     * Returns WisdomHomeModel, which is separate from the page's WisdomReconciliationModelV1 and
     * carries the SMS and authentication calls.
     */
    private fun initViewModel() = getViewModel(WisdomHomeModel::class.java)

    /**
     * Builds a new ReqReconciliationV1 from all six reqFilter fields and hands it to queryList;
     * run returns the request itself. The filter's timeStart and timeEnd go into settleTimeStart
     * and settleTimeEnd.
     */
    internal fun refreshList() {
        getViewModel(WisdomReconciliationModelV1::class.java).queryList(ReqReconciliationV1().run {
            orderId = reqFilter.orderId
            carrierCustomerName = reqFilter.carrierCustomerName
            plateNumber = reqFilter.plateNumber
            goodsName = reqFilter.goodsName
            settleTimeStart = reqFilter.timeStart
            settleTimeEnd = reqFilter.timeEnd
            this
        })
    }

    /**
     * 编辑 选中 item num
     */
    private fun initAllView() {
        // Selected only when every row is checked. For example, 3 of 5 checked gives false. An
        // empty list gives 0 == 0, so the image shows as selected.
        binding.imgSelectAll.isSelected = mAdapter.getCheckList().size == mAdapter.data.size
    }

    /**
     * Reloads both the statement list and the state banner on every resume, so data changed on
     * screens opened from here shows up on return.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
        getViewModel(WisdomReconciliationModelV1::class.java).queryVariousStateByBatch(ReQueryVariousStateByBatch())
    }

    override fun onSingleClick(v: View) {
        // The base handler runs before this fragment's own branches.
        super.onSingleClick(v)
        when (v.id) {
            // Flips the select-all image first and then applies the new state to every row, so the
            // image and the rows agree. The total is then redrawn and the click logged.
            R.id.imgSelectAll,R.id.tvAllSelect -> {
                mAdapter.setRefresh(false)
                binding.imgSelectAll.isSelected = !binding.imgSelectAll.isSelected
                mAdapter.setCheckAll(binding.imgSelectAll.isSelected)
                setCalculateMoney()
                ZStatistics.onViewClick("yfdz","yfdz_click01")
            }
            // Joins the checked statement ids into comma-separated lists, blocks if nothing usable
            // is checked or any checked row is mid-payment, and confirms the rest together as
            // OPERATE_TYPE_V1.
            R.id.tvCommit -> {

                val checkList = mAdapter.getCheckList()
                // stringBuilderPPNo collects every checked id. stringBuilder collects only rows
                // whose limitStatementFlag is not "2". Commas are added after every entry except
                // the last index.
                val stringBuilderPPNo = StringBuilder()//全部的对账单编号
                var pp = ""//过滤掉当前需要处理出账单
                var payStatus = false
                var stringBuilder = StringBuilder()
                // Example: checked rows A (flag "0"), B (flag "2"), C (flag "1") give "A,B,C" and
                // "A,C". Rows A (flag "0"), B (flag "2") give "A,B" and "A,", because the comma
                // after A was written before B was skipped.
                checkList.forEachIndexed { index, checkInfo ->
                    if (StringUtil.isTrue(checkInfo.payState)) {
                        payStatus = true
                    }

                    if (index == checkList.size - 1) {
                        stringBuilderPPNo.append(checkInfo.statementId)
                    } else {
                        stringBuilderPPNo.append(checkInfo.statementId)
                        stringBuilderPPNo.append(",")
                    }

                    if (!TextUtils.equals("2", checkInfo.limitStatementFlag)) {
                        if (index == checkList.size - 1) {
                            stringBuilder.append(checkInfo.statementId)
                        } else {
                            stringBuilder.append(checkInfo.statementId)
                            stringBuilder.append(",")
                        }
                    }
                }
                pp = stringBuilder.toString()
                // Checked first: nothing checked, or only rows with limitStatementFlag "2"
                // checked, both leave pp empty and stop here.
                if (TextUtils.isEmpty(pp)) {
                    showDialogToast("当前未选择对账单！")
                    return
                }

                if (TextUtils.isEmpty(stringBuilderPPNo)) {
                    showDialogToast("请至少勾选一条对账单！")
                    return
                }
                //有一条账单必须先处理
                if (payStatus) {
                    WisdomReconciliationAllMsgDialogV2(context, "", "pay_ing").show()
                    return
                }
                // Removes the trailing comma left when the last checked row was limited, so "A,"
                // becomes "A".
                if (pp.endsWith(",")) {
                    pp = stringBuilder.substring(0, stringBuilder.length - 1)
                }
                // Sends the joined ids without a third argument and with no notApplyMoney. Nothing
                // happens if no user is logged in.
                val login = CommServer.getUserServer().login;
                if (login != null) {
                    getViewModel()?.confirmStatement(
                        ReqConfirmStatement(login.userName, pp), OPERATE_TYPE_V1, null,false,context
                    )
                }

            }
        }
    }

    private fun setCalculateMoney() {
        val wordSpan = SpannableStringBuilder()
        val span1 = SpannableString("合计： ")
        val span2 = SpannableString("¥" + StringUtil.toDoubleRoundDownString(NumUtil.sub(mAdapter.getTotalMoney(), 0.0).toString(), 2))
        context?.let {
            span2.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.color_ff602e)), 0, span2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        wordSpan.append(span1).append(span2)
        binding.tvAllMoney.setText(wordSpan)
    }

    /**
     * Same total line as setCalculateMoney, but the sum comes from getTotalMoneyV1 over the given
     * list. It also sets the select-all image to selected whatever the list holds.
     */
    private fun setCalculateMoneyV1(checkList: List<RspReconciliationV1>?) {
        val wordSpan = SpannableStringBuilder()
        val span1 = SpannableString("合计： ")
        val span2 = SpannableString("¥" + StringUtil.toDoubleRoundDownString(NumUtil.sub(getTotalMoneyV1(checkList), 0.0).toString(), 2))
        context?.let {
            span2.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.color_ff602e)), 0, span2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        wordSpan.append(span1).append(span2)
        binding.tvAllMoney.setText(wordSpan)
        binding.imgSelectAll.isSelected = true
    }

    private fun getTotalMoneyV1(data: List<RspReconciliationV1>?): Double {
        var result = 0.0
        // A null list skips the loop and returns the rounded 0.0.
        if (null != data) {
            data.forEach {
                // Rows with buttonFlag "4", the flag that opens the back-fund flow in the row
                // buttons, add nothing to the total.
                if (TextUtils.equals("4", it.buttonFlag)) {

                } else {
                    // Any "-" in the text marks a negative statement. All minus signs are stripped
                    // and the amount subtracted, even when the row is limited.
                    if (it.statementMoney.contains("-")) {
                        //负数对账单
                        result = NumUtil.sub(result, StringUtil.toDoubleRoundDown(it.statementMoney.replace("-", ""), 4))
                    } else {
                        // Positive amounts on limited rows (limitStatementFlag "2") add 0.0, which
                        // matches the commit button leaving them out of pp.
                        if (TextUtils.equals("2", it.limitStatementFlag)) {
                            result = NumUtil.sum(result, 0.0)
                        } else {
                            result = NumUtil.sum(result, StringUtil.toDoubleRoundDown(it.statementMoney, 4))
                        }
                    }
                }
            }
        }

        // The sum is converted to text and scaled with 2 before it is returned.
        return StringUtil.toDoubleRoundDown(result.toString(), 2)
    }

    @LiveDataMatch
    fun backFundPreSuccess(rspBackFundPre: RspBackFundPre) {
        // The logged-in user is read once here. Its userName may be null in the request if no one
        // is logged in.
        val currentUser = CommServer.getUserServer().login
        when (rspBackFundPre.flag) {

            /**1:弹窗（信息服务费退款）*/
            "1" -> {
                val dialog = DialogBuilder()
                val contentMsg = SpannableStringBuilder()
                // The message names the other statement's orderNo and highlights the fee label in
                // orange; the combined amount text is fixed rather than taken from the response.
                contentMsg.append("系统检查到您当前待对账中存在")
                val serviceMoneyStr = "信息服务费"
                val spanService = SpannableString(serviceMoneyStr)
                spanService.setSpan(ForegroundColorSpan(Color.parseColor("#FA6400")), 0, spanService.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentMsg.append(spanService)
                contentMsg.append("对账单(${rspBackFundPre.orderNo})，两笔对账单将合并对账，合计金额0.00元。")
                dialog.setMessage(contentMsg)
                dialog.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    // The password dialog is anchored on tvCommit. The typed password is passed
                    // through Md5Util.mmd5 before it goes into ReqBackFund.
                    InputPwdDialog(context) {
                        this@WisdomReconciliationFragmentV1.getViewModel()?.backFund(ReqBackFund(rspBackFundPre.statementId, currentUser?.userName, null, null, Md5Util.mmd5(it), rspBackFundPre.flag), context)
                    }.show(binding.tvCommit)
                }
                showDialog(dialog)
            }
            /**2:弹窗（退回原支付账户）*/
            "2" -> {
                val dialog = DialogBuilder()
                val contentMsg = SpannableStringBuilder()
                // Lists the original payment id, payment type and refund amount from the response,
                // one per line.
                contentMsg.append("原支付订单号：\n${rspBackFundPre.originPayImei} ")
                contentMsg.append("\n原支付方式：${rspBackFundPre.originPayTypeStr} ")
                contentMsg.append("\n退费金额：${rspBackFundPre.backFundMoney} ")
                contentMsg.append("\n说明：确认后平台将会把款项退回您的原支付账户。")
                dialog.setMessage(contentMsg)
                dialog.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    InputPwdDialog(context) {
                        this@WisdomReconciliationFragmentV1.getViewModel()?.backFund(ReqBackFund(rspBackFundPre.statementId, currentUser?.userName, null, null, Md5Util.mmd5(it), rspBackFundPre.flag), context)
                    }.show(binding.tvCommit)
                }
                showDialog(dialog)
            }
            /**3:跳转页面*/
            "3" -> {
                // The whole response is serialized with JsonUtil and handed to the V3 cash screen,
                // with false as the last argument.
                WisdomReconciliationCashActivityV3.jumpUi(this@WisdomReconciliationFragmentV1, JsonUtil.toJson(rspBackFundPre),false)
            }
        }
    }


    @LiveDataMatch
    fun onQueryStatementDetailSmallSuccess(data: RspQueryStatementDetailSmall) {
        WisdomReconciliationDialog(data).show(this)
    }

    @LiveDataMatch
    fun backFundSuccess(msg: String) {
        val dialog = DialogBuilder()
        dialog.setTitle("提示")
        dialog.setMessage(msg)
        dialog.setHideCancel(true)
        dialog.setOKTextListener("确定") { dialogF, _ ->
            dialogF.dismiss()
            binding.swipeRefreshMoreLayout.onAutoRefresh()
        }
        showDialog(dialog)
    }


    @LiveDataMatch
    fun onQueryLimitReasonSuccess(data: RspQQueryLimitReason) {
        WisdomQueryLimitReasonDialog(data).show(this)
    }


    /**
     * Picks the next step from sumSelectMoney: an empty value is treated as "0.00". Example:
     * "12.5" opens WisdomReconciliationCashActivityV2, "-12.5" opens a recharge screen chosen by
     * operateType, and "0" checks notApplyMoney.
     */
    private fun judgmentAmount(data: RspConfirmStatement, operateType: String, notApplyMoney: String?) {
        var sumSelectMoney = "0.00"//金额
        if (!TextUtils.isEmpty(data.sumSelectMoney)) {
            sumSelectMoney = data.sumSelectMoney
        }
        val doubleValue = java.lang.Double.valueOf(sumSelectMoney)
        when {
            doubleValue > 0 -> {
                // Passes the statement id string and whether an outside bank card is assigned to
                // the driver, as reported by the response.
                WisdomReconciliationCashActivityV2.jumpUi(this, data.statementIdStr,data.isExistOutTransAssignDriverBankCard())
            }
            doubleValue < 0 -> {
                context?.let {
                    when (operateType) {
                        // Confirmations from the row buttons use the V1 recharge screen with
                        // lockUpdate. The batch commit, OPERATE_TYPE_V1, uses the older screen
                        // without it.
                        OPERATE_TYPE_V2, OPERATE_TYPE_V3 ->
                            WisdomReconciliationRechargeActivityV1.startContentUI(it, data.statementIdStr, null, false, null, data.lockUpdate)

                        else -> WisdomReconciliationRechargeActivity.startContentUI(
                            it,
                            data.statementIdStr,
                            null,
                            false,
                            null
                        )
                    }
                }
            }
            else -> {
                // At zero, an empty notApplyMoney, which is always the case for OPERATE_TYPE_V1
                // and V3 since they send null, goes straight to the protocol dialog.
                if (TextUtils.isEmpty(notApplyMoney)) {
                    WisdomReconciliationProtocolDialog(data).setListener(object : WisdomReconciliationProtocolDialog.Listener {
                        override fun onPay() {
                            // After the protocol dialog's pay action, the password dialog is
                            // anchored on clBottom. The password goes through Md5Util.mmd5 into
                            // confirmStatementSubmit, and onConfirmStatementSubmitSuccess handles
                            // the reply.
                            InputPwdDialog(context) { password ->
                                this@WisdomReconciliationFragmentV1.getViewModel()?.confirmStatementSubmit(
                                    ReqConfirmStatementPaymentSubmit(
                                        data.statementIdStr,
                                        Md5Util.mmd5(password)
                                    ), context
                                )
                            }.show(binding.clBottom)
                        }

                    }).show(this@WisdomReconciliationFragmentV1)
                } else {
                    // A notApplyMoney of "0" or "0.00" parses to 0.0 and shows the pay_ing dialog
                    // instead of paying. Any other number shows the same protocol dialog as the
                    // empty case.
                    if (notApplyMoney?.toDouble() == 0.0) {
                        WisdomReconciliationAllMsgDialogV2(context, "", "pay_ing").show()
                    } else {
                        WisdomReconciliationProtocolDialog(data).setListener(object : WisdomReconciliationProtocolDialog.Listener {
                            override fun onPay() {
                                InputPwdDialog(context) { password ->
                                    this@WisdomReconciliationFragmentV1.getViewModel()?.confirmStatementSubmit(
                                        ReqConfirmStatementPaymentSubmit(
                                            data.statementIdStr,
                                            Md5Util.mmd5(password)
                                        ), context
                                    )
                                }.show(binding.clBottom)
                            }

                        }).show(this@WisdomReconciliationFragmentV1)
                    }
                }
            }
        }
    }

    @LiveDataMatch(tag = "对账确认")
    fun onConfirmStatementSubmitSuccess(msg: String?) {
        showToast(msg)
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    @RxBusEvent(from = "运费对账 支付成功")
    fun onPaySuccess(bean: RxBusPaySuccess) {
        if (bean.success) {
            binding.swipeRefreshMoreLayout.onAutoRefresh()
        }
    }


    @LiveDataMatch
    fun onConfirmStatementSuccess(data: RspConfirmStatement?, operateType: String, notApplyMoney: String?) {
        data?.let {
            val smg = it.resultMsg
            val resultMsg = smg.dealErrorMsg()
            when (it.checkState) {

                "0" ->{
                    judgmentAmount(data, operateType, notApplyMoney)
                }

                /*校验手机号*/
                "1" -> {
                    // State "1": the OK button opens WisdomCheckMobileActivity with "1". The view
                    // listener opens the line server instead.
                    showDialog(DialogBuilder().setTitle("提示").setOKTextColor("去设置", R.color.color_5086fc).setMessage(resultMsg).setGravity(Gravity.CENTER).setCancelTextColor("取消", R.color.color_5086fc).setViewListener { dialog, _ ->
                        dialog.dismiss()
                        AMainServer.getPluginServer()?.openLineServer(activity)
                    }.setOkListener { dialog, _ ->
                        dialog.dismiss()
                        WisdomCheckMobileActivity.startContentUI(activity, "1")
                    })
                }

                "2" -> {//人脸识别
                    // State "2": OK opens face recognition, but only when a plugin server and a
                    // context are both available.
                    showDialog(DialogBuilder().setTitle("提示").setOKTextColor("马上人脸识别", R.color.color_5086fc).setMessage(resultMsg).setViewListener { dialog, _ ->
                        dialog.dismiss()
                        AMainServer.getPluginServer()?.openLineServer(activity)
                    }.setCancelTextColor("取消", R.color.color_5086fc).setOkListener { dialog, _ ->
                        dialog.dismiss()
                        AMainServer.getPluginServer()?.let {
                            context?.let {
                                WisdomFaceRecognitionActivity.start(it)
                            }
                        }
                    })
                }
                /*绑定银行卡*/
                "4" -> {
                    // State "4": both buttons log a statistics click before leaving, and OK starts
                    // adding a bank card through WisdomAddBankUtil.
                    showDialog(DialogBuilder().setTitle("提示").setOKTextColor("去绑卡", R.color.color_5086fc).setMessage(resultMsg).setViewListener { dialog, _ ->
                        dialog.dismiss()
                        AMainServer.getPluginServer()?.openLineServer(activity)
                    }.setCancelTextColor("取消", R.color.color_5086fc).setCancelListener { dialog, _ ->
                        dialog.dismiss()
                        ZStatistics.onViewClick(this,"/tv_cancel_add_bank")
                    }.setOkListener { dialog, _ ->
                        ZStatistics.onViewClick(this,"/tv_add_bank")
                        dialog.dismiss()
                        WisdomAddBankUtil.addBank(activity)
                    })
                }
                /*补齐资料*/
                "7" -> {
                    // State "7" ignores resultMsg, shows a fixed message with the cancel button
                    // hidden, and OK opens UserAuthentActivity when a plugin server is available.
                    showDialog(
                        DialogBuilder().setTitleColor("提示", R.color.color_333333)
                            .setMessageGravity("应国家税务局要求，需要补全身份证和人车合影\n后方可转出，谢谢您的理解和支持", Gravity.CENTER)
                            .setHideCancel(true).setCancelTextColor("取消", R.color.color_5086fc)
                            .setOKTextColor("补齐资料", R.color.color_5086fc).setOkListener { dialog, _ ->
                                dialog.dismiss()
                                AMainServer.getPluginServer()?.apply {
                                    UserAuthentActivity.start(context)
                                }

                            }
                    )
                }

                else -> {//
                    // Any other state shows resultMsg with a single button; its view listener
                    // opens the line server.
                    showDialog(DialogBuilder().setTitle("提示").setHideCancel(true).setOKTextColor("知道了", R.color.color_5086fc).setMessage(resultMsg).setViewListener { dialog, _ ->
                        dialog.dismiss()
                        AMainServer.getPluginServer()?.openLineServer(activity)
                    })
                }
            }
        }


    }

    @LiveDataMatch
    fun onQueryQualificateLicenseStateSuccess(data: EQualificationLicenseState) {
        data.licenseState?.let { licenseState ->
            when (licenseState) {
                "5", "4" -> {
                    AMainServer.getPluginServer().openReactNativeActivity(activity,"DriverEmploymentRiskPage")
                }
                "0", "3" -> {
                    context?.let {
                        EmploymentStateActivity.jumpUi(it, "")
                    }

                }
                "2" -> {
                    context?.let {
                        EmploymentStateActivity.jumpUi(it, "1")
                    }
                }

            }
        }
    }

    /**认证状态查询*/
    @LiveDataMatch
    fun onQueryQualificateLicenseStateError(msg: String) {
        // Shows the license-state query error as a dialog toast.
        showDialogToast(msg)
    }

    @LiveDataMatch(tag = "运费对账列表查询")
    fun onListSuccess(data: PageList<RspReconciliationV1>?) {
        data?.let {
            binding.swipeRefreshMoreLayout.onRefreshCompale(it)
            mAdapter.setCheckList(it.rootArray)
            setCalculateMoneyV1(it.rootArray)
        }
    }

    @LiveDataMatch(tag = "运费对账列表查询")
    fun onListError() {
        // Tells the refresh layout the load failed; the rows already shown stay in place.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    @RxBusEvent(from = "筛选")
    fun onFilterSuccess(data: RxReconciliationFilter) {
        if (data.type == "1") {
            reqFilter = data
            mAdapter.setRefresh(true)
            refreshList()
        }
    }


    /***
     * 查询车辆资质异常的各项状态
     */
    @LiveDataMatch
    fun queryVariousStateByBatchSuccess(data: RspQueryVariousStateByBatch?) {
        // A logged-in user whose relation is not a carrier never sees the banner. With no
        // logged-in user the checks continue.
        val userLogin = CommServer.getUserServer().login
        if (userLogin != null && !userLogin.relation.isCarrier) {
            ViewUtil.setVisible(binding.clTopOne, false)
            return
        }
        // Every branch below shows the adapter only the entries flagged "1", and shows titletwo
        // only when some entry is "2"; the checks are not chained, so a later match rewrites views
        // set by an earlier one.
        if (data == null) {
            ViewUtil.setVisible(binding.clTopOne, false)
        } else {
            //全部状态为0时不显示提示
            val isAllZero = data.variousStateList.all { it -> TextUtils.equals("0", it.buttonShowFlag) }
            if (isAllZero) {
                ViewUtil.setVisible(binding.clTopOne, false)
                return
            }
            //全部状态为1
            val isAllOne = data.variousStateList.all { it -> TextUtils.equals("1", it.buttonShowFlag) }
            if (isAllOne) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, false)
                ViewUtil.setVisible(binding.titletwo, false)
                binding.titleone.text = "以下证件未通过或已过期，请上传后解除限制对账"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(data.variousStateList)
            }
            //全部状态为2
            val isAnyTwo = data.variousStateList.all { it -> TextUtils.equals("2", it.buttonShowFlag) }
            if (isAnyTwo) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, false)
                ViewUtil.setVisible(binding.titleone, false)
                ViewUtil.setVisible(binding.recyclerView, false)
                ViewUtil.setVisible(binding.imageWarmingOne, false)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titletwo.text = "您的从业资格证、会员账号、过期/即将过期证件重新上传后正在审核中，审核通过后，会自动取消限制对账！"
            }
            //第一条为1，其余全部为0
            val isAnyTwo0 = TextUtils.equals("1", data.variousStateList[0].buttonShowFlag)
            val isAnyTwoRest = data.variousStateList.drop(1).all { it -> TextUtils.equals("0", it.buttonShowFlag) }
            if (isAnyTwo0 && isAnyTwoRest) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, false)
                ViewUtil.setVisible(binding.titletwo, false)
                binding.titleone.text = "以下证件未通过，请上传后解除限制对账"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[0]))
            }

            // Lists of one or two entries stop here. Every combination of "0", "1" and "2" across
            // the first three entries has a matching branch below or above; entries past the third
            // are not read.
            if (data.variousStateList.size < 3) {
                return
            }
            /////1 2 0
            val isAnyThree0 = TextUtils.equals("1", data.variousStateList[0].buttonShowFlag)
            val isAnyThree1 = TextUtils.equals("2", data.variousStateList[1].buttonShowFlag)
            val isAnyThree2 = TextUtils.equals("0", data.variousStateList[2].buttonShowFlag)
            if (isAnyThree0 && isAnyThree1 && isAnyThree2) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titleone.text = "以下证件未通过，请上传后解除限制对账"
                binding.titletwo.text = "您的会员账号重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[0]))
            }
            /////1 0 0
            val isAnyFour0 = TextUtils.equals("1", data.variousStateList[0].buttonShowFlag)
            val isAnyFour1 = TextUtils.equals("0", data.variousStateList[1].buttonShowFlag)
            val isAnyFour2 = TextUtils.equals("0", data.variousStateList[2].buttonShowFlag)

            if (isAnyFour0 && isAnyFour1 && isAnyFour2) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, false)
                ViewUtil.setVisible(binding.titletwo, false)
                binding.titleone.text = "以下证件未通过，请上传后解除限制对账"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[0]))
            }
            /////1 2 2
            val isAnyFive0 = TextUtils.equals("1", data.variousStateList[0].buttonShowFlag)
            val isAnyFive1 = TextUtils.equals("2", data.variousStateList[1].buttonShowFlag)
            val isAnyFive2 = TextUtils.equals("2", data.variousStateList[2].buttonShowFlag)
            if (isAnyFive0 && isAnyFive1 && isAnyFive2) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titleone.text = "以下证件未通过，请上传后解除限制对账"
                binding.titletwo.text = "您的会员账号、过期/即将过期证件重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[0]))
            }
            /////1 0 2
            val isAnySix0 = TextUtils.equals("1", data.variousStateList[0].buttonShowFlag)
            val isAnySix1 = TextUtils.equals("0", data.variousStateList[1].buttonShowFlag)
            val isAnySix2 = TextUtils.equals("2", data.variousStateList[2].buttonShowFlag)

            if (isAnySix0 && isAnySix1 && isAnySix2) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titleone.text = "以下证件未通过，请上传后解除限制对账"
                binding.titletwo.text = "您的过期/即将过期证件重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[0]))
            }

            /////0 1 0
            val isAnySeven0 = TextUtils.equals("0", data.variousStateList[0].buttonShowFlag)
            val isAnySeven1 = TextUtils.equals("1", data.variousStateList[1].buttonShowFlag)
            val isAnySeven2 = TextUtils.equals("0", data.variousStateList[2].buttonShowFlag)


            if (isAnySeven0 && isAnySeven1 && isAnySeven2) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, false)
                ViewUtil.setVisible(binding.titletwo, false)
                binding.titleone.text = "以下证件未通过，请上传后解除限制对账"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[1]))
            }

            /////0 1 2
            val isAnyEight0 = TextUtils.equals("0", data.variousStateList[0].buttonShowFlag)
            val isAnyEight1 = TextUtils.equals("1", data.variousStateList[1].buttonShowFlag)
            val isAnyEight2 = TextUtils.equals("2", data.variousStateList[2].buttonShowFlag)


            if (isAnyEight0 && isAnyEight1 && isAnyEight2) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titleone.text = "以下证件未通过，请上传后解除限制对账"
                binding.titletwo.text = "您的过期/即将过期证件重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[1]))
            }
            /////2 1 0
            val isAnyNine0 = TextUtils.equals("2", data.variousStateList[0].buttonShowFlag)
            val isAnyNine1 = TextUtils.equals("1", data.variousStateList[1].buttonShowFlag)
            val isAnyNine2 = TextUtils.equals("0", data.variousStateList[2].buttonShowFlag)


            if (isAnyNine0 && isAnyNine1 && isAnyNine2) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titleone.text = "以下证件未通过，请上传后解除限制对账"
                binding.titletwo.text = "您的从业资格证重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[1]))
            }

            /////2 1 2
            val isAnyTen0 = TextUtils.equals("2", data.variousStateList[0].buttonShowFlag)
            val isAnyTen1 = TextUtils.equals("1", data.variousStateList[1].buttonShowFlag)
            val isAnyTen2 = TextUtils.equals("2", data.variousStateList[2].buttonShowFlag)


            if (isAnyTen0 && isAnyTen1 && isAnyTen2) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titleone.text = "以下证件未通过，请上传后解除限制对账"
                binding.titletwo.text = "您的从业资格证、过期/即将过期证件重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[1]))
            }

            /////0 0 1
            val isAny110 = TextUtils.equals("0", data.variousStateList[0].buttonShowFlag)
            val isAny111 = TextUtils.equals("0", data.variousStateList[1].buttonShowFlag)
            val isAny112 = TextUtils.equals("1", data.variousStateList[2].buttonShowFlag)


            if (isAny110 && isAny111 && isAny112) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, false)
                ViewUtil.setVisible(binding.titletwo, false)
                binding.titleone.text = "以下证件已过期，请上传后解除限制对账"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[2]))
            }


            /////2 0 1
            val isAny120 = TextUtils.equals("2", data.variousStateList[0].buttonShowFlag)
            val isAny121 = TextUtils.equals("0", data.variousStateList[1].buttonShowFlag)
            val isAny122 = TextUtils.equals("1", data.variousStateList[2].buttonShowFlag)


            if (isAny120 && isAny121 && isAny122) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titleone.text = "以下证件已过期，请上传后解除限制对账"
                binding.titletwo.text = "您的从业资格证重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[2]))
            }

            /////2 0 1
            val isAny130 = TextUtils.equals("2", data.variousStateList[0].buttonShowFlag)
            val isAny131 = TextUtils.equals("0", data.variousStateList[1].buttonShowFlag)
            val isAny132 = TextUtils.equals("1", data.variousStateList[2].buttonShowFlag)


            if (isAny130 && isAny131 && isAny132) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titleone.text = "以下证件已过期，请上传后解除限制对账"
                binding.titletwo.text = "您的从业资格证重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[2]))
            }

            /////1 1 0
            val isAny140 = TextUtils.equals("1", data.variousStateList[0].buttonShowFlag)
            val isAny141 = TextUtils.equals("1", data.variousStateList[1].buttonShowFlag)
            val isAny142 = TextUtils.equals("0", data.variousStateList[2].buttonShowFlag)


            if (isAny140 && isAny141 && isAny142) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, false)
                ViewUtil.setVisible(binding.titletwo, false)
                binding.titleone.text = "以下证件未通过，请上传后解除限制对账"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[0], data.variousStateList[1]))
            }

            /////1 1 2
            val isAny150 = TextUtils.equals("1", data.variousStateList[0].buttonShowFlag)
            val isAny151 = TextUtils.equals("1", data.variousStateList[1].buttonShowFlag)
            val isAny152 = TextUtils.equals("2", data.variousStateList[2].buttonShowFlag)


            if (isAny150 && isAny151 && isAny152) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titleone.text = "以下证件未通过，请上传后解除限制对账"
                binding.titletwo.text = "您的过期/即将过期证件重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[0], data.variousStateList[1]))
            }

            /////1 0 1
            val isAny160 = TextUtils.equals("1", data.variousStateList[0].buttonShowFlag)
            val isAny161 = TextUtils.equals("0", data.variousStateList[1].buttonShowFlag)
            val isAny162 = TextUtils.equals("1", data.variousStateList[2].buttonShowFlag)


            if (isAny160 && isAny161 && isAny162) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, false)
                ViewUtil.setVisible(binding.titletwo, false)
                binding.titleone.text = "以下证件未通过或已过期，请上传后解除限制对账"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[0], data.variousStateList[2]))
            }

            /////1 2 1
            val isAny170 = TextUtils.equals("1", data.variousStateList[0].buttonShowFlag)
            val isAny171 = TextUtils.equals("2", data.variousStateList[1].buttonShowFlag)
            val isAny172 = TextUtils.equals("1", data.variousStateList[2].buttonShowFlag)


            if (isAny170 && isAny171 && isAny172) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titleone.text = "以下证件未通过或已过期，请上传后解除限制对账"
                binding.titletwo.text = "您的会员账号重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[0], data.variousStateList[2]))
            }


            /////0 1 1
            val isAny180 = TextUtils.equals("0", data.variousStateList[0].buttonShowFlag)
            val isAny181 = TextUtils.equals("1", data.variousStateList[1].buttonShowFlag)
            val isAny182 = TextUtils.equals("1", data.variousStateList[2].buttonShowFlag)


            if (isAny180 && isAny181 && isAny182) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, false)
                ViewUtil.setVisible(binding.titletwo, false)
                binding.titleone.text = "以下证件未通过或已过期，请上传后解除限制对账"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[1], data.variousStateList[2]))
            }


            /////0 2 1
            val isAny190 = TextUtils.equals("0", data.variousStateList[0].buttonShowFlag)
            val isAny191 = TextUtils.equals("2", data.variousStateList[1].buttonShowFlag)
            val isAny192 = TextUtils.equals("1", data.variousStateList[2].buttonShowFlag)


            if (isAny190 && isAny191 && isAny192) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titleone.text = "以下证件已过期，请上传后解除限制对账"
                binding.titletwo.text = "您的会员账号重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[2]))
            }


            /////2 1 1
            val isAny1900 = TextUtils.equals("2", data.variousStateList[0].buttonShowFlag)
            val isAny1901 = TextUtils.equals("1", data.variousStateList[1].buttonShowFlag)
            val isAny1902 = TextUtils.equals("1", data.variousStateList[2].buttonShowFlag)


            if (isAny1900 && isAny1901 && isAny1902) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titleone.text = "以下证件未通过或已过期，请上传后解除限制对账"
                binding.titletwo.text = "您的从业资格证重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[1], data.variousStateList[2]))
            }


            /////2 0 0
            val isAny2100 = TextUtils.equals("2", data.variousStateList[0].buttonShowFlag)
            val isAny2101 = TextUtils.equals("0", data.variousStateList[1].buttonShowFlag)
            val isAny2102 = TextUtils.equals("0", data.variousStateList[2].buttonShowFlag)

            if (isAny2100 && isAny2101 && isAny2102) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, false)
                ViewUtil.setVisible(binding.titleone, false)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titletwo.text = "您的从业资格证重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, false)
            }

            /////0 2 0
            val isAny2200 = TextUtils.equals("0", data.variousStateList[0].buttonShowFlag)
            val isAny2201 = TextUtils.equals("2", data.variousStateList[1].buttonShowFlag)
            val isAny2202 = TextUtils.equals("0", data.variousStateList[2].buttonShowFlag)

            if (isAny2200 && isAny2201 && isAny2202) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, false)
                ViewUtil.setVisible(binding.titleone, false)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titletwo.text = "您的会员账号重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, false)
            }

            /////0 0 2
            val isAny2300 = TextUtils.equals("0", data.variousStateList[0].buttonShowFlag)
            val isAny2301 = TextUtils.equals("0", data.variousStateList[1].buttonShowFlag)
            val isAny2302 = TextUtils.equals("2", data.variousStateList[2].buttonShowFlag)

            if (isAny2300 && isAny2301 && isAny2302) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, false)
                ViewUtil.setVisible(binding.titleone, false)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titletwo.text = "您的过期/即将过期证件重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, false)
            }

            /////2 2 0
            val isAny2000 = TextUtils.equals("2", data.variousStateList[0].buttonShowFlag)
            val isAny2001 = TextUtils.equals("2", data.variousStateList[1].buttonShowFlag)
            val isAny2002 = TextUtils.equals("0", data.variousStateList[2].buttonShowFlag)

            if (isAny2000 && isAny2001 && isAny2002) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, false)
                ViewUtil.setVisible(binding.titleone, false)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titletwo.text = "您的从业资格证、会员账号重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, false)
            }

            /////2 2 1
            val isAny2400 = TextUtils.equals("2", data.variousStateList[0].buttonShowFlag)
            val isAny2401 = TextUtils.equals("2", data.variousStateList[1].buttonShowFlag)
            val isAny2402 = TextUtils.equals("1", data.variousStateList[2].buttonShowFlag)

            if (isAny2400 && isAny2401 && isAny2402) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, true)
                ViewUtil.setVisible(binding.titleone, true)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titleone.text = "以下证件已过期，请上传后解除限制对账"
                binding.titletwo.text = "您的从业资格证、会员账号重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, true)
                mVAdapter.setNewData(listOf(data.variousStateList[2]))
            }

            /////2 0 2
            val isAny2500 = TextUtils.equals("2", data.variousStateList[0].buttonShowFlag)
            val isAny2501 = TextUtils.equals("0", data.variousStateList[1].buttonShowFlag)
            val isAny2502 = TextUtils.equals("2", data.variousStateList[2].buttonShowFlag)

            if (isAny2500 && isAny2501 && isAny2502) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, false)
                ViewUtil.setVisible(binding.titleone, false)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titletwo.text = "您的从业资格证、过期/即将过期证件重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, false)
            }

            /////0 2 2
            val isAny2600 = TextUtils.equals("0", data.variousStateList[0].buttonShowFlag)
            val isAny2601 = TextUtils.equals("2", data.variousStateList[1].buttonShowFlag)
            val isAny2602 = TextUtils.equals("2", data.variousStateList[2].buttonShowFlag)

            if (isAny2600 && isAny2601 && isAny2602) {
                ViewUtil.setVisible(binding.clTopOne, true)
                ViewUtil.setVisible(binding.imageWarming, false)
                ViewUtil.setVisible(binding.titleone, false)
                ViewUtil.setVisible(binding.imageWarmingOne, true)
                ViewUtil.setVisible(binding.titletwo, true)
                binding.titletwo.text = "您的会员账号、过期/即将过期证件重新上传后正在审核中，审核通过后，会自动取消限制对账！"
                ViewUtil.setVisible(binding.recyclerView, false)
            }
        }

    }


}
