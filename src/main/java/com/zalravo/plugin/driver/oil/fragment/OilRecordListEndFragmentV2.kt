/*
 * Shows a paged list of oil-card records filtered either by one month or by a day range, with a
 * total-amount line above it. The card comes in as a JSON string in the fragment arguments and is
 * parsed on first use. bindView finds the date views, builds the binding, wires the adapter and
 * load listener, then starts the first refresh. Each load sends the card fields and the current
 * date filter to OilOrdModel.queryOrderNoList. The two LiveDataMatch methods feed the result or
 * failure into the refresh layout and the total label. Picking a date swaps the filter through
 * applyRxDateSelect, which relabels and reloads.
 */
package com.zalravo.plugin.driver.oil.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.ui.CommFilterDateDialog
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilRecordApplyListFragment3Binding
import com.zalravo.plugin.driver.oil.adapter.OilRecordListEndAdapterV2
import com.zalravo.plugin.driver.oil.entity.EOilCrad
import com.zalravo.plugin.driver.oil.model.OilOrdModel
import com.zalravo.plugin.driver.oil.model.request.EOilNoOrdRecord
import com.zalravo.plugin.driver.oil.model.request.ReqOilOrdNoList
import com.zalravo.plugin.driver.oil.model.request.ReqOilOrdNoLists
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OilRecordListEndFragmentV2 : BaseFragment<OilOrdModel>() {

    companion object {
        private const val OIL_CARD = "oilCard"

        @JvmStatic
        fun newFragment(oilCard: String?): OilRecordListEndFragmentV2 {
            val fragment = OilRecordListEndFragmentV2()
            val args = Bundle()
            args.putString(OIL_CARD, oilCard)
            fragment.arguments = args
            return fragment
        }
    }

    private var selectDate: WisdomSelectDateLayout? = null
    private var tv_income: TextView? = null
    private var tv_outcome: TextView? = null
    private var mRxDateSelect: RxDateSelect? = null
    private val mAdapter: OilRecordListEndAdapterV2 = OilRecordListEndAdapterV2()

    /**
     * Parsed once on first access; a missing argument yields null rather than an error.
     */
    private val oilCard: EOilCrad? by lazy {
        arguments?.getString(OIL_CARD)?.let { JsonUtil.toJsonObject(it, EOilCrad::class.java) }
    }

    private var _binding: DriverOilRecordApplyListFragment3Binding? = null
    /**
     * Throws if read before bindView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.driver_oil_record_apply_list_fragment_3
    }

    override fun initData() {
    }

    @LiveDataMatch
    fun onQueryDetailListError() {
        // On failure the label keeps its caption but shows no amount.
        binding.oilRecordListRefreshMoreLayout.onLoadMoreFail()
        tv_income?.text = "合计金额： "
    }

    @LiveDataMatch
    fun onQueryDetailListSuccess(data: ReqOilOrdNoLists<EOilNoOrdRecord>?) {
        // A null or empty totalMoney leaves the label as the caption alone.
        binding.oilRecordListRefreshMoreLayout.onRefreshCompale(data)
        //设置合计金额
        tv_income?.text = "合计金额：" + if (TextUtils.isEmpty(data?.totalMoney)) "" else data?.totalMoney
    }

    override fun bindView(rootView: View, savedInstanceState: Bundle?) {

        //时间控件
        selectDate = rootView.findViewById(com.zalravo.plugin.wisdom.R.id.select_date)

        //当月收入
        tv_income = rootView.findViewById(com.zalravo.plugin.wisdom.R.id.tv_income)

        //当月支出
        tv_outcome = rootView.findViewById(com.zalravo.plugin.wisdom.R.id.tv_outcome)
        // Only the total line is used; the outcome view stays hidden.
        tv_outcome?.let { ViewUtil.setVisible(it, false) }
        // 默认带入查询条件：当月
        mRxDateSelect = RxDateSelect()
        // Default filter is the current month in yyyy-MM form, with no day range.
        mRxDateSelect!!.selectMonth = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())

        // The fallback formats the current month again in case selectMonth is empty.
        selectDate?.setTvSelectDate(
            if (TextUtils.isEmpty(mRxDateSelect?.selectMonth)) SimpleDateFormat(
                "yyyy-MM",
                Locale.getDefault()
            ).format(Date()) else mRxDateSelect?.selectMonth
        )
        selectDate?.setDateViewBgColor(Color.WHITE)
        selectDate?.setOnSelectListener(object : WisdomSelectDateLayout.OnSelectListener {
            override fun onDateSelectListener() {
                // The dialog is shown on the activity, so without one nothing opens.
                if (activity == null) {
                    return
                }
                val dialog = CommFilterDateDialog.instance()
                dialog.setOneYear(false)
                // The dialog opens on the active filter: the month if set, otherwise the stored
                // day range.
                if (mRxDateSelect != null && !TextUtils.isEmpty(mRxDateSelect!!.selectMonth)) {
                    dialog.setInitialMonth(mRxDateSelect!!.selectMonth)
                } else if (mRxDateSelect != null) {
                    dialog.setInitialDayRange(
                        mRxDateSelect!!.selectDayStart,
                        mRxDateSelect!!.selectDayEnd
                    )
                }

                dialog.setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
                    // Each confirm builds a fresh selection with the other mode nulled, so month
                    // and day range never apply together.
                    override fun onConfirmMonth(yearMonth: String) {
                        val time = RxDateSelect()
                        time.selectMonth = yearMonth
                        time.selectDayStart = null
                        time.selectDayEnd = null
                        applyRxDateSelect(time)
                    }

                    override fun onConfirmDayRange(start: String, end: String) {
                        val time = RxDateSelect()
                        time.selectMonth = null
                        time.selectDayStart = start
                        time.selectDayEnd = end
                        applyRxDateSelect(time)
                    }

                    override fun onClear() {
                    }
                })
                dialog.show(activity)
            }

            override fun onCarSelectListener() {

            }
        })

        // Bound after the findViewById calls; everything below reads binding, so this must come
        // first.
        _binding = DriverOilRecordApplyListFragment3Binding.bind(rootView)
        //添加边距
        binding.oilRecordListRefreshMoreLayout.addItemDecorationSize(20)
        binding.oilRecordListRefreshMoreLayout.setAdapter(mAdapter, true)
        binding.oilRecordListRefreshMoreLayout.addOnItemListener { adapter, view, position ->
            val item = mAdapter.data[position] as EOilNoOrdRecord
            // Only records with an order id and financeType "1" open order details; other taps do
            // nothing.
            if (!item.orderId.isNullOrEmpty() && TextUtils.equals("1", item.financeType)) {
                //跳转订单详情
                AOrderServer.getPluginServer()?.openOrderDetails(activity, item.orderId)
            }
        }
        //加载列表数据
        binding.oilRecordListRefreshMoreLayout.setOnLoadListener2 {
            // The filter is read at each load, so a new selection applies to the next refresh; the
            // last argument is whatever the load listener supplies.
            getViewModel(OilOrdModel::class.java).queryOrderNoList(
                ReqOilOrdNoList(
                    oilCard?.oilcardType,
                    oilCard?.bookNo,
                    null,
                    mRxDateSelect?.selectMonth,
                    mRxDateSelect?.selectDayStart,
                    mRxDateSelect?.selectDayEnd, it
                )
            )
        }
        // Triggers the first load through the listener above.
        binding.oilRecordListRefreshMoreLayout.onAutoRefresh()

    }

    /**
     * Month wins: with a month and days both set, the days are cleared. Otherwise start and end
     * give a label like "start  至  end", and a single date labels alone. If all are empty, the
     * label is unchanged but the list still reloads with no date filter.
     */
    fun applyRxDateSelect(time: RxDateSelect?) {
        if (time == null) {
            return
        }
        mRxDateSelect = time
        val month = time.selectMonth
        val start = mRxDateSelect!!.selectDayStart
        val end = mRxDateSelect!!.selectDayEnd
        if (!TextUtils.isEmpty(month)) {
            selectDate!!.setTvSelectDate(month)
            mRxDateSelect!!.selectDayStart = null
            mRxDateSelect!!.selectDayEnd = null
        } else {
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                mRxDateSelect!!.selectMonth = null
                selectDate!!.setTvSelectDate("$start  至  $end")
            } else if (!TextUtils.isEmpty(start)) {
                mRxDateSelect!!.selectMonth = null
                selectDate!!.setTvSelectDate(start)
            } else if (!TextUtils.isEmpty(end)) {
                mRxDateSelect!!.selectMonth = null
                selectDate!!.setTvSelectDate(end)
            }
        }

        // Reloads so the load listener picks up the new mRxDateSelect.
        binding.oilRecordListRefreshMoreLayout.onAutoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding with the view; later binding reads would throw.
        this._binding = null
    }
}
