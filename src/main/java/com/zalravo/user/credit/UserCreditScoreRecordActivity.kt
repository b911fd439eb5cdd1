/*
 * Shows the paged list of credit score records together with four summary figures. This screen is
 * marked deprecated. bindView makes the status bar transparent behind the toolbar, sets up the
 * adapter and the empty view, and connects each load request to queryData, then starts the first
 * refresh. onQuerySuccess passes each result page to the refresh layout and fills the counts and
 * the rate from that page. onQueryError shows a dialog and marks the load as failed.
 */
package com.zalravo.user.credit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.user.credit.adapter.UserCreditScoreRecordAdapter
import com.zalravo.user.credit.model.UserCreditScoreRecordModel
import com.zalravo.user.credit.req.RspCreditPageList
import com.zalravo.user.credit.req.RspUserCreditScoreRecord

@Deprecated(message = "废弃使用H5")
class UserCreditScoreRecordActivity : BaseActivity<UserCreditScoreRecordModel>() {

    private val refreshMoreLayout by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout) }

    private val appToolbar by lazy { findViewById<AppToolber>(R.id.appToolbar) }

    private val tvCompleteCount by lazy { findViewById<TextView>(R.id.tv_complete_count) }

    private val tvPickCount by lazy { findViewById<TextView>(R.id.tv_pick_count) }

    private val tvViolateCount by lazy { findViewById<TextView>(R.id.tv_violate_count) }

    private val tvPercent by lazy { findViewById<TextView>(R.id.tv_percent) }

    /**
     * Left empty, so the base status setup is replaced by the transparent status bar set in
     * bindView.
     */
    override fun initStatus() {
    }

    override fun bindView(bundle: Bundle?) {
        //透明状态栏
        StatusBarUtil.setTransparentForImageView(this, appToolbar)
        val emptyView = CommEmptyView.creator(this, R.drawable.base_list_empty_ic_def, "暂无数据")

        refreshMoreLayout.setAdapter(UserCreditScoreRecordAdapter(), false)
        refreshMoreLayout.setEmptyView(emptyView)
        // The value the layout supplies for each load goes to queryData unchanged.
        refreshMoreLayout.setOnLoadListener2 {
            viewModel?.queryData(it)
        }
        // Runs after the load listener is registered, so this first refresh reaches queryData.
        refreshMoreLayout.onAutoRefresh()

    }

    @LiveDataMatch
    fun onQuerySuccess(data: RspCreditPageList<RspUserCreditScoreRecord>?) {
        // The page is passed on even when it is null, so the list still finishes refreshing. The
        // summary is only updated for non-null data.
        refreshMoreLayout.onRefreshCompale(data)
        data?.run {
            // Each count gets the 次 suffix, so 5 displays as "5次".
            tvCompleteCount.text = "${succ_order_cnt_12m}次"
            tvPickCount.text = "${delist_num_1m}次"
            tvViolateCount.text = "${driver_breach_cnt_1m}次"
            // The rate is shown exactly as the response gives it, with no suffix.
            tvPercent.text = keep_promise_rate
        }

    }

    @LiveDataMatch
    fun onQueryError(msg: String) {
        showDialogToast(msg)
        // This runs for every query error, including the first refresh, and ends the layout's
        // loading state.
        refreshMoreLayout.onLoadMoreFail()
    }

    /**
     * Left empty, because loading starts from onAutoRefresh in bindView.
     */
    override fun initData() {

    }


    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context starts nothing.
            context?.startActivity(
                Intent(
                    context,
                    UserCreditScoreRecordActivity::class.java
                )
            )
        }
    }

    override fun getLayout(): Int = R.layout.user_credit_score_record_activity
}
