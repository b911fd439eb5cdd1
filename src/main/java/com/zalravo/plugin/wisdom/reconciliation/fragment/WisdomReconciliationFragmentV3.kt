/*
 * Shows a paged list of freight statements that have already been reconciled. The list is filtered
 * by a month or a start/end date range, plus search and filter fields held in one
 * RxReconciliationFilter. Paging, keyboard search, a date-picker result and a filter event all
 * call checkMacInfo. It asks WisdomHomeModel whether authentication passes: if so, refreshList
 * builds the request; if not, an SMS code is sent and a verification dialog must succeed before
 * the list loads. Query results and version-check messages come back through the @LiveDataMatch
 * methods, which drive the swipe layout and the warning banner.
 */
package com.zalravo.plugin.wisdom.reconciliation.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomReconciliationFragmentV3Binding
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.date.WisdomSelectDateActivity
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.modle.home.WisdomHomeModel
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconcileSettleDetailActivity
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationFilterActivity
import com.zalravo.plugin.wisdom.reconciliation.adapter.WisdomReconciliationAdapterV3
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationModelV1
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationModelV2
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationModelV3
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryAlreadyStatementListNew
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryAlreadyStatementListNew
import com.zalravo.plugin.wisdom.reconciliation.req.RxReconciliationFilter
import com.zalravo.plugin.wisdom.reconciliation.widget.SearchLayout
import com.zalravo.plugin.wisdom.req.cash.ReqWisdomAuthenticaton
import com.zalravo.plugin.wisdom.scancash.authenticationdialog.WisdomAuthenticationDialog
import com.zalravo.plugin.wisdom.util.WisdomUtils

class WisdomReconciliationFragmentV3 : BaseFragment<WisdomReconciliationModelV3>() {
    companion object {
        @JvmStatic
        fun instance(): Fragment{
            return WisdomReconciliationFragmentV3()
        }
    }


    override fun getLayout(): Int {
        return R.layout.wisdom_reconciliation_fragment_v3
    }

    private var _binding: WisdomReconciliationFragmentV3Binding? = null
    /**
     * Throws if read before bindView assigns _binding, so the LiveData and dialog callbacks below
     * depend on the view already being bound.
     */
    private val binding get() = _binding!!

    private val mAdapter = WisdomReconciliationAdapterV3()

    /**
     * Default month from WisdomUtils.getCurrentMonth, used as the fallback wherever no month or
     * day was picked.
     */
    private var currentDate: String? = null
    /**
     * Mutable filter shared by search, date results and filter events; refreshList copies it into
     * a fresh request on every load.
     */
    private var reqFilter = RxReconciliationFilter()

    override fun initData() {}

    override fun bindView(rootView: View, savedInstanceState: Bundle?) {
        _binding = WisdomReconciliationFragmentV3Binding.bind(rootView)

        currentDate = WisdomUtils.getCurrentMonth()
        // Start in month mode on the current month, so the first query covers this month.
        reqFilter.selectTimeType = "1"
        reqFilter.timeMonth = currentDate

        binding.selectDate?.setOnSelectListener(object : WisdomSelectDateLayout.OnSelectListener {
            override fun onDateSelectListener() {
                val intent = Intent(activity, WisdomSelectDateActivity::class.java)
                intent.putExtra("show_time_remind", true)
                // Request code 4115 must match the check in onActivityResult, or the picked date
                // is ignored.
                startActivityForResult(intent, 4115)
            }
            override fun onCarSelectListener() {}
        })

        binding.searchLayout.setListener(object : SearchLayout.SearchListener {
            override fun onSearch(content: String) {
                // Opens the filter screen with "2"; onFilterSuccess acts only on filter events
                // whose type is "2".
                WisdomReconciliationFilterActivity.jumpPage(context, "2")
            }
            override fun onKeyBoardSearch(searchType: String, content: String) {
                // Search type "1" sets the plate number and any other type sets the order ID; the
                // other key is cleared so only one applies, and the list restarts at page 1.
                if (searchType == "1") {
                    reqFilter.plateNumber = content
                    reqFilter.orderId = null
                } else {
                    reqFilter.orderId = content
                    reqFilter.plateNumber = null
                }
                checkMacInfo(1)
            }
        })

        binding.swipeRefreshMoreLayout.apply {
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
            addOnItemListener { _, _, position ->
                val item = mAdapter.data[position]
                item?.let {
                    // The server system time from the cache goes into the _t query parameter,
                    // while statementId and packSuccessTime ride in the hash route of the H5 page.
                    val systemTime = CommServer.getCacheServer().systemTime
                    X5WebActivity.startNoTitleContentUI(
                        this@WisdomReconciliationFragmentV3.context,
                        HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=$systemTime#/waitReconciliation?statementId=${it.statementId}&packSuccessTime=${it.packSuccessTime}"
                    )
                }
            }
            addOnItemChildClickListener { _, view, position ->
                when (view?.id) {
                    // 对账详情
                    R.id.tvDetail -> {
                        val item = mAdapter.data[position]
                        item?.let {
                            // Null fields are passed as empty strings.
                            WisdomReconcileSettleDetailActivity.jumpPage(
                                context,
                                it.batchNumber ?: "",
                                it.state ?: "",
                                it.packSuccessTime ?: "",
                                it.statementId ?: ""
                            )
                        }
                    }
                    R.id.tvCopy1 -> {
                        val item = mAdapter.data[position]
                        item?.let {
                            // The toast appears only when the row item is non-null.
                            UtilTool.setCopyText(this@WisdomReconciliationFragmentV3.context, "批次号", it.batchNumber)
                            showToast("复制成功")
                        }
                    }
                    R.id.tvCopy -> {
                        val item = mAdapter.data[position]
                        item?.let {
                            UtilTool.setCopyText(this@WisdomReconciliationFragmentV3.context, "运单号", it.orderId)
                            showToast("复制成功")
                        }
                    }
                }
            }
            // Every page request goes through checkMacInfo again, so paging also re-checks
            // authentication.
            setOnLoadListener2 { nowPage ->
                checkMacInfo(nowPage)
            }
            onAutoRefresh()
        }

        binding.ivClose.setOnClickListener {
            ViewUtil.setVisible(binding.clTop, false)
        }
    }

    /**
     * Both callbacks hop to the UI thread through the activity, so nothing happens once the
     * fragment has no activity. On a true result the requested page loads directly. On false an
     * SMS code is sent and the same page number is handed to the dialog flow to load after
     * verification.
     */
    private fun checkMacInfo(nowPage: Int) {
        getViewModel(WisdomHomeModel::class.java).checkAuthenticationMac {
            activity?.runOnUiThread {
                if (it) {
                    refreshList(nowPage)
                } else {
                    getViewModel(WisdomHomeModel::class.java).sendAuthenticationSMS {
                        activity?.runOnUiThread { onSendAuthenticationCodeSuccess(nowPage) }
                    }
                }
            }
        }
    }

    /**
     * Month mode is the default: a null selectTimeType sends flag "1" and takes the else branch.
     * Mode "2" sends only the start and end and shows "start至end", with an empty string for a
     * missing side. Otherwise only the month is sent, falling back to currentDate. The result
     * returns through the tagged LiveData methods below.
     */
    fun refreshList(nowPage: Int){
        val req = ReqQueryAlreadyStatementListNew()
        req.nowPage = nowPage
        req.orderId = reqFilter.orderId
        req.carrierCustomerName = reqFilter.carrierCustomerName
        req.plateNumber = reqFilter.plateNumber
        req.goodsName = reqFilter.goodsName
        req.batchNumber = reqFilter.batchNumber
        req.timeQueryFlag = reqFilter.selectTimeType ?: "1"
        if (reqFilter.selectTimeType == "2") {
            req.packTimeStart = reqFilter.timeStart
            req.packTimeEnd = reqFilter.timeEnd
            binding.selectDate?.setTvSelectDate("${reqFilter.timeStart ?: ""}至${reqFilter.timeEnd ?: ""}")
        } else {
            req.packTimeMonth = reqFilter.timeMonth ?: currentDate
            binding.selectDate?.setTvSelectDate(reqFilter.timeMonth ?: currentDate)

        }
        getViewModel(WisdomReconciliationModelV1::class.java).queryAlreadyStatementListNew(req)
    }

    /**
     * Reacts only to RESULT_OK with data for request 4115. The returned type overwrites
     * selectTimeType even when null, and a null type goes to the else branch and uses currentDate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 4115) {
                val selectDate = data.getParcelableExtra<RxDateSelect>("selectDate")
                val selectDateType = data.getStringExtra("selectDateType")
                reqFilter.selectTimeType = selectDateType
                when (selectDateType) {
                    "1" -> { //月
                        // If the picker returns no RxDateSelect, only the type changes and the
                        // stored dates stay as they were.
                        selectDate?.let {
                            if (!TextUtils.isEmpty(it.selectMonth)) {
                                binding.selectDate?.setTvSelectDate(it.selectMonth)
                                reqFilter.timeMonth = it.selectMonth
                            } else {
                                binding.selectDate?.setTvSelectDate(currentDate)
                                reqFilter.timeMonth = currentDate
                            }
                        }
                    }

                    "2" -> { //周期
                        selectDate?.let {
                            if (!TextUtils.isEmpty(it.selectDayStart) && !TextUtils.isEmpty(it.selectDayEnd)) {
                                binding.selectDate?.setTvSelectDate(it.selectDayStart + "  至  " + it.selectDayEnd)
                                reqFilter.timeStart = it.selectDayStart
                                reqFilter.timeEnd = it.selectDayEnd
                            } else if (!TextUtils.isEmpty(it.selectDayStart)) {
                                binding.selectDate?.setTvSelectDate(it.selectDayStart)
                                reqFilter.timeStart = it.selectDayStart
                            } else if (!TextUtils.isEmpty(it.selectDayEnd)) {
                                binding.selectDate?.setTvSelectDate(it.selectDayEnd)
                                reqFilter.timeEnd = it.selectDayEnd
                            } else {
                                binding.selectDate?.setTvSelectDate(currentDate)
                                reqFilter.timeMonth = currentDate
                            }
                        }
                    }
                    else -> {
                        binding.selectDate?.setTvSelectDate(currentDate)
                        reqFilter.timeMonth = currentDate
                    }
                }
                // Any new date range reloads from page 1.
                checkMacInfo(1)
            }
        }
    }

    /**
     * Held so repeated SMS sends reuse one dialog; it is reset to null on close so the next flow
     * builds a new one.
     */
    var authenticationDialog: WisdomAuthenticationDialog? = null
    /**
     * The listener is built only when the dialog is created, so it keeps the nowPage of that first
     * call; later calls with another page only re-show the existing dialog.
     */
    fun onSendAuthenticationCodeSuccess(nowPage: Int) {
        if (authenticationDialog == null) {
            authenticationDialog = WisdomAuthenticationDialog()
                .setListener(object : WisdomAuthenticationDialog.Listener {
                    override fun onClose() {
                        authenticationDialog = null
                        // Ends the pending load state of the list, since no query will follow.
                        binding.swipeRefreshMoreLayout.onLoadMoreFail()
                    }

                    override fun onReSendCode(data: ELogin) {
                        // Resending calls this method again, which finds the dialog already
                        // present and shows it only if it is hidden.
                        initViewModel().sendAuthenticationSMS {
                            activity?.runOnUiThread { onSendAuthenticationCodeSuccess(nowPage) }
                        }
                    }

                    override fun onCommit(data: ELogin, code: String) {
                        // The entered code and the mobile from ELogin are sent together with fixed
                        // moduleType and verifyCodeType values.
                        val wisdomAuthenticaton = ReqWisdomAuthenticaton()
                        wisdomAuthenticaton.verifyCode = code
                        wisdomAuthenticaton.moduleType = "13"
                        wisdomAuthenticaton.verifyCodeType = "1"
                        wisdomAuthenticaton.mobile = data.mobile
                        // When the check's callback runs, the dialog is dismissed and the page
                        // that triggered verification is loaded.
                        initViewModel().checkAuthenticationCode(wisdomAuthenticaton) {
                            activity?.runOnUiThread {
                                authenticationDialog?.dismiss()
                                refreshList(nowPage)
                            }
                        }
                    }
                })
        }
        authenticationDialog?.let {
            // Avoids showing the same dialog twice while it is already on screen.
            if (!it.isVisible) {
                it.showDialog(this)
            }
        }
    }

    private fun initViewModel() = getViewModel(WisdomHomeModel::class.java)

    /**
     * Shares its tag with the error handler below; a page of results is passed to the swipe
     * layout.
     */
    @LiveDataMatch(tag = "运费对账列表查询")
    fun queryAlreadyStatementListNewSuccess(data: PageList<RspQueryAlreadyStatementListNew>) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch(tag = "运费对账列表查询")
    fun queryAlreadyStatementListNewError() {
        // Ends the loading state of the swipe layout.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    @LiveDataMatch(tag = "对账单已对账列表检查版本号")
    fun statementCheckVersion(msg: String) {
        // The message is written before the banner is shown; the close icon in bindView only hides
        // the banner again.
        binding.tvWarningMsg.text = msg
        ViewUtil.setVisible(binding.clTop, true)
    }

    @RxBusEvent(from = "筛选")
    fun onFilterSuccess(data: RxReconciliationFilter) {
        // Events of any other type are ignored. An accepted event replaces the whole filter
        // object, so keyboard-search and date values set earlier are lost unless the event carries
        // them. The list then reloads from page 1.
        if (data.type == "2") {
            this.reqFilter = data
            checkMacInfo(1)
        }
    }

    fun refreshVersion() {
        // Starts the version check on WisdomReconciliationModelV2; nothing in this class calls
        // this method.
        getViewModel(WisdomReconciliationModelV2::class.java).statementCheckVersion()
    }
}
