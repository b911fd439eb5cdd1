/*
 * Shows a paged list of notices in a pull-to-refresh layout. On creation it builds the adapter,
 * sets the empty view and the click and load listeners, then starts an automatic refresh. The
 * layout calls onLoadUI with a page number, and the view model fetches that page. The two
 * LiveDataMatch handlers then pass the page, or the failure, back to the layout.
 */
package com.zalravo.home.main.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.dispatch.user.notice.req.ReqNoticeList
import com.zalravo.dispatch.user.notice.req.RspNoticeList
import com.zalravo.home.main.notice.model.MyNoticeModel
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity
import unnamed.MyNoticeAdapter

class MyNoticeActivity : AbstractLifecycleActivity<MyNoticeModel?>(),
    OnLoadingListener2 {
    var mAdapter: MyNoticeAdapter? = null
    var nowPage = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_notice_activity)
        UtilStatus.initStatus(this, -1)
        initData()
    }

    private fun initData() {
        mAdapter = MyNoticeAdapter()
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).setAdapter(mAdapter, false)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).setEmptyView(CommEmptyView.creatorDef(this))
        // A tap casts the row to RspNoticeList and opens the announcement H5 page for its id; _t
        // carries the current milliseconds, so each opening builds a different URL.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).addOnItemListener { adapter, _, position ->
            val item = adapter.data[position] as RspNoticeList
            X5WebNoToolBarActivity.startContentUI(
                this,
                HttpURLConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/announcement?id=" + item.id,
                "公告",
                true
            )
        }
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).setOnLoadListener2(this)
        // The auto refresh is started last, after the adapter, empty view and both listeners are
        // set.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    /**
     * The layout supplies the page number; this parameter shadows the nowPage field, which is left
     * unchanged here.
     */
    override fun onLoadUI(nowPage: Int) {
        getViewModel(MyNoticeModel::class.java).getNoticeList(ReqNoticeList(nowPage))
    }

    @LiveDataMatch
    fun onQueryNoticeListSuccess(data: PageList<RspNoticeList>) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
    }

    /**
     * Any failed page, first or later, is shown as a dialog toast and reported through
     * onLoadMoreFail.
     */
    @LiveDataMatch
    fun onQueryNoticeListFial(msg: String) {
        showDialogToast(msg)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onLoadMoreFail()
    }

    companion object {
        /**
         * Starts the screen with a plain Intent carrying no extras.
         */
        @JvmStatic
        fun startContentUI(context: Context) {
            context.startActivity(Intent(context, MyNoticeActivity::class.java))
        }
    }
}
