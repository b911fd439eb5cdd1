/*
 * Shows a paged list of oil card records for one card, filtered by a month or a day range and by a
 * balance type, with income and outcome totals above the list. bindView sets up the views and
 * defaults to the current month, then the refresh layout's load listener picks a query by balance
 * type and sends it to the OilOrdModel view model. Results come back through the two
 * @LiveDataMatch methods, which fill the list and the totals. mOilBalanceType, mTime and
 * mRxDateSelect are read on every load; the date dialog and the type chooser change them and then
 * trigger a refresh.
 */
package com.zalravo.plugin.driver.oil.fragment

import android.content.Context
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
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilRecordApplyListFragment2Binding
import com.zalravo.plugin.driver.oil.adapter.OilRecordListAdapter2
import com.zalravo.plugin.driver.oil.entity.EOilCrad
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

/**
 * 油记录
 */

class OilRecordListFragmentV2 : BaseFragment<OilOrdModel>() {
    /**
     * Set in bindView and cleared in onDestroyView, so getBinding only works between those two
     * calls.
     */
    private var _binding: DriverOilRecordApplyListFragment2Binding? = null
    override fun getLayout(): Int {
        return R.layout.driver_oil_record_apply_list_fragment_2
    }

    companion object {
        private const val OIL_CARD = "oilCard";
        @JvmStatic
        fun newFragment(oilCard: String?): OilRecordListFragmentV2 {
            return OilRecordListFragmentV2().apply {
                arguments = Bundle().apply {
                    putString(OIL_CARD, oilCard)
                }
            }
        }
    }

    private val mAdapter = OilRecordListAdapter2()
    /**
     * Parsed once, on the first order list query; null when the argument is missing.
     */
    private val oilCard by lazy {
        arguments?.getString(OIL_CARD)?.let { jsonString ->
            JsonUtil.toJsonObject(jsonString, EOilCrad::class.java)
        }
    }

    private fun getBinding() = _binding!!

    private var selectDate: WisdomSelectDateLayout? = null;
    private var tv_income: TextView? = null;
    private var tv_outcome: TextView? = null;
    private var mRxDateSelect: RxDateSelect? = null

    /**
     * Month string in yyyy-MM form, sent as the request month. It is null while a day range is
     * selected, so the request then depends on the day start and end.
     */
    private var mTime: String? = null

    /**
     * Its bTitle chooses which query runs; bValue and bCode go into the order list request.
     */
    private var mOilBalanceType = OilBalanceType.收入支出;

    @LiveDataMatch
    fun onOilRecordListError() {
        getBinding().oilRecordListRefreshMoreLayout.onLoadMoreFail()
        tv_income?.text = "收入： "
        tv_outcome?.text = "支出： "
    }

    @LiveDataMatch
    fun onOilRecordListSuccess(data: ReqOilOrdLists<EOilOrdRecord>?) {
        // A null or empty total shows only its prefix; a totalIncomeMoney of "120.5" shows as
        // "收入：120.5".
        getBinding().oilRecordListRefreshMoreLayout.onRefreshCompale(data)
        tv_income?.text = "收入：" + (if (TextUtils.isEmpty(data?.totalIncomeMoney)) "" else data?.totalIncomeMoney)
        tv_outcome?.text = "支出：" + (if (TextUtils.isEmpty(data?.totalOutcomeMoney)) "" else data?.totalOutcomeMoney)
    }


    override fun initData() {

    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // These views are found by ids from the wisdom module's R, so each lookup may return null.
        // The select_date layout is hidden, and date choice goes through the viewTime dialog.
        selectDate = view.findViewById(com.zalravo.plugin.wisdom.R.id.select_date);
        if (selectDate != null) {
            selectDate?.let { ViewUtil.setVisible(it, false) }
        }
        mRxDateSelect = RxDateSelect()
        // Starts the selection at the month of the device clock, formatted yyyy-MM.
        mRxDateSelect!!.setSelectMonth(SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date()))

        tv_income = view.findViewById(com.zalravo.plugin.wisdom.R.id.tv_income);
        tv_outcome = view.findViewById(com.zalravo.plugin.wisdom.R.id.tv_outcome);

        _binding = DriverOilRecordApplyListFragment2Binding.bind(view)

        mOilBalanceType = OilBalanceType.收入支出
        getBinding().tvMoneyType.text = mOilBalanceType.bTitle
        // Falls back to the current month if the selection has no month.
        mTime = if (TextUtils.isEmpty(mRxDateSelect?.selectMonth)) {
            SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        } else {
            mRxDateSelect?.selectMonth
        }
        getBinding().tvTime.text = mTime

        getBinding().oilRecordListRefreshMoreLayout.apply {
            addItemDecorationSize(20)
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            // A tap opens order details only when the item has an orderId and financeType is "1";
            // other taps do nothing.
            addOnItemListener { adapter, view, position ->
                val item = mAdapter.data[position]
                if (!item.orderId.isNullOrEmpty() && TextUtils.equals("1", item.financeType)) {
                    AOrderServer.getPluginServer()?.openOrderDetails(activity, item.orderId)
                }
            }
            // The page number from the layout is passed on unchanged as nowPage.
            setOnLoadListener2 { page ->
                // 奖励 uses the cash rebate query, every other type the order list
                if (mOilBalanceType.bTitle == OilBalanceType.奖励.bTitle) {
                    queryList2(page)
                } else {
                    queryList1(page)
                }
            }
            // Starts the first load, which runs the load listener above.
            onAutoRefresh()
        }
        bindClickEvent(getBinding().viewTime)
        bindClickEvent(getBinding().viewMoneyType)
    }

    private fun queryList1(nowPage: Int) {
        val oilcardType = oilCard?.oilcardType;
        // Sends the month and the day range together. After applyRxDateSelect, one of them is
        // cleared depending on which mode was chosen.
        val req = ReqOilOrdList(
            oilcardType, oilCard?.bookNo, mOilBalanceType.bValue, mOilBalanceType.bCode, mTime, mRxDateSelect?.selectDayStart, mRxDateSelect?.selectDayEnd, nowPage
        );
        getViewModel(OilOrdModel::class.java).queryOrderList(req)
    }

    private fun queryList2(nowPage: Int) {
        // The rebate request carries no card or balance type fields, only the dates and the page.
        val req = ReqQueryOilCashRebateList(
            mTime, mRxDateSelect?.selectDayStart, mRxDateSelect?.selectDayEnd, nowPage
        )
        getViewModel(OilOrdModel::class.java).queryOrderList(req)
    }

    override fun onSingleClick(widget: View) {
        super.onSingleClick(widget)
        when (widget.id) {
            R.id.viewTime -> {
                // The dialog is shown on the host activity, so nothing happens without one.
                if (activity == null) {
                    return
                }
                val dialog = CommFilterDateDialog.instance()
                dialog.setOneYear(false)
                // Opens the dialog on the current selection: the month if one is set, otherwise
                // the stored day range.
                if (mRxDateSelect != null && !mRxDateSelect?.selectMonth.isNullOrEmpty()) {
                    dialog.setInitialMonth(mRxDateSelect?.selectMonth)
                } else if (mRxDateSelect != null) {
                    dialog.setInitialDayRange(mRxDateSelect!!.selectDayStart, mRxDateSelect!!.selectDayEnd)
                }
                dialog.setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
                    override fun onConfirmMonth(yearMonth: String) {
                        // Each confirm builds a fresh selection with the other mode's fields set
                        // to null.
                        val rx = RxDateSelect()
                        rx.selectMonth = (yearMonth)
                        rx.selectDayStart = (null)
                        rx.selectDayEnd = (null)
                        applyRxDateSelect(rx)
                    }

                    override fun onConfirmDayRange(startDay: String, endDay: String) {
                        val rx = RxDateSelect()
                        rx.selectMonth = null
                        rx.selectDayStart = (startDay)
                        rx.selectDayEnd = (endDay)
                        applyRxDateSelect(rx)
                    }

                    // Clearing keeps the current selection and does not reload.
                    override fun onClear() {

                    }
                })
                dialog.show(activity)
            }
            R.id.viewMoneyType -> {
                // A pick updates the label and mOilBalanceType before the refresh. The refresh
                // runs the load listener, which reads the new type to choose between queryList1
                // and queryList2.
                ChooseDialogV1.instance<OilBalanceType>(OilBalanceType.getAllTypes())
                    .setFlatMap { it.bTitle ?: "" }.setClick { t, _ ->
                        getBinding().tvMoneyType.text = t.bTitle
                        mOilBalanceType = t
                        getBinding().oilRecordListRefreshMoreLayout.onAutoRefresh()
                    }
                    .show(this)
            }
        }
    }

    /**
     * Replaces the selection and derives mTime and the label from it. A month wins over days;
     * start and end show as "start  至  end"; a single day shows alone. If all fields are empty,
     * mTime and the label keep their old values while the selection is still replaced. Every
     * non-null input ends in a refresh.
     */
    private fun applyRxDateSelect(dateSelect: RxDateSelect?) {
        if (dateSelect == null) {
            return
        } else {
            mRxDateSelect = dateSelect
            val selectMonth = dateSelect.selectMonth
            val selectDayStart = dateSelect.selectDayStart
            val selectDayEnd = dateSelect.selectDayEnd
            if (!TextUtils.isEmpty(selectMonth)) {
                mTime = selectMonth
                getBinding().tvTime.text = selectMonth
                // Drops the day fields so a month query does not also carry a range.
                dateSelect.selectDayStart = null
                dateSelect.selectDayEnd = null
            } else if (!TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd)) {
                dateSelect.selectMonth = null
                mTime = null
                getBinding().tvTime.text = "$selectDayStart  至  $selectDayEnd"
            } else if (!TextUtils.isEmpty(selectDayStart)) {
                dateSelect.selectMonth = null
                mTime = null
                getBinding().tvTime.text = selectDayStart
            } else if (!TextUtils.isEmpty(selectDayEnd)) {
                dateSelect.selectMonth = null
                mTime = null
                getBinding().tvTime.text = selectDayEnd
            }
        }
        getBinding().oilRecordListRefreshMoreLayout.onAutoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; later getBinding calls would throw.
        _binding = null
    }
}
