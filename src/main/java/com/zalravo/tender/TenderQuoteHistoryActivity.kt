/*
 * Shows a paged list of past quotes for one tender route, using the notice route code and expect
 * id passed in through jumpPage. bindView sets up the toolbar and the SwipeRefreshMoreLayout. The
 * layout's load listener turns each requested page index into a TenderQuoteHistoryReq for the view
 * model. Results come back through the two LiveDataMatch methods: a success passes the page to the
 * layout, and a failure marks the load as failed.
 */
package com.zalravo.tender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.tender.adapter.TenderQuoteHistoryAdapter
import com.zalravo.tender.model.TenderQuoteHistoryModel
import com.zalravo.tender.req.TenderQuoteHistoryReq
import com.zalravo.tender.req.TenderQuoteHistoryRes

/**
 * 类描述：招标路线历史报价记录
 **/
class TenderQuoteHistoryActivity : BaseActivity<TenderQuoteHistoryModel>() {

    override fun getLayout() = R.layout.activity_tender_quote_history

    /**
     * Read lazily from the launch intent on first use, so it is null if the activity was started
     * without this extra.
     */
    private val noticeRouteCode by lazy { intent.getStringExtra(NOTICE_ROUTE_CODE) }
    private val expectId by lazy { intent.getStringExtra(EXPECT_ID) }

    override fun initData() {

    }

    private fun initView() {
        findViewById<AppToolber>(R.id.toolbar).setTitle("历史报价")

        val refreshLayout =  findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
        val mAdapter = TenderQuoteHistoryAdapter()
        refreshLayout.setAdapter(mAdapter,true)
        refreshLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        refreshLayout.addOnItemListener { adapter, view, i ->

        }


        // Each load asks for the page index supplied by the layout, 10 rows per page.
        refreshLayout.setOnLoadListener2 { index ->
            val req = TenderQuoteHistoryReq(
                noticeRouteCode,
                if(TextUtils.isEmpty(expectId))"0" else expectId,
                10,
                index
            )
            // A null or empty expect id is sent as "0", so a launch with expectId "" still queries
            // with "0". Nothing is requested while viewModel is null.
            viewModel?.queryTenderQuoteHistoryList(req)
        }
        // Starts the first load, so the load listener has to be registered before this call.
        refreshLayout.onAutoRefresh()



    }

    @LiveDataMatch
    fun onTenderRouteListSuccess(data: PageList<TenderQuoteHistoryRes>?) {
        // A null page is ignored, which leaves the layout's refresh state as it was.
        if (data != null) {
            val refreshLayout =  findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            refreshLayout.onRefreshCompale(data)
        }
    }

    @LiveDataMatch
    fun onLoadFailed() {
        val refreshLayout =  findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
        // The layout is looked up again here because initView keeps it only in a local variable.
        refreshLayout.onLoadMoreFail()
    }

    override fun bindView(bundle: Bundle?) {
        initView()
    }


    companion object {
        const val NOTICE_ROUTE_CODE = "noticeRouteCode"
        const val EXPECT_ID = "expectId"

        @JvmStatic
        fun jumpPage(
            context: Context,
            noticeRouteCode: String,
            expectId: String
        ) {
            val intent = Intent(context, TenderQuoteHistoryActivity::class.java)
            intent.putExtra(NOTICE_ROUTE_CODE, noticeRouteCode)
            intent.putExtra(EXPECT_ID, expectId)
            context.startActivity(intent)
        }
    }
}
