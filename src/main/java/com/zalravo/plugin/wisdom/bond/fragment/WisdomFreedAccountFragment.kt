/*
 * Shows a paged list of frozen-account records for the account set through setData, narrowed by an
 * external filter and a month or day-range date selection. initData first sets up the date control
 * with a default range ending today, then gives the SwipeRefreshMoreLayout its adapter, empty
 * view, load listener and item click, and starts an auto refresh. Every load, whether from paging,
 * a new filter or a new date, builds its request in buildReq and sends it through
 * viewModel.queryList. Results come back through the two @LiveDataMatch methods, which hand the
 * page or the failure to the layout.
 */
package com.zalravo.plugin.wisdom.bond.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.CommFilterDateDialog
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.adapter.WisdomFreedListAdapter
import com.zalravo.plugin.wisdom.bond.model.WisdomFreedAccountModel
import com.zalravo.plugin.wisdom.bond.req.ReqWisdomFreedAccount
import com.zalravo.plugin.wisdom.bond.req.RspWisdomFreedAccount
import com.zalravo.plugin.wisdom.bond.widget.WisdomBondSearchWidget
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.settle.WisdomSettleBondDetailActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 描述： 冻结账户页面
 */
class WisdomFreedAccountFragment : AbstractLifecycleFragment<WisdomFreedAccountModel>() {

    private var bookNo: String? = null
    private var fundMode: String? = null

    /**
     * Only stores the values that buildReq reads on each request. Nothing is reloaded here, so
     * values set after the first auto refresh take effect on the next load.
     */
    fun setData(bookNo: String?, fundMode: String?) {
        this.bookNo = bookNo
        this.fundMode = fundMode
    }

    override fun getLayout(): Int = R.layout.wisdom_freed_list_fragment

    /**
     * Null until refreshFilterData is called. While it is null, requests carry no money range or
     * orderId.
     */
    private var mData: WisdomBondSearchWidget.FilterData? = null
    override fun initData(view: View) {
        // Must run before initDataView, because the auto refresh started there reads the default
        // dates put into mRxDateSelect.
        initSelectDate()
        initDataView()
    }


    /**初始化日期自定义日期控件**/
    private var selectDate: WisdomSelectDateLayout? = null
    /**
     * Holds either a month or a day range. It is replaced by the default in initSelectDate and
     * again on each confirmed dialog choice.
     */
    private var mRxDateSelect = RxDateSelect()

    private fun initDataView() {
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout_free)?.setEmptyView(CommEmptyView.creatorDef(context))
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout_free)?.setAdapter(WisdomFreedListAdapter(), true)
        // 加载listener
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout_free)?.setOnLoadListener2 {
            // The layout supplies the page number, and buildReq adds the current filter and dates
            // for that page.
            viewModel?.queryList(buildReq(it))
        }
        // 添加item监听
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout_free)?.addOnItemListener { adapter: BaseQuickAdapter<*, *>, _, position: Int ->
            val item = adapter.data[position] as RspWisdomFreedAccount
            WisdomSettleBondDetailActivity.startContentUI(context, item.transData2RspSettleBond())
        }
        // 启动初始化请求数据
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout_free)?.onAutoRefresh()
    }

    fun refreshFilterData(data: WisdomBondSearchWidget.FilterData) {
        mData = data
        // Asks for page 1 straight from the view model instead of calling onAutoRefresh. The
        // result still arrives through onQueryFreedListSuccess.
        viewModel?.queryList(buildReq(1))
    }

    private fun buildReq(nowPage: Int): ReqWisdomFreedAccount = ReqWisdomFreedAccount().apply {
        //页数
        this.nowPage = nowPage
        // The filter's freezeDateS and freezeDateE are copied here but are always overwritten
        // below by the date selection, even when that selection has no day range.
        mData?.let {
            startMoney = it.startMoney
            endMoney = it.endMoney
            freezeDateS = it.freezeDateS
            freezeDateE = it.freezeDateE
            orderId = it.orderId
        }
        // Maps empty strings to null. With a month chosen, the day fields are null, so the request
        // sends freezeMonth and null day bounds, and the other way round for a range.
        freezeMonth = mRxDateSelect.selectMonth.emptyToNull()
        freezeDateS = mRxDateSelect.selectDayStart.emptyToNull()
        freezeDateE = mRxDateSelect.selectDayEnd.emptyToNull()

        bookNo = this@WisdomFreedAccountFragment.bookNo
        fundMode = this@WisdomFreedAccountFragment.fundMode
    }

    /** 空字符串转 null */
    private fun String?.emptyToNull(): String? = if (isNullOrEmpty()) null else this

    /*************时间选择开始********************/
    private fun initSelectDate() {
        selectDate = mRoot?.findViewById(R.id.select_date)
        selectDate?.setDateViewBgColor(Color.WHITE)
        mRxDateSelect = defaultRxDateSelect()
        // The initial label joins the dates with 至 and no spaces. Later range labels from
        // applyRxDateSelect add spaces.
        selectDate?.setTvSelectDate(mRxDateSelect.selectDayStart + "至" + mRxDateSelect.selectDayEnd)
        //自定义月份，时间选择
        selectDate?.setOnSelectListener(object : WisdomSelectDateLayout.OnSelectListener {
            override fun onDateSelectListener() {
                showFilterDateDialog()
            }

            override fun onCarSelectListener() {}
        })
        selectDate?.let { ViewUtil.setVisible(it, true) }
    }

    /**
     * 冻结列表默认：结束日期为当天，开始日期取日期筛选弹窗的默认开始日期。
     */
    private fun defaultRxDateSelect(): RxDateSelect {
        return RxDateSelect().apply {
            val now = Date()
            selectDayStart = CommFilterDateDialog.defaultStartYmd()
            // The end date is today, formatted as yyyy-MM-dd in the device's default locale.
            selectDayEnd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now)
        }
    }

    private fun showFilterDateDialog() {
        val act = activity ?: return
        val dialog = CommFilterDateDialog.instance()
        // Opens the dialog in month mode when a month is chosen; otherwise it opens on the current
        // day range.
        if (!TextUtils.isEmpty(mRxDateSelect.selectMonth)) {
            dialog.setInitialMonth(mRxDateSelect.selectMonth)
        } else {
            dialog.setInitialDayRange(mRxDateSelect.selectDayStart, mRxDateSelect.selectDayEnd)
        }
        dialog.setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
            override fun onConfirmMonth(yearMonth: String) {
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

            // Clearing in the dialog leaves the current selection and the list unchanged.
            override fun onClear() {}
        })
        dialog.show(act)
    }

    private fun applyRxDateSelect(time: RxDateSelect?) {
        time ?: return
        val selectMonth = time.selectMonth
        val selectDayStart = time.selectDayStart
        val selectDayEnd = time.selectDayEnd

        // Compares the first four characters of each bound. When start and end fall in different
        // years, a toast is shown and the method returns before the state changes or a reload
        // happens. If either bound is missing or shorter than four characters, the check is
        // skipped.
        if (!TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd)
            && selectDayStart!!.length >= 4 && selectDayEnd!!.length >= 4
            && !TextUtils.equals(selectDayStart.substring(0, 4), selectDayEnd.substring(0, 4))
        ) {
            showDialogToast("开始时间和结束时间需在同一个自然年度")
            return
        }

        // The new selection replaces the old one first. Each branch then nulls the unused mode, so
        // a request never carries both a month and a day range.
        mRxDateSelect = time
        when {
            !TextUtils.isEmpty(selectMonth) -> {//所选月份更新
                selectDate?.setTvSelectDate(selectMonth)
                mRxDateSelect.selectDayStart = null
                mRxDateSelect.selectDayEnd = null
            }
            !TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd) -> {//所选日期更新
                mRxDateSelect.selectMonth = null
                selectDate?.setTvSelectDate("$selectDayStart  至  $selectDayEnd")
            }
            // With only one bound set, the label shows just that date.
            !TextUtils.isEmpty(selectDayStart) -> {//所选日期更新
                mRxDateSelect.selectMonth = null
                selectDate?.setTvSelectDate(selectDayStart)
            }
            !TextUtils.isEmpty(selectDayEnd) -> {//所选日期更新
                mRxDateSelect.selectMonth = null
                selectDate?.setTvSelectDate(selectDayEnd)
            }
        }
        // 重新请求数据
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout_free)?.onAutoRefresh()
    }
    /***************************时间选择结束*******************************/

    /************网络请求数据处理开始*************/

    @LiveDataMatch()
    fun onQueryFreedListSuccess(data: PageList<RspWisdomFreedAccount>) {
        // Passes the returned PageList to the layout, which ends the refresh or load-more in
        // progress.
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout_free)?.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onQueryFreedListError(msg: String) {
        // The error text is ignored. The layout is only told that loading failed.
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout_free)?.onLoadMoreFail()
    }
    /****************网络请求数据处理结束**************************/
}
