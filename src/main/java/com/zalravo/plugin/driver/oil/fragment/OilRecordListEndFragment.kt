/*
 * Shows a paged list of oil records for one card type, filtered by either a month or a day range.
 * bindView finds the views, wires the date picker and the list, then starts the first load. Each
 * load reads mRxDateSelect and oilCardType into a ReqOilOrdNoList and asks OilOrdModel for that
 * page. Dialog confirmations pass through applyRxDateSelect, which replaces the filter, updates
 * the date label and reloads from the start. Results return through the two LiveDataMatch methods,
 * which finish the list load and set the total text; binding is valid only between bindView and
 * onDestroyView.
 */
package com.zalravo.plugin.driver.oil.fragment

import android.graphics.Color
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
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilrecordApplyListFragmentBinding
import com.zalravo.plugin.driver.oil.adapter.OilRecordListEndAdapter
import com.zalravo.plugin.driver.oil.model.OilOrdModel
import com.zalravo.plugin.driver.oil.model.request.EOilNoOrdRecord
import com.zalravo.plugin.driver.oil.model.request.EOilOrdRecord
import com.zalravo.plugin.driver.oil.model.request.ReqOilOrdNoList
import com.zalravo.plugin.driver.oil.model.request.ReqOilOrdNoLists
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OilRecordListEndFragment : BaseFragment<OilOrdModel>() {

    /**
     * Kept as a field, so the same adapter instance is attached again if the view is rebuilt.
     */
    private val mAdapter = OilRecordListEndAdapter()
    private var _binding: DriverOilrecordApplyListFragmentBinding? = null
    /**
     * Throws if read before bindView sets _binding or after onDestroyView clears it, so the result
     * callbacks depend on the view being alive.
     */
    private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.driver_oilrecord_apply_list_fragment
    }

    companion object {
        @JvmStatic
        fun newFragment(oilCardType: String?): OilRecordListEndFragment {
            val fragment = OilRecordListEndFragment()
            val bundle = Bundle()
            bundle.putString("DATA", oilCardType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var oilCardType: String? = null
    private var tv_outcome: TextView? = null
    private var selectDate: WisdomSelectDateLayout? = null
    private var tv_income: TextView? = null
    /**
     * Current filter: either selectMonth is set, or one or both day bounds, never both kinds after
     * applyRxDateSelect.
     */
    private var mRxDateSelect: RxDateSelect? = null

    override fun bindView(view: View, bundle: Bundle?) {
        selectDate = view.findViewById(com.zalravo.plugin.wisdom.R.id.select_date)
        tv_income = view.findViewById(com.zalravo.plugin.wisdom.R.id.tv_income)
        tv_outcome = view.findViewById(com.zalravo.plugin.wisdom.R.id.tv_outcome)
        // Only the income total is used by this list, so the outcome text is hidden.
        if (tv_outcome != null) ViewUtil.setVisible(tv_outcome!!, false)
        mRxDateSelect = RxDateSelect().apply {
            // Defaults the filter to the current month, as a four-digit year, a dash and a
            // two-digit month, in the device locale.
            selectMonth = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        }
        // selectMonth was set just above, so the label normally shows that month and the fallback
        // format is not reached.
        selectDate?.setTvSelectDate(
            if (TextUtils.isEmpty(mRxDateSelect?.selectMonth)) {
                SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
            } else {
                mRxDateSelect?.selectMonth
            }
        )
        selectDate?.setDateViewBgColor(Color.WHITE)
        selectDate?.setOnSelectListener(object : WisdomSelectDateLayout.OnSelectListener {
            override fun onDateSelectListener() {
                // The dialog is shown on the activity, so nothing happens once the fragment is
                // detached.
                if (activity == null) return
                val dialog = CommFilterDateDialog.instance().apply {
                    setOneYear(false)
                    when {
                        // Opens the dialog on the current month if there is one, otherwise on the
                        // current day range.
                        !TextUtils.isEmpty(mRxDateSelect?.selectMonth) -> {
                            setInitialMonth(mRxDateSelect?.selectMonth)
                        }

                        mRxDateSelect != null -> {
                            setInitialDayRange(mRxDateSelect!!.selectDayStart, mRxDateSelect!!.selectDayEnd)
                        }
                    }
                    setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
                        override fun onConfirmMonth(yearMonth: String) {
                            // Day bounds are cleared so the next request filters by month alone.
                            val rxDateSelect = RxDateSelect().apply {
                                selectMonth = yearMonth
                                selectDayStart = null
                                selectDayEnd = null
                            }
                            applyRxDateSelect(rxDateSelect)
                        }

                        override fun onConfirmDayRange(start: String, end: String) {
                            // Month is cleared so the next request filters by the day range alone.
                            val rxDateSelect = RxDateSelect().apply {
                                selectMonth = null
                                selectDayStart = start
                                selectDayEnd = end
                            }
                            applyRxDateSelect(rxDateSelect)
                        }

                        override fun onClear() {
                        }
                    })
                }
                dialog.show(activity)
            }

            override fun onCarSelectListener() {
            }
        })

        _binding = DriverOilrecordApplyListFragmentBinding.bind(view)
        ViewUtil.setVisible(binding.viewFilter, false)
        // Read before the load listener is set, so every request includes the card type.
        oilCardType = arguments?.getString("DATA")
        binding.oilRecordListRefreshMoreLayout.addItemDecorationSize(20)
        binding.oilRecordListRefreshMoreLayout.setAdapter(mAdapter, true)
        val inflate = View.inflate(context, R.layout.driver_oilrecord_empty, null)
        // The empty view's button switches the main screen and reports the click with two fixed
        // keys.
        inflate.findViewById<View>(R.id.tv_add_oilCard).setOnClickListener {
            // Switch the main screen to menu tab 3
            AMainServer.getPluginServer().changeMenu(activity, 3)
            ZStatistics.onViewClick("zyjymx","zyjymx_click05")
        }
        binding.oilRecordListRefreshMoreLayout.addOnItemListener { _, _, position ->
            val item = mAdapter.data[position] as EOilNoOrdRecord
            // Only items with an order id and financeType "1" open order details; other taps do
            // nothing.
            if (!item.orderId.isNullOrEmpty() && TextUtils.equals("1", item.financeType)) {
                AOrderServer.getPluginServer().openOrderDetails(activity, item.orderId)
            }
        }
        binding.oilRecordListRefreshMoreLayout.setEmptyView(inflate)
        // index is the page number supplied by the list layout; unset filter fields are sent as
        // null.
        binding.oilRecordListRefreshMoreLayout.setOnLoadListener2 { index ->
            getViewModel(OilOrdModel::class.java).queryOrderNoList(
                ReqOilOrdNoList(
                    oilcardType = oilCardType,
                    createDate = mRxDateSelect?.selectMonth,
                    createDateS = mRxDateSelect?.selectDayStart,
                    createDateE = mRxDateSelect?.selectDayEnd,
                    nowPage = index
                )
            )
        }
        // Triggers the first load through the listener above, with the default month filter.
        binding.oilRecordListRefreshMoreLayout.onAutoRefresh()
    }

    override fun initData() {

    }

    /**
     * Month takes priority: if set, both day bounds are dropped. Otherwise the label shows
     * whichever day bounds exist, for example only a start day gives a label with just that day
     * and a request with only createDateS. If all three are empty, the label keeps its old text
     * but the list still reloads.
     */
    fun applyRxDateSelect(rxDateSelect: RxDateSelect?) {
        if (rxDateSelect == null) return
        mRxDateSelect = rxDateSelect
        val selectMonth = mRxDateSelect!!.selectMonth
        val selectDayStart = mRxDateSelect!!.selectDayStart
        val selectDayEnd = mRxDateSelect!!.selectDayEnd
        when {
            !TextUtils.isEmpty(selectMonth) -> {
                selectDate!!.setTvSelectDate(selectMonth)
                mRxDateSelect!!.apply {
                    this.selectDayStart = null
                    this.selectDayEnd = null
                }
            }

            !TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd) -> {
                mRxDateSelect!!.selectMonth = null
                selectDate!!.setTvSelectDate("$selectDayStart  至  $selectDayEnd")
            }

            !TextUtils.isEmpty(selectDayStart) -> {
                mRxDateSelect!!.selectMonth = null
                selectDate!!.setTvSelectDate("$selectDayStart")
            }

            !TextUtils.isEmpty(selectDayEnd) -> {
                mRxDateSelect!!.selectMonth = null
                selectDate!!.setTvSelectDate("$selectDayEnd")
            }
        }
        // Reloads from the first page so the old filter's rows are replaced.
        binding.oilRecordListRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun onQueryDetailListError() {
        // Tells the list the load failed and leaves the total label with no amount.
        binding.oilRecordListRefreshMoreLayout.onLoadMoreFail()
        tv_income?.text = "合计金额： "
    }

    @LiveDataMatch
    fun onQueryDetailListSuccess(data: ReqOilOrdNoLists<EOilOrdRecord>?) {
        // Passes the page, possibly null, to the list to finish the refresh or load-more.
        binding.oilRecordListRefreshMoreLayout.onRefreshCompale(data)
        // Shows totalMoney after the label, or nothing when it is null or empty.
        tv_income?.text = "合计金额：" + (if (!TextUtils.isEmpty(data?.totalMoney)) data?.totalMoney else "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; later result callbacks would then
        // throw through binding.
        _binding = null
    }

}
