/*
 * Shows a paged list of frozen-amount records for one book number, filtered by either a month or a
 * day range, along with a total-amount line. The date layout opens a filter dialog, and
 * applyRxDateSelect stores the chosen filter, updates the label and refreshes the list. The
 * refresh layout calls queryList with a page number, which sends the book number, page and current
 * filter to the view model. The two LiveDataMatch handlers then pass the result back to the layout
 * and write the total.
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
import com.zalravo.plugin.wisdom.preconsumption.adapter.WisdomOilPreConsumptionFreezeAdapter
import com.zalravo.plugin.wisdom.preconsumption.model.WisdomOilPreConsumptionModel
import com.zalravo.plugin.wisdom.preconsumption.req.EOilOrdFreezeRecord
import com.zalravo.plugin.wisdom.preconsumption.req.ReqOilOrdFreezeList
import com.zalravo.plugin.wisdom.preconsumption.req.ReqOilOrdFreezeLists

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WisdomOilPreConsumptionFreezeFragment : BaseFragment<WisdomBondAccountModel>() {

    /**
     * This is read lazily from the arguments that newFragment puts under "bookNo". It stays null
     * when the fragment is created without that key.
     */
    private val bookNo by lazy { arguments?.getString("bookNo") }
    private var _binding: WisdomOilPreconsumptionReceiptFragmentBinding? = null
    private val binding
        get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.wisdom_oil_preconsumption_freeze_fragment
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // The filter starts at the current month in "yyyy-MM" form, with no day range. Because the
        // month is set just above, the empty-month fallback on the label line is not reached here.
        selectDate = view.findViewById<WisdomSelectDateLayout>(R.id.select_date)
        mRxDateSelect = RxDateSelect()
        mRxDateSelect!!.selectMonth = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        if (selectDate != null) {
            selectDate?.setTvSelectDate(if (TextUtils.isEmpty(mRxDateSelect?.selectMonth)) SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date()) else mRxDateSelect?.selectMonth)
        }
        if (selectDate != null) {
            selectDate?.setDateViewBgColor(Color.WHITE)
        }
        tv_income = view.findViewById(R.id.tv_income)

        selectDate?.setOnSelectListener(object : WisdomSelectDateLayout.OnSelectListener {
            override fun onCarSelectListener() {

            }

            override fun onDateSelectListener() {
                // The dialog needs a host activity, so a tap while the fragment is detached does
                // nothing.
                if (activity == null) {
                    return
                }

                val commFilterDateDialog = CommFilterDateDialog.instance()
                commFilterDateDialog.setOneYear(false)

                // The dialog opens on the stored month when there is one, and otherwise on the
                // stored day range. This mirrors the rule that only one kind of filter is active
                // at a time.
                if (mRxDateSelect != null && !TextUtils.isEmpty(mRxDateSelect?.selectMonth)) {
                    commFilterDateDialog.setInitialMonth(mRxDateSelect?.selectMonth)
                } else if (mRxDateSelect != null) {
                    commFilterDateDialog.setInitialDayRange(mRxDateSelect?.selectDayStart, mRxDateSelect?.selectDayEnd)
                }
                commFilterDateDialog.setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
                    override fun onConfirmMonth(month: String) {
                        val selectTime = RxDateSelect()
                        selectTime.selectMonth = month
                        selectTime.selectDayStart = null
                        selectTime.selectDayEnd = null
                        applyRxDateSelect(selectTime)
                    }

                    override fun onConfirmDayRange(startDay: String, endDay: String) {
                        val selectTime = RxDateSelect()
                        selectTime.selectMonth = null
                        selectTime.selectDayStart = startDay
                        selectTime.selectDayEnd = endDay
                        applyRxDateSelect(selectTime)
                    }

                    override fun onClear() {

                    }
                })
                commFilterDateDialog.show(activity)
            }
        })

        // The binding is created after the listener is registered. A date pick can only reach
        // applyRxDateSelect, which uses binding, once the dialog has been shown.
        _binding = WisdomOilPreconsumptionReceiptFragmentBinding.bind(view)
        binding.swipeRefreshMoreLayout.apply {
            addItemDecorationSize(20)
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            // Each page the layout asks for is passed to queryList, which reads the current filter
            // at call time.
            setOnLoadListener2 { page: Int -> queryList(page) }
            onAutoRefresh()
        }
    }

    override fun initData() {

    }

    private var selectDate: WisdomSelectDateLayout? = null
    private var mRxDateSelect: RxDateSelect? = null
    private var tv_income: TextView? = null

    /**
     * A month takes priority: if it is non-empty, both day fields are cleared and the label shows
     * the month. Otherwise the month is cleared and the label shows "start  至  end" when both days
     * are set, or the single day that is present. If all three are empty, the label is left
     * unchanged. Every non-null call ends by refreshing the list.
     */
    internal fun applyRxDateSelect(selectTime: RxDateSelect?) {
        if (selectTime == null) {
            return
        }
        mRxDateSelect = selectTime
        val selectMonth = mRxDateSelect!!.selectMonth
        val startDay = mRxDateSelect!!.selectDayStart
        val endDay = mRxDateSelect!!.selectDayEnd

        if (!TextUtils.isEmpty(selectMonth)) {
            selectDate!!.setTvSelectDate(selectMonth)
            mRxDateSelect!!.selectDayStart = null
            mRxDateSelect!!.selectDayEnd = null
        } else if (!TextUtils.isEmpty(startDay) && !TextUtils.isEmpty(endDay)) {
            mRxDateSelect!!.selectMonth = null
            selectDate!!.setTvSelectDate("$startDay  至  $endDay")
        } else if (!TextUtils.isEmpty(startDay)) {
            mRxDateSelect!!.selectMonth = null
            selectDate!!.setTvSelectDate("$startDay")
        } else if (!TextUtils.isEmpty(endDay)) {
            mRxDateSelect!!.selectMonth = null
            selectDate!!.setTvSelectDate("$endDay")
        }
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    companion object {
        @JvmStatic
        fun newFragment(bookNo: String?): WisdomOilPreConsumptionFreezeFragment {
            val args = Bundle()
            val wisdomOilPreConsumptionFreezeFragment = WisdomOilPreConsumptionFreezeFragment()
            args.putString("bookNo", bookNo)
            wisdomOilPreConsumptionFreezeFragment.setArguments(args)
            return wisdomOilPreConsumptionFreezeFragment
        }
    }

    /**
     * This is initialized when the fragment is constructed, so it already exists when bindView
     * hands it to the refresh layout.
     */
    private val mAdapter = WisdomOilPreConsumptionFreezeAdapter()

    private fun queryList(nowPage: Int) {
        // Because applyRxDateSelect keeps only one filter kind, the request carries either
        // createDate or the createDateS/createDateE pair, with the other fields null.
        getViewModel(WisdomOilPreConsumptionModel::class.java).queryOilcardFreezeList(ReqOilOrdFreezeList(bookNo, nowPage, createDate = mRxDateSelect?.selectMonth,
                createDateS = mRxDateSelect?.selectDayStart, createDateE = mRxDateSelect?.selectDayEnd))
    }

    @LiveDataMatch
    fun onOilRecordFreezeListSuccess(data: ReqOilOrdFreezeLists<EOilOrdFreezeRecord>?) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
        tv_income?.apply {
            val sbm = StringBuilder()
            sbm.append("合计金额：")
            if (!TextUtils.isEmpty(data?.totalMoney)) {
                sbm.append(data?.totalMoney)
            } else {
                sbm.append("")
            }
            text = sbm.toString()
        }
    }

    @LiveDataMatch
    fun onOilRecordFreezeListError(data: ReqOilOrdFreezeLists<EOilOrdFreezeRecord>?) {
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
        tv_income?.apply {
            val sbm = StringBuilder()
            sbm.append("合计金额：")
            if (!TextUtils.isEmpty(data?.totalMoney)) {
                sbm.append(data?.totalMoney)
            } else {
                sbm.append("")
            }
            text = sbm.toString()
        }
    }

}
