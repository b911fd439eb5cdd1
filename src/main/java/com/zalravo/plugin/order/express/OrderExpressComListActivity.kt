/*
 * Lets the user pick an express company and hands the choice back to the caller as an activity
 * result. The caller opens it with start and a request code. On entry an automatic refresh is
 * requested, and the refresh callback asks the view model to query the list. The list that arrives
 * in onGetNetInfoSuccess is shown as one complete page. Tapping an entry stores it as JSON in the
 * result intent and closes the screen, and the caller rebuilds it with obtainData.
 */
package com.zalravo.plugin.order.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.express.adapter.OrderExpressCompanyAdapter
import com.zalravo.plugin.order.express.model.OrderExpressComListModel
import com.zalravo.plugin.order.express.req.ExpressCompanysList

class OrderExpressComListActivity : BaseActivity<OrderExpressComListModel>()  {

    private val swipeRefreshMoreLayout: SwipeRefreshMoreLayout by lazy {
        findViewById(R.id.swipe_refresh_more_layout)
    }

    override fun getLayout(): Int {
        return R.layout.order_express_com_list_activity
    }

    override fun bindView(bundle: Bundle?) {
        val mAdapter = OrderExpressCompanyAdapter()
        val emptyView : View = CommEmptyView.creatorDef(this)
        swipeRefreshMoreLayout.setAdapter(mAdapter, false)
        swipeRefreshMoreLayout.setEmptyView(emptyView)
        // Item spacing is 7 dp, converted to pixels for the current screen density.
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))

        swipeRefreshMoreLayout.addOnItemListener(onItemClickListener)
        // Only refresh fetches data, because the list is delivered as a single page (see
        // onGetNetInfoSuccess).
        swipeRefreshMoreLayout.setOnLoadListener( object : OnLoadingListener {
            override fun onLoadMoreUI(nowPage: Int) {
            }

            override fun onRefreshUI(nowPage: Int) {
                viewModel?.queryData()
            }

        })
    }

    override fun initData() {
        swipeRefreshMoreLayout.onAutoRefresh()
    }
    @LiveDataMatch
    fun onGetNetInfoSuccess(data: List<ExpressCompanysList>?) {
        // Wraps the unpaged list as page 1 of 1, with both size fields equal to the list length;
        // for example 12 companies give pageSize 12 and totalSize 12, and a null list gives an
        // empty page.
        val pageList = PageList<ExpressCompanysList>().apply {
            nowPage = 1
            totalPage = 1
            pageSize = data?.size ?: 0
            totalSize = data?.size ?: 0
            rootArray = data ?: emptyList()
        }
        swipeRefreshMoreLayout.onRefreshCompale(pageList)
    }
    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItem(position)
            // Items of any other type are ignored and the screen stays open.
            if (item is ExpressCompanysList) {
                val intent = Intent()
                intent.putExtra(EXTRA_EXPRESS_COMPANY_DATA, JsonUtil.toJson(item))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    }

    companion object {

        @JvmStatic
        fun obtainData(intent: Intent?): ExpressCompanysList {
            val data = intent?.getStringExtra(EXTRA_EXPRESS_COMPANY_DATA)
            // Never returns null: a null intent, a missing extra or a null parse result all fall
            // back to a default-constructed ExpressCompanysList.
            return data?.let { JsonUtil.toJsonObject(it, ExpressCompanysList::class.java) } ?: ExpressCompanysList()
        }

        @JvmStatic
        fun start(activity: Activity,  requestCode: Int) {
            // The caller receives RESULT_OK with this request code only when an item was tapped.
            activity.startActivityForResult(Intent(activity, OrderExpressComListActivity::class.java), requestCode)
        }

        private const val EXTRA_EXPRESS_COMPANY_DATA = "extra_express_company_data"
    }
}
