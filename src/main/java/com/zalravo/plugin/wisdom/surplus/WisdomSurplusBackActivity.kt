/*
 * Shows a paged list of deposit sub-records for one fundMode, filtered by the current month or by
 * a month or day range picked on another screen. jumpPage passes fundMode in; bindView sets the
 * default month and sets up the refresh layout, whose load listener builds a request from the
 * page, fundMode and filter and sends it to WisdomSurplusModel.queryList. Results come back
 * through onListSuccess or onListError. Choosing a date starts WisdomSelectDateActivity; its
 * result is stored in mRxDateSelect, shown on the label, and a refresh runs again. Tapping a row
 * opens the detail screen with that row's state and remark.
 */
package com.zalravo.plugin.wisdom.surplus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomSurplusActivityBinding
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.date.WisdomSelectDateActivity
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.surplus.adapter.WisdomSurplusAdapter
import com.zalravo.plugin.wisdom.surplus.req.ReqQueryFinanceDepositSubList
import com.zalravo.plugin.wisdom.surplus.req.RspQueryFinanceDepositSubList
import com.zalravo.plugin.wisdom.util.WisdomUtils

/**
 * 类描述：返款记录
 */
class WisdomSurplusBackActivity : BaseActivity<WisdomSurplusModel>(),
    WisdomSelectDateLayout.OnSelectListener {

    private lateinit var binding: WisdomSurplusActivityBinding

    // 上次查询选择的时间条件
    private var mRxDateSelect: RxDateSelect? = null
    private var nowPage = 1
    /**
     * Default month filter. It is used in requests only while mRxDateSelect is null, and as the
     * label when a pick has no parts set.
     */
    private var queryDate = ""

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?, fundMode: String?) {
            val intent = Intent(context, WisdomSurplusBackActivity::class.java)
            // bindView reads this extra back and forces it non-null on every request, so callers
            // must pass a value.
            intent.putExtra("fundMode", fundMode)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_surplus_activity
    }

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content view, the root inflated from getLayout; this
        // must run before any use of binding.
        binding =
            WisdomSurplusActivityBinding.bind((window.decorView.findViewById(android.R.id.content) as ViewGroup).getChildAt(0))
        val fundMode = intent.getStringExtra("fundMode")

        queryDate = WisdomUtils.getCurrentMonth()
        binding.selectDate.setTvSelectDate(queryDate)
        binding.selectDate.setOnSelectListener(this)

        binding.swipeRefreshMoreLayout.run {
            setLayoutManager(LinearLayoutManager(this@WisdomSurplusBackActivity))
            setAdapter(WisdomSurplusAdapter(), true)
            addItemDecorationSize(ResUtil.dp2px(7f))
            addOnItemListener(onItemListener)
            emptyView = CommEmptyView.creatorDef(this@WisdomSurplusBackActivity)
            // Runs on every refresh and load-more with the page value, so each request reads the
            // filter current at that moment.
            setOnLoadListener2 {
                val pullRefresh = ReqQueryFinanceDepositSubList(it)
                pullRefresh.fundMode = fundMode!!

                // 选择的日期
                val rxDateSelect = mRxDateSelect
                // A stored pick takes priority over queryDate, and empty parts are sent as "". For
                // example, start S and end E become "S 00:00:00" and "E 23:59:59", so both whole
                // days are included.
                if (rxDateSelect != null) {
                    pullRefresh.queryDate =
                        if (TextUtils.isEmpty(rxDateSelect.getSelectMonth())) "" else rxDateSelect.getSelectMonth()
                            .toString()
                    pullRefresh.startDate =
                        if (TextUtils.isEmpty(rxDateSelect.getSelectDayStart())) "" else rxDateSelect.getSelectDayStart()
                            .toString() + " 00:00:00"
                    pullRefresh.endDate =
                        if (TextUtils.isEmpty(rxDateSelect.getSelectDayEnd())) "" else rxDateSelect.getSelectDayEnd()
                            .toString() + " 23:59:59"
                } else {
                    // With no pick, only the default month is sent.
                    pullRefresh.queryDate = queryDate
                    pullRefresh.startDate = ""
                    pullRefresh.endDate = ""
                }

                getViewModel(WisdomSurplusModel::class.java).queryList(pullRefresh)
            }
        }
        // Starts the first load, which calls the load listener above.
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun initData() {}

    /**
     * Rows are cast to RspQueryFinanceDepositSubList, the type that queryList pages hold.
     */
    private val onItemListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter!!.getItem(position) as RspQueryFinanceDepositSubList?
            WisdomSurplusBackDetailActivity.start(
                this@WisdomSurplusBackActivity,
                item!!.state,
                item.userRemark
            )
        }

    @LiveDataMatch
    fun onListSuccess(data: PageList<RspQueryFinanceDepositSubList>) {
        // Hands the page to the layout, which ends the refresh or load-more and appends the rows.
        binding.swipeRefreshMoreLayout.onRefreshCompale(data as IPageList<*>)
    }

    @LiveDataMatch
    fun onListError() {
        // Any load error puts the layout into its load-more failure state.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    override fun onCarSelectListener() {}

    override fun onDateSelectListener() {
        // Request code 4113 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(
            Intent(this, WisdomSelectDateActivity::class.java),
            4113
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 日期选择
        if (requestCode == 4113
            && resultCode == RESULT_OK
        ) {
            // The value is assigned before the null check. A null result clears the earlier pick,
            // so later loads use queryDate, but the label and list are not refreshed here.
            mRxDateSelect = WisdomSelectDateActivity.getSelectTime(data)
            if (mRxDateSelect == null) return

            // 选择的月份
            val selectMonth = mRxDateSelect?.getSelectMonth()

            // 入账时间 起
            val selectDayStart = mRxDateSelect?.getSelectDayStart()

            // 入账时间 止
            val selectDayEnd = mRxDateSelect?.getSelectDayEnd()

            // Label order: month first, then a full range shown as "S  至  E", then a single start
            // or end, and otherwise the default month.
            if (!TextUtils.isEmpty(selectMonth)) {
                binding.selectDate.setTvSelectDate(selectMonth)
            } else if (!TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd)) {
                binding.selectDate.setTvSelectDate("$selectDayStart  至  $selectDayEnd")
            } else if (!TextUtils.isEmpty(selectDayStart)) {
                binding.selectDate.setTvSelectDate(selectDayStart)
            } else if (!TextUtils.isEmpty(selectDayEnd)) {
                binding.selectDate.setTvSelectDate(selectDayEnd)
            } else {
                binding.selectDate.setTvSelectDate(queryDate)
            }
            // The refresh calls the load listener again, which reads the new mRxDateSelect.
            binding.swipeRefreshMoreLayout.onAutoRefresh()
        }
    }
}
