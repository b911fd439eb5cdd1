/*
 * Shows a paged list of oil pre-consumption receipt records for one book number, filtered by
 * either a month or a day range, along with income and outcome totals. bindView sets the filter to
 * the current month, wires the date picker dialog, binds the refreshable list and calls
 * onAutoRefresh. Each page load goes through queryList, which builds a request from the current
 * filter and hands it to the view model. Results come back through onOilRecordListSuccess, which
 * feeds the list and the two total labels. applyRxDateSelect swaps in a new filter and refreshes
 * the list again.
 */
package com.zalravo.plugin.wisdom.preconsumption.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.ui.CommFilterDateDialog
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.model.WisdomBondAccountModel
import com.zalravo.plugin.wisdom.databinding.WisdomOilPreconsumptionReceiptFragmentBinding
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.preconsumption.adapter.OilRecordListAdapter2
import com.zalravo.plugin.wisdom.preconsumption.model.WisdomOilPreConsumptionModel
import com.zalravo.plugin.wisdom.preconsumption.req.EOilOrdRecord
import com.zalravo.plugin.wisdom.preconsumption.req.ReqOilOrdList
import com.zalravo.plugin.wisdom.preconsumption.req.ReqOilOrdLists
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WisdomOilPreConsumptionReceiptFragment : BaseFragment<WisdomBondAccountModel>() {


    companion object {
        @JvmStatic
        fun newFragment(bookNo: String?): WisdomOilPreConsumptionReceiptFragment {
            val wisdomOilPreConsumptionReceiptFragment = WisdomOilPreConsumptionReceiptFragment()
            val bundle = Bundle()
            bundle.putString("bookNo", bookNo)
            wisdomOilPreConsumptionReceiptFragment.arguments = bundle
            return wisdomOilPreConsumptionReceiptFragment
        }
    }

    /**
     * Resolved on first use in queryList, after the arguments bundle has been attached by
     * newFragment.
     */
    private val bookNo: String? by lazy { arguments?.getString("bookNo") }

    /**
     * Holds either a month or a day range; applyRxDateSelect clears whichever mode is not in use,
     * so queryList sends only one kind of filter.
     */
    private var mRxDateSelect: RxDateSelect? = null
    private var selectDate: WisdomSelectDateLayout? = null

    private val mAdapter = OilRecordListAdapter2()
    private var tv_outcome: TextView? = null
    private var tv_income: TextView? = null

    private var _binding: WisdomOilPreconsumptionReceiptFragmentBinding? = null
    /**
     * Throws if used before bindView assigns _binding, so applyRxDateSelect and
     * onOilRecordListSuccess depend on the view already being bound.
     */
    private val binding get() = _binding!!
    override fun getLayout(): Int {
        return R.layout.wisdom_oil_preconsumption_receipt_fragment
    }

    override fun initData() {

    }

    override fun bindView(view: View, bundle: Bundle?) {
        selectDate = view.findViewById(R.id.select_date)
        mRxDateSelect = RxDateSelect().apply {
            // The default filter is the current month, formatted as year-month with the device
            // locale.
            selectMonth = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        }
        // selectMonth was just set, so the fallback branch formats the same current month again.
        selectDate?.setTvSelectDate(if (TextUtils.isEmpty(mRxDateSelect?.selectMonth)) SimpleDateFormat(
            "yyyy-MM",
            Locale.getDefault()
        ).format(Date()) else mRxDateSelect?.selectMonth)
        selectDate?.setDateViewBgColor(Color.WHITE)

        tv_income = view.findViewById(R.id.tv_income)
        tv_outcome = view.findViewById(R.id.tv_outcome)

        selectDate?.setOnSelectListener(object : WisdomSelectDateLayout.OnSelectListener {
            override fun onDateSelectListener() {
                if (null == activity) {
                    return
                }
                val dialog: CommFilterDateDialog =
                    CommFilterDateDialog.instance()
                dialog.setOneYear(false)
                // The dialog opens on the stored month if there is one, otherwise on the stored
                // day range; with no stored filter it keeps its own defaults.
                when {
                    mRxDateSelect != null && !TextUtils.isEmpty(mRxDateSelect!!.selectMonth) -> {
                        dialog.setInitialMonth(mRxDateSelect!!.selectMonth)
                    }
                    mRxDateSelect != null -> {
                        dialog.setInitialDayRange(
                            mRxDateSelect!!.selectDayStart,
                            mRxDateSelect!!.selectDayEnd
                        )
                    }
                }
                dialog.setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
                    // Month confirmation nulls the day fields so the new filter holds only the
                    // month.
                    override fun onConfirmMonth(yearMonth: String) {
                        val rxDateSelect = RxDateSelect()
                        rxDateSelect.selectMonth = yearMonth
                        rxDateSelect.selectDayStart = null
                        rxDateSelect.selectDayEnd = null
                        applyRxDateSelect(rxDateSelect)
                    }

                    // Range confirmation nulls the month so the day range is the only filter.
                    override fun onConfirmDayRange(start: String, end: String) {
                        val rxDateSelect = RxDateSelect()
                        rxDateSelect.selectMonth = null
                        rxDateSelect.selectDayStart = start
                        rxDateSelect.selectDayEnd = end
                        applyRxDateSelect(rxDateSelect)
                    }

                    override fun onClear() {
                    }
                })
                dialog.show(activity)
            }

            override fun onCarSelectListener() {
            }
        })

        _binding = WisdomOilPreconsumptionReceiptFragmentBinding.bind(view)
        binding.swipeRefreshMoreLayout.apply {
            addItemDecorationSize(20)
            setAdapter(mAdapter, true)
            emptyView = CommEmptyView.creatorDef(context)
            setOnLoadListener2 { nowPage -> queryList(nowPage) }
            onAutoRefresh()
        }
    }

    /**
     * A null selection is ignored. When a month is present it takes priority: given a month plus a
     * start day, the day fields are cleared and the label shows the month. A range shows both ends
     * joined by "  至  ", and a lone start or end is shown by itself. If every field is empty, the
     * label is left unchanged but the list is still refreshed.
     */
    internal fun applyRxDateSelect(time: RxDateSelect?) {
        if (time == null) {
            return
        }
        mRxDateSelect = time
        val selectMonth = time.selectMonth
        val selectDayStart = mRxDateSelect!!.selectDayStart
        val selectDayEnd = mRxDateSelect!!.selectDayEnd
        if (!TextUtils.isEmpty(selectMonth)) {
            selectDate!!.setTvSelectDate(selectMonth)
            mRxDateSelect!!.selectDayStart = null
            mRxDateSelect!!.selectDayEnd = null
        } else if (!TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd)) {
            mRxDateSelect!!.selectMonth = null
            selectDate!!.setTvSelectDate("$selectDayStart  至  $selectDayEnd")
        } else if (!TextUtils.isEmpty(selectDayStart)) {
            mRxDateSelect!!.selectMonth = null
            selectDate!!.setTvSelectDate(selectDayStart)
        } else if (!TextUtils.isEmpty(selectDayEnd)) {
            mRxDateSelect!!.selectMonth = null
            selectDate!!.setTvSelectDate(selectDayEnd)
        }
        // Reloads from the first page so the list matches the new filter.
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    private fun queryList(nowPage: Int) {
        // Filter fields are read from mRxDateSelect at the time of the call, so every page of one
        // load uses the same month or range unless the selection changes between pages.
        val reqOilOrdList = ReqOilOrdList(
            "2",
            bookNo,
            null,
            null,
            mRxDateSelect?.selectMonth, mRxDateSelect?.selectDayStart, mRxDateSelect?.selectDayEnd,
            nowPage
        )

        getViewModel(WisdomOilPreConsumptionModel::class.java).queryOrderList(reqOilOrdList)
    }

    /**
     * Called with the view model's list result. The data, possibly null, is passed to the refresh
     * layout, and each total label keeps its prefix with an empty amount when the total is null or
     * empty.
     */
    @LiveDataMatch
    fun onOilRecordListSuccess(data: ReqOilOrdLists<EOilOrdRecord>?) {
        binding.apply {
            binding.swipeRefreshMoreLayout.onRefreshCompale(data)
            tv_income?.setText("收入：" + (if (TextUtils.isEmpty(data?.totalIncomeMoney)) "" else data?.totalIncomeMoney))
            tv_outcome?.setText("支出：" + (if (TextUtils.isEmpty(data?.totalOutcomeMoney)) "" else data?.totalOutcomeMoney))
        }
    }

}
