/*
 * Shows a paged list of settlement records, filtered by a date selection and a search popup, with
 * a highlighted total for the filtered amount. bindView binds the layout and calls initView, which
 * sets the default date range, wires up the list and starts the first load. Every load, whether a
 * refresh or the next page, builds a ReqSettle from the current mRxDateSelect and filterSearchData
 * and passes it to the view model's querySettle. Results come back through onSettleSuccess or
 * onSettleError. The date dialog and the filter popup only change that shared state and then call
 * onAutoRefresh, so the next request picks up the new values.
 */
package com.zalravo.plugin.wisdom.settle

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.CommFilterDateDialog
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomSettleActivityBinding
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.modle.settle.WisdomSettleModle
import com.zalravo.plugin.wisdom.req.settle.PageListV1
import com.zalravo.plugin.wisdom.req.settle.ReqSettle
import com.zalravo.plugin.wisdom.req.settle.RspSettle
import com.zalravo.plugin.wisdom.settle.adpater.WisdomSettleAdapter
import com.zalravo.plugin.wisdom.settle.widget.FilterSearchData
import com.zalravo.plugin.wisdom.settle.widget.WisdomSettleSelectPopWindow
import com.zalravo.plugin.wisdom.util.WisdomUtils

import kotlin.jvm.JvmStatic

/**
 * 结算列表
 */
class WisdomSettleActivity : BaseActivity<WisdomSettleModle>(), WisdomSelectDateLayout.OnSelectListener {

    companion object {
        @JvmStatic
        fun startContentUI(context: Context) {
            context.startActivity(Intent(context, WisdomSettleActivity::class.java))
        }
    }

    private lateinit var binding: com.zalravo.plugin.wisdom.databinding.WisdomSettleActivityBinding
    /**
     * Holds the label shown in selectDate for the default range, and is the fallback settleMonth
     * when no date selection object exists.
     */
    private var currentDate: String? = null
    private var mAdapter: WisdomSettleAdapter? = null
    private var mRxDateSelect: RxDateSelect? = null
    /**
     * Starts as an empty filter, so the first request carries whatever defaults FilterSearchData
     * has. It is replaced as a whole when the popup is committed.
     */
    private var filterSearchData: FilterSearchData? = FilterSearchData()

    private fun initView() {

        // Both filter toggles start unselected. refreshSelect flips them when the popup opens, and
        // onSingleClickDismiss clears them again.
        binding.tvCarType.isSelected = false
        binding.imgDownCarType.isSelected = false

        // 默认查询全年（当前自然年 1 月 1 日 至 当日）
        mRxDateSelect = RxDateSelect()
        // The month is left null so that requests and the date dialog's prefill use the day range
        // instead.
        mRxDateSelect?.selectMonth = null
        mRxDateSelect?.selectDayStart = "${WisdomUtils.getCurrentYear()}-01-01"
        mRxDateSelect?.selectDayEnd = WisdomUtils.getCurrentDay()
        currentDate = "${WisdomUtils.getCurrentYear()}-01-01  至  " + WisdomUtils.getCurrentDay()
        binding.selectDate.setTvSelectDate(currentDate)
        binding.selectDate.setOnSelectListener(this)

        mAdapter = WisdomSettleAdapter()
        binding.swipeRefreshMoreLayout.setAdapter(mAdapter, true)
        binding.swipeRefreshMoreLayout.addItemDecorationSize(15)
        // The request is rebuilt on every call from the fields as they are at that moment, so a
        // refresh after any date or filter change sends the new values. Empty or null date fields
        // are sent as "" rather than null.
        binding.swipeRefreshMoreLayout.setOnLoadListener2 { page: Int ->
            val reqSettle = ReqSettle(page)
            if (mRxDateSelect != null) {
                reqSettle.settleMonth =
                    if (TextUtils.isEmpty(mRxDateSelect?.selectMonth)) "" else mRxDateSelect?.selectMonth
                reqSettle.settleDateS =
                    if (TextUtils.isEmpty(mRxDateSelect?.selectDayStart)) "" else mRxDateSelect?.selectDayStart
                reqSettle.settleDateE =
                    if (TextUtils.isEmpty(mRxDateSelect?.selectDayEnd)) "" else mRxDateSelect?.selectDayEnd
            } else {
                // This branch is reached only when mRxDateSelect is null. The display label is
                // then sent as settleMonth, and both day bounds are sent empty.
                reqSettle.settleMonth = currentDate
                reqSettle.settleDateS = ""
                reqSettle.settleDateE  = ""
            }
            // Copying the mutable field into a local allows the null check to smart-cast it, and
            // it keeps one snapshot for all six assignments.
            val filterSearchData = filterSearchData
            if (filterSearchData != null) {
                reqSettle.cargoName = filterSearchData.cargoName
                reqSettle.orderId = filterSearchData.orderId
                reqSettle.plateNumber = filterSearchData.plateNumber
                reqSettle.driverName= filterSearchData.driverName
                reqSettle.settleMoneyL = filterSearchData.settleMoneyL
                reqSettle.settleMoneyR = filterSearchData.settleMoneyR
            }
            // If viewModel is null, no request is sent, and neither result callback fires for this
            // page.
            viewModel?.querySettle(reqSettle)
        }
        binding.swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creator(this, R.drawable.wisdom_base_empty_icon, "暂无记录"))
        binding.swipeRefreshMoreLayout.addOnItemListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val orderId = mAdapter?.getItem(position)?.orderId ?: ""
            WisdomSettleDetailActivity.startContentUI(this, orderId)
        }

        binding.swipeRefreshMoreLayout.addOnItemChildClickListener { adapter, itemView, position ->
            when(itemView.id) {
                R.id.clOrderId -> {
                    // The order id may be null here. If getPluginServer returns null, the tap does
                    // nothing.
                    AOrderServer.getPluginServer()?.openOrderDetails(this, mAdapter?.getItem(position)?.orderId)
                }
            }
        }

        binding.swipeRefreshMoreLayout.onAutoRefresh()

        bindClickEvent(binding.tvCarType)
        bindClickEvent(binding.imgDownCarType)
    }

    /**
     * The popup is seeded with the current filter. A commit replaces filterSearchData and reloads
     * from the first refresh, while a dismiss resets the toggle state that refreshSelect set.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.tv_car_type, R.id.img_down_car_type -> {
                refreshSelect()
                WisdomSettleSelectPopWindow()
                    .refreshViewData(filterSearchData)
                    .setDismissListener { this.onSingleClickDismiss() }
                    .setCommitListener { data ->
                        filterSearchData = data
                        binding.swipeRefreshMoreLayout.onAutoRefresh()
                    }.show(this)
            }
        }
    }

    private fun onSingleClickDismiss() {
        binding.tvCarType.isSelected = false
        binding.imgDownCarType.isSelected = false
    }

    private fun refreshSelect() {
        binding.tvCarType.isSelected = !binding.tvCarType.isSelected
        binding.imgDownCarType.isSelected = !binding.imgDownCarType.isSelected
    }

    @LiveDataMatch
    fun onSettleSuccess(data: PageListV1<RspSettle>?) {
        // A null page or summary also hides the total. For example, settleMoney "120.50" shows
        // 筛选合计：¥ 120.50 with only the amount part colored, because the span covers only
        // payMentText.
        val summary = data?.summary
        val settleMoney = summary?.settleMoney
        if (TextUtils.isEmpty(settleMoney)) {
            ViewUtil.setVisible(binding.tvFilterTotal, false)
        } else {
            val spannableStringBuilder = SpannableStringBuilder()
            val fixedText = SpannableString("筛选合计：")
            val payMentText = SpannableString("¥ $settleMoney")
            payMentText.setSpan(ForegroundColorSpan(Color.parseColor("#FF4B17")),0,payMentText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(fixedText).append(payMentText)
            ViewUtil.setVisible(binding.tvFilterTotal, true)
            binding.tvFilterTotal.text = spannableStringBuilder
        }
        // This runs in both branches, so the list finishes its refresh or load-more whether or not
        // a total is shown.
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onSettleError() {
        // Only the load-more failure state is signalled. The filtered total keeps whatever the
        // last success set.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_settle_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // This binds to the first child of the window's content frame, so the layout from
        // getLayout must already be inflated there before bindView runs. initView depends on this
        // binding and must come after it.
        binding = com.zalravo.plugin.wisdom.databinding.WisdomSettleActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        initView()
    }

    override fun initData() {

    }

    override fun onCarSelectListener() {

    }

    override fun onDateSelectListener() {
        val dialog = CommFilterDateDialog.instance()
        // A stored month takes precedence for the prefill. Otherwise, the current day range is
        // passed even if either bound is null.
        if (!TextUtils.isEmpty(mRxDateSelect?.selectMonth)) {
            dialog.setInitialMonth(mRxDateSelect?.selectMonth)
        } else {
            dialog.setInitialDayRange(mRxDateSelect?.selectDayStart, mRxDateSelect?.selectDayEnd)
        }
        dialog.setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
            override fun onConfirmMonth(yearMonth: String) {
                // Each confirmation builds a fresh selection in which only one mode is set, and
                // passes it through the same validation and reload path.
                applyRxDateSelect(RxDateSelect().apply {
                    selectMonth = yearMonth
                    selectDayStart = null
                    selectDayEnd = null
                })
            }

            override fun onConfirmDayRange(start: String, end: String) {
                applyRxDateSelect(RxDateSelect().apply {
                    selectMonth = null
                    selectDayStart = start
                    selectDayEnd = end
                })
            }

            override fun onClear() {
                // 结算页不处理清除
            }
        })
        dialog.show(this)
    }

    private fun applyRxDateSelect(time: RxDateSelect?) {
        if (time == null) {
            return
        }
        // The new selection is stored before validation, and the previous one is kept so that a
        // rejected range can restore it before the same-year check below returns early.
        val previousSelect = mRxDateSelect
        mRxDateSelect = time
        val selectMonth = mRxDateSelect?.selectMonth
        val selectDayStart = mRxDateSelect?.selectDayStart
        val selectDayEnd = mRxDateSelect?.selectDayEnd

        when {
            // The month wins over any day values, and the day fields are cleared so that later
            // requests send only settleMonth.
            !TextUtils.isEmpty(selectMonth) -> {
                binding.selectDate.setTvSelectDate(selectMonth)
                mRxDateSelect?.selectDayStart = null
                mRxDateSelect?.selectDayEnd = null
            }
            !TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd) -> {
                // Cross-year ranges are rejected before the refresh. The first four characters are
                // taken as the year, so both dates must start with a four-digit year, e.g.
                // "2023-12-01" and "2024-01-31" differ and stop here. The return skips the reload,
                // and mRxDateSelect is set back to the previous selection first.
                val yearStart = mRxDateSelect?.selectDayStart?.substring(0, 4)
                val yearEnd = mRxDateSelect?.selectDayEnd?.substring(0, 4)
                if (!TextUtils.equals(yearStart, yearEnd)) {
                    showDialog(DialogBuilder().apply {
                        setMessage("开始时间和结束时间需在同一个自然年度")
                        setHideCancel(true)
                        setOKText("我知道了")
                    })
                    mRxDateSelect = previousSelect
                    return
                }
                // The month is cleared only after the year check passes. The label is then the two
                // dates joined with the same separator as the default label.
                mRxDateSelect?.selectMonth = null
                binding.selectDate.setTvSelectDate("$selectDayStart  至  $selectDayEnd")
            }
            // A range with only one bound shows that single date, and the request sends the other
            // bound as "".
            !TextUtils.isEmpty(selectDayStart) -> {
                mRxDateSelect?.selectMonth = null
                binding.selectDate.setTvSelectDate(selectDayStart)
            }
            !TextUtils.isEmpty(selectDayEnd) -> {
                mRxDateSelect?.selectMonth = null
                binding.selectDate.setTvSelectDate(selectDayEnd)
            }
            else -> binding.selectDate.setTvSelectDate(currentDate)
        }
        // A reload is reached for every branch except a rejected cross-year range, which returns
        // earlier.
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    private fun resetDefaultDateRange() {
        // This rebuilds the same selection and label as initView: the first day of the current
        // year through today. It then reloads the list.
        mRxDateSelect = RxDateSelect().apply {
            selectMonth = null
            selectDayStart = "${WisdomUtils.getCurrentYear()}-01-01"
            selectDayEnd = WisdomUtils.getCurrentDay()
        }
        currentDate = "${WisdomUtils.getCurrentYear()}-01-01  至  " + WisdomUtils.getCurrentDay()
        binding.selectDate.setTvSelectDate(currentDate)
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

}
