/*
 * Shows a pull-to-refresh list of bidding notices for one notice code, which comes from the
 * launching intent. start() puts the code into the intent, and obtainNoticeCode reads it back,
 * falling back to an empty string. onCreate sets up the adapter, the empty view and the refresh
 * listener, then starts an automatic refresh. Each refresh calls viewModel.queryList(noticeCode),
 * and the outcome comes back through the @LiveDataMatch methods onQuerySuccess or onQueryError.
 * Tapping an item's look button opens a web page for that notice.
 */
package com.zalravo.tender.list.notice

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.tender.list.adapter.TenderNoticeAdapter
import com.zalravo.tender.list.model.TenderNoticeModel
import com.zalravo.tender.list.req.RspTenderNotice
import com.zalravo.tender.list.req.RspTenderNoticeList

/**
 * 招标公告列表
 */
class TenderNoticeActivity : AbstractLifecycleActivity<TenderNoticeModel>() {
    private var mAdapter = TenderNoticeAdapter()

    private val swipeRefreshMoreLayout: SwipeRefreshMoreLayout? by lazy {
        findViewById(com.example.liblease.R.id.swipeRefreshMoreLayout)
    }

    /**
     * Read lazily, so the intent is only read on first use after the activity exists. A missing
     * extra yields an empty string, which is still passed to the query and to the web URL.
     */
    private val noticeCode: String by lazy {
        obtainNoticeCode(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tender_notice_activity)
        UtilStatus.initStatus(this, Color.WHITE)

        swipeRefreshMoreLayout?.run {
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(this@TenderNoticeActivity))
            addItemDecorationSize(ResUtil.dp2px(7f))
            // Load-more is marked as ended from the start, because onQuerySuccess delivers every
            // result as a single page.
            loadMoreEnd(true)
            setOnLoadListener2 {
                viewModel?.queryList(noticeCode)
            }

            addOnItemListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {

                }

                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {
                    // Only clicks on the tvNoticeLook child view open the page; other child clicks
                    // do nothing.
                    if (view?.id == R.id.tvNoticeLook) {
                        val rspTenderNotice = adapter?.getItem(position) as RspTenderNotice
                        val systemTime = CommServer.getCacheServer().systemTime
                        // The URL carries the cached server time as _t, and the notice id and
                        // noticeCode in the hash route. For example, id 42 and code ABC give
                        // ...#/clearNotice?id=42&noticeCode=ABC.
                        X5WebActivity.startContentUI(
                            this@TenderNoticeActivity,
                            "澄清公告",
                            "${HttpURLConfig.getWebUrl()}/form_h5/bidding/index.html?_t=$systemTime#/clearNotice?id=${rspTenderNotice.id}&noticeCode=$noticeCode"
                        )
                    }
                }
            })


            onAutoRefresh()
        }
    }

    @LiveDataMatch
    fun onQuerySuccess(data: RspTenderNoticeList?) {
        // A null response or a null list becomes an empty list, so the refresh still completes
        // with an empty page.
        val rootArray = data?.list ?: ArrayList()
        swipeRefreshMoreLayout?.run {
            val pageList = PageList<RspTenderNotice>()
            pageList.rootArray = rootArray
            // The whole list is wrapped as page 1 of 1, so the layout treats it as complete and
            // offers no further pages.
            pageList.nowPage = 1
            pageList.totalPage = 1
            onRefreshCompale(pageList)
        }

    }

    @LiveDataMatch
    fun onQueryError() {
        // A failed query is reported through the load-more failure path, even when a
        // pull-to-refresh started it.
        swipeRefreshMoreLayout?.onLoadMoreFail()
    }

    companion object {
        private const val NOTICE_CODE = "NOTICE_CODE"
        fun start(context: Context, noticeCode: String) {
            val intent = Intent(context, TenderNoticeActivity::class.java)
            intent.putExtra(NOTICE_CODE, noticeCode)
            context.startActivity(intent)
        }

        fun obtainNoticeCode(intent: Intent?): String {
            return intent?.getStringExtra(NOTICE_CODE) ?: ""
        }
    }
}
