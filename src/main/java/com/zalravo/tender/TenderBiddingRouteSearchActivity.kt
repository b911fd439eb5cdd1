/*
 * Shows a paged, keyword-searchable list of routes for one tender notice and, when opened in check
 * mode, lets the user pick a route and return it to the caller. The refresh layout asks for each
 * page through the load listener, which calls the view model, and the results come back through
 * onTenderRouteListSuccess or onLoadFailed. The showCheckView extra decides the whole mode: it is
 * passed to the adapter, decides whether taps mark a row, and switches between the confirm bar and
 * the totals line. The picked RouteInfo goes back under CHECKED_DATA, and callers read it with
 * obtainCheckData.
 */
package com.zalravo.tender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.tender.adapter.TenderBiddingRouteSearchAdapter
import com.zalravo.tender.model.TenderBiddingRouteSearchModel
import com.zalravo.tender.req.RouteInfo
import com.zalravo.tender.req.TenderBiddingRouteSearchReq
import com.zalravo.tender.req.TenderBiddingRouteSearchRes
import com.zalravo.tender.req.TenderPage

/**
 * 招标项目 选择 线路
 */
class TenderBiddingRouteSearchActivity : BaseActivity<TenderBiddingRouteSearchModel>(),
    View.OnClickListener {
    companion object {
        const val NOTICE_CODE = "notice_code"
        const val SHOW_CHECK_VIEW = "showCheckView"
        const val CHECKED_DATA = "checkedData"
        /**
         * Request code used when this screen opens the route detail screen for a tapped row.
         */
        const val ROUTE_REQUEST_CODE = 33

        /**
         * 跳转页面
         * @param activity Activity
         * @param noticeCode String 此参数必传
         * @param showCheckView Boolean
         */
        @JvmStatic
        fun jumpPage(
            activity: Activity,
            noticeCode: String,
            showCheckView: Boolean,
            requestCode: Int
        ) {
            // Because the screen is started for a result, the caller gets the confirmed route in
            // its result intent and can pass that intent to obtainCheckData.
            activity.startActivityForResult(Intent(activity, TenderBiddingRouteSearchActivity::class.java).apply {
                // 招标项目id
                putExtra(NOTICE_CODE, noticeCode)
                // 是否展示选择框
                putExtra(SHOW_CHECK_VIEW, showCheckView)
            }, requestCode)
        }

        @JvmStatic
        fun obtainCheckData(intent: Intent?): RouteInfo?{
            // Returns null when the intent is null or holds no CHECKED_DATA extra.
            return intent?.getParcelableExtra(CHECKED_DATA)
        }
    }
    /**
     * Null until bindView runs, which is why every use goes through a safe call.
     */
    private var tenderBiddingRouteSearchAdapter: TenderBiddingRouteSearchAdapter? = null

    /**
     * Read on first use; if the caller left it out, the null value goes into every search request
     * unchanged.
     */
    private val noticeCode: String? by lazy {
        intent.getStringExtra(NOTICE_CODE)
    }
    /**
     * Defaults to false, so a caller that omits the extra gets the read-only list with the totals
     * line.
     */
    private val showCheckView: Boolean by lazy {
        intent.getBooleanExtra(SHOW_CHECK_VIEW, false)
    }

    override fun getLayout(): Int {
        return R.layout.activity_tender_bidding_route_search
    }

    override fun bindView(bundle: Bundle?) {
        findViewById<AppToolber>(R.id.toolbar).setTitle("招标线路")
        tenderBiddingRouteSearchAdapter = TenderBiddingRouteSearchAdapter(showCheckView)
        val swipeRefreshMoreLayout = findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
        swipeRefreshMoreLayout.setAdapter(tenderBiddingRouteSearchAdapter, true)
        swipeRefreshMoreLayout.addItemDecorationSize(
            ResUtil.dp2px(7f)
        )
        // In check mode a row tap marks that row first and then still opens its detail screen.
        swipeRefreshMoreLayout.addOnItemListener { adapter, _, position ->
            if (showCheckView) {
                tenderBiddingRouteSearchAdapter?.setChecked(position)
            }
            val item = adapter.getItem(position)
            // A row without a routeId opens the detail screen with an empty string.
            TenderBiddingRouteDetailActivity.jumpPage(
                this@TenderBiddingRouteSearchActivity,
                (item as TenderBiddingRouteSearchRes).routeId ?: "",
                showCheckView,
                requestCode = ROUTE_REQUEST_CODE
            )
        }
        // Child-view taps only mark the row and never open the detail screen.
        swipeRefreshMoreLayout.addOnItemChildClickListener { _, _, position ->
            if (showCheckView) {
                tenderBiddingRouteSearchAdapter?.setChecked(position)
            }
        }
        // The layout passes the page number it wants; each request carries the notice code, the
        // trimmed search text and a page size of 10, so page 2 asks for rows 11 to 20.
        swipeRefreshMoreLayout.setOnLoadListener2 {
            val postQouteList = TenderBiddingRouteSearchReq(
                noticeCode,
                findViewById<EditTextCloseView>(R.id.etSearch).text.toString().trim(),
                10,
                it
            )
            viewModel?.queryNoticeBiddingRouteSearchList(postQouteList)
        }
        // Starts the first load, so the list fills without any user action.
        swipeRefreshMoreLayout.onAutoRefresh()
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(this)
        findViewById<TextView>(R.id.tvLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRight).setOnClickListener(this)

        // Check mode shows the confirm bar and hides the totals line; otherwise the reverse.
        if (showCheckView) {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llBottom), true)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvAllBidding), false)
        } else {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llBottom), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvAllBidding), true)
        }
    }

    override fun initData() {
    }

    @LiveDataMatch
    fun onTenderRouteListSuccess(data: TenderPage<TenderBiddingRouteSearchRes>?) {
        data?.let {
            // Filled from the totals of each page that arrives, so the line tracks the latest
            // response.
            findViewById<TextView>(R.id.tvAllBidding).text =
                "合计： 线路数${data.routeNumber}条   数量${data.weight}"
            // Hands the page to the layout, which decides whether to replace or append the rows.
            findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(
                data
            )
        }
    }

    @LiveDataMatch
    fun onLoadFailed() {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onLoadMoreFail()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Search calls the view model for page 1 directly rather than going through the
            // layout's own refresh.
            R.id.tvSearch -> {
                val postQouteList = TenderBiddingRouteSearchReq(
                    noticeCode,
                    findViewById<EditTextCloseView>(R.id.etSearch).text.toString().trim(),
                    10, 1
                )
                viewModel?.queryNoticeBiddingRouteSearchList(postQouteList)
                return
            }
            R.id.tvLeft -> {
                finish()
            }
            R.id.tvRight -> {
                // The checked route is written onto this screen's own launching intent, which is
                // then sent back as the result.
                intent.putExtra(CHECKED_DATA, tenderBiddingRouteSearchAdapter?.getCheckedData())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {
                return
            }
        }
    }
}
