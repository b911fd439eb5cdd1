/*
 * Shows a paged list of oil-card account records for one card and book, filtered by a balance type
 * and by either a month or a day range. bindView wires the views, reads the card type and book
 * number from the arguments, and starts the first refresh. Each page load from the refresh layout
 * calls queryList1 or queryList2, depending on the selected type's title, and both post a request
 * through OilOrdModel. onOilRecordListSuccess and onOilRecordListError then feed the refresh
 * layout and the income and outcome labels. The filter state (mTime, mRxDateSelect,
 * mOilBalanceType) is shared between the click handlers and the query methods, so every filter
 * change updates it before calling onAutoRefresh.
 */
package com.zalravo.plugin.driver.oil.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.ui.CommFilterDateDialog
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilrecordApplyListFragmentBinding
import com.zalravo.plugin.driver.oil.adapter.OilRecordListAdapter2
import com.zalravo.plugin.driver.oil.model.OilOrdModel
import com.zalravo.plugin.driver.oil.model.request.EOilOrdRecord
import com.zalravo.plugin.driver.oil.model.request.OilBalanceType
import com.zalravo.plugin.driver.oil.model.request.ReqOilOrdList
import com.zalravo.plugin.driver.oil.model.request.ReqQueryOilCashRebateList
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.preconsumption.req.ReqOilOrdLists

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OilRecordListFragment : BaseFragment<OilOrdModel>() {

    private var _binding: DriverOilrecordApplyListFragmentBinding? = null
    /**
     * Throws if read before bindView sets _binding or after onDestroyView clears it, so binding
     * access must stay inside the view's lifetime.
     */
    private val binding: DriverOilrecordApplyListFragmentBinding
        get() = _binding!!
    override fun getLayout(): Int {
        return R.layout.driver_oilrecord_apply_list_fragment
    }

    override fun initData() {

    }

    /**
     * Given to the refresh layout in bindView; item clicks read its data list by position.
     */
    private val mAdapter = OilRecordListAdapter2()


    private var tv_income: TextView? = null
    private var tv_outcome: TextView? = null
    private var selectDate: WisdomSelectDateLayout? = null
    private var mRxDateSelect: RxDateSelect? = null
    /**
     * Reset to the same value in bindView, so each new view starts with this combined income and
     * outcome filter.
     */
    private var mOilBalanceType: OilBalanceType = OilBalanceType.收入支出
    /**
     * Month string in yyyy-MM form that is sent with both requests; it is null while a day range
     * is selected instead.
     */
    private var mTime: String? = null
    private var oilCardType: String? = null
    private var bookNo: String? = null

    override fun bindView(view: View, bundle: Bundle?) {
        // The wisdom module's date layout is hidden, and dates are chosen only through the
        // viewTime dialog.
        selectDate = view.findViewById(com.zalravo.plugin.wisdom.R.id.select_date)
        selectDate?.let { ViewUtil.setVisible(it, false) }
        // Starts on the current month, so the first load needs no user choice.
        mRxDateSelect = RxDateSelect().apply {
            selectMonth = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        }
        tv_income = view.findViewById(com.zalravo.plugin.wisdom.R.id.tv_income)
        tv_outcome = view.findViewById(com.zalravo.plugin.wisdom.R.id.tv_outcome)
        // Created after the findViewById lookups; the binding getter is only used from here on.
        _binding = DriverOilrecordApplyListFragmentBinding.bind(view)

        oilCardType = arguments?.getString("DATA")
        bookNo = arguments?.getString("bookNo")

        mOilBalanceType = OilBalanceType.收入支出
        binding.tvMoneyType.text = mOilBalanceType.bTitle
        // Uses the selected month, or falls back to the current month formatted the same way when
        // it is empty.
        mTime = if (TextUtils.isEmpty(mRxDateSelect?.selectMonth)) SimpleDateFormat(
            "yyyy-MM",
            Locale.getDefault()
        ).format(Date()) else mRxDateSelect?.selectMonth
        binding.tvTime.text = mTime

        binding.oilRecordListRefreshMoreLayout.setAdapter(mAdapter, true)
        binding.oilRecordListRefreshMoreLayout.addItemDecorationSize(20)
        // The listener receives the page number to load. The reward type is detected by comparing
        // titles, not by comparing the enum values.
        binding.oilRecordListRefreshMoreLayout.setOnLoadListener2 {
            if (mOilBalanceType.bTitle == OilBalanceType.奖励.bTitle) {
                queryList2(it)
            } else {
                queryList1(it)
            }

        }
        // Shown when the list is empty. Tapping tv_add_oilCard switches the host menu to index 3
        // and records a click statistic.
        val view = View.inflate(context, R.layout.driver_oilrecord_empty, null)
        view.findViewById<View>(R.id.tv_add_oilCard).setOnClickListener {
            AMainServer.getPluginServer().changeMenu(activity, 3)
            ZStatistics.onViewClick("zyjymx", "zyjymx_click03")
        }
        binding.oilRecordListRefreshMoreLayout.setEmptyView(view)
        // Only rows with a non-empty orderId and a financeType of "1" open order details; taps on
        // other rows do nothing.
        binding.oilRecordListRefreshMoreLayout.addOnItemListener { _, _, position ->
            val item = mAdapter.data[position]
            val s = item.orderId
            if (!s.isNullOrEmpty()) {
                if (TextUtils.equals("1", item.financeType)) {
                    AOrderServer.getPluginServer().openOrderDetails(activity, item.orderId)
                }
            }
        }
        bindClickEvent(binding.viewMoneyType)
        bindClickEvent(binding.viewTime)
        binding.oilRecordListRefreshMoreLayout.onAutoRefresh()
    }

    /**
     * 请求普通账单的
     */
    private fun queryList1(nowPage: Int) {
        // Sends the card, book, type value and code, month and day range. After applyRxDateSelect,
        // either the month or the day range is null.
        val reqOilOrdList = ReqOilOrdList(
            oilCardType, bookNo, mOilBalanceType.bValue, mOilBalanceType.bCode, mTime,
            mRxDateSelect?.selectDayStart, mRxDateSelect?.selectDayEnd,
            nowPage
        )
        getViewModel(OilOrdModel::class.java).queryOrderList(reqOilOrdList)
    }

    /**
     * 请求奖励账单的
     */
    private fun queryList2(nowPage: Int) {
        // The reward request carries only the date filter and page, without card type, book or
        // balance type.
        val reqOilOrdList = ReqQueryOilCashRebateList(
            mTime, mRxDateSelect?.selectDayStart, mRxDateSelect?.selectDayEnd,
            nowPage
        )
        getViewModel(OilOrdModel::class.java).queryOrderList(reqOilOrdList)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.viewTime -> {//选择月份
                // Returns early when the fragment is detached, because the dialog is shown on the
                // activity.
                activity ?: return
                val dialog: CommFilterDateDialog = CommFilterDateDialog.instance()
                dialog.setOneYear(false)
                // Opens the dialog on the stored month if there is one, otherwise on the stored
                // day range.
                if (mRxDateSelect != null && !TextUtils.isEmpty(mRxDateSelect?.selectMonth)) {
                    dialog.setInitialMonth(mRxDateSelect!!.selectMonth)
                } else if (mRxDateSelect != null) {
                    dialog.setInitialDayRange(mRxDateSelect!!.selectDayStart, mRxDateSelect!!.selectDayEnd)
                }
                dialog.setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
                    override fun onConfirmMonth(yearMonth: String) {
                        val select = RxDateSelect()
                        select.selectMonth = yearMonth
                        select.selectDayStart = null
                        select.selectDayEnd = null
                        applyRxDateSelect(select)
                    }

                    override fun onConfirmDayRange(start: String, end: String) {
                        val select = RxDateSelect()
                        select.selectMonth = null
                        select.selectDayStart = start
                        select.selectDayEnd = end
                        applyRxDateSelect(select)
                    }

                    // Clearing in the dialog leaves the current filter and list unchanged.
                    override fun onClear() {}
                })
                dialog.show(activity)
            }

            R.id.viewMoneyType -> {

                // Lists every balance type by title, with a null title shown as an empty string. A
                // choice updates the label and mOilBalanceType before refreshing, so the next page
                // load picks the matching query.
                ChooseDialogV1.instance(
                    OilBalanceType.getAllTypes()
                ).setFlatMap { it.bTitle ?: "" }
                    .setClick { oilBalanceType, _ ->
                        binding.tvMoneyType.text = oilBalanceType.bTitle
                        mOilBalanceType = oilBalanceType
                        binding.oilRecordListRefreshMoreLayout.onAutoRefresh()
                    }.show(this@OilRecordListFragment)
            }
        }
    }


    /**
     * Ignores null. Otherwise the selection replaces mRxDateSelect and is normalized so a month
     * and a day range are never both set. For example, a selection with only a start day clears
     * the month and mTime, and the label shows that start day alone.
     */
    private fun applyRxDateSelect(rxDateSelect: RxDateSelect?) {
        if (rxDateSelect == null) {
            return
        }
        mRxDateSelect = rxDateSelect
        val selectMonth = rxDateSelect.selectMonth
        val selectDayStart = rxDateSelect.selectDayStart
        val selectDayEnd = rxDateSelect.selectDayEnd
        if (!TextUtils.isEmpty(selectMonth)) {
            mTime = selectMonth
            binding.tvTime.text = selectMonth
            rxDateSelect.selectDayStart = null
            rxDateSelect.selectDayEnd = null
        } else if (!TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd)) {
            rxDateSelect.selectMonth = null
            mTime = null
            // Both ends are shown, joined by 至. mTime is null here, so the request filters by day
            // range only.
            binding.tvTime.text = "$selectDayStart  至  $selectDayEnd"
        } else if (!TextUtils.isEmpty(selectDayStart)) {
            rxDateSelect.selectMonth = null
            mTime = null
            binding.tvTime.text = selectDayStart
        } else if (!TextUtils.isEmpty(selectDayEnd)) {
            rxDateSelect.selectMonth = null
            mTime = null
            binding.tvTime.text = selectDayEnd
        }
        // Reloads the list under the new date filter, whatever branch ran above.
        binding.oilRecordListRefreshMoreLayout.onAutoRefresh()
    }


    @LiveDataMatch
    fun onOilRecordListSuccess(data: ReqOilOrdLists<EOilOrdRecord>?) {
        // Passes the result, which may be null, to the refresh layout. Blank totals leave only the
        // label text.
        binding.oilRecordListRefreshMoreLayout.onRefreshCompale(data)
        val totalIncomeMoney = if (TextUtils.isEmpty(data?.totalIncomeMoney)) "" else data?.totalIncomeMoney
        tv_income?.text = "收入：${totalIncomeMoney}"
        val totalOutcomeMoney = if (TextUtils.isEmpty(data?.totalOutcomeMoney)) "" else data?.totalOutcomeMoney
        tv_outcome?.text = "支出：${totalOutcomeMoney}"
    }

    @LiveDataMatch
    fun onOilRecordListError() {
        // Marks the load as failed and blanks both totals, so amounts from an earlier filter are
        // not left on screen.
        binding.oilRecordListRefreshMoreLayout.onLoadMoreFail()
        tv_income?.text = "收入： "
        tv_outcome?.text = "支出： "
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops it from outliving the destroyed view; the binding getter
        // throws after this point.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newFragment(oilCardType: String?, bookNo: String?): OilRecordListFragment {
            val fragment = OilRecordListFragment()
            val bundle = Bundle()
            bundle.putString("DATA", oilCardType)
            bundle.putString("bookNo", bookNo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
