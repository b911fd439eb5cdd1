/*
 * Searches change history records by a typed key and shows them in a paged, pull-to-refresh list.
 * Text changes on the search box keep searchKey current and toggle the clear icon. The enter key
 * or the search button then starts a load, and the list layout asks for further pages through its
 * load listener. Results come back to onGetNetInfoSuccess, which hands the page to the layout.
 * searchKey is shared state read by every search path, so the text stream must fill it before any
 * request.
 */
package com.zalravo.plugin.order.changecarrier

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.adapter.OrderChangeCarrierMainChangeHistoryAdapter
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierMainChangeHistoryModel
import com.zalravo.plugin.order.changecarrier.req.RspOrderChangeData
import io.reactivex.android.schedulers.AndroidSchedulers

class OrderChangeCarrierHistorySearchActivity : BaseActivity<OrderChangeCarrierMainChangeHistoryModel>() {
    private val imgback by lazy { findViewById<ImageView>(R.id.img_back) }
    private val edSearch by lazy { findViewById<EditText>(R.id.ed_search) }
    private val imgSearchClear by lazy { findViewById<ImageView>(R.id.img_search_clear) }
    private val btnSearch by lazy { findViewById<TextView>(R.id.btn_search) }
    private val refreshMoreLayout by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout) }

    /**
     * Mirrors the search box text; only the textChanges subscription writes it, and it stays empty
     * until the user types.
     */
    private var searchKey = ""

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderChangeCarrierHistorySearchActivity::class.java))
        }
    }

    override fun getLayout() = R.layout.order_change_carrier_history_search_activity

    override fun bindView(bundle: Bundle?) {
        bindClickEvent(imgback)
        bindClickEvent(btnSearch)
        bindClickEvent(imgSearchClear)

        // Acts only on the ENTER key release, so the press half does not send a second request;
        // other keys return false so the EditText still handles them.
        edSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if (searchKey.isEmpty()) {
                    showToast("请输入搜索关键词")
                    return@setOnKeyListener false
                }
                val inputManger = v.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputManger.isActive) {
                    inputManger.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0)//强制隐藏键盘
                }
                // Requests page 0 straight from the view model, bypassing the layout's refresh
                // path that the search button uses.
                viewModel?.getNetInfo(0, searchKey)
                return@setOnKeyListener true
            }
            false
        }

        // RxBinding's textChanges also emits the current text on subscription, so the clear icon
        // starts hidden while the box is empty.
        putDisposable(RxTextView.textChanges(edSearch).observeOn(AndroidSchedulers.mainThread())
                .map { it.toString() }
                .subscribe {
                    if (it.isEmpty()) {
                        imgSearchClear.visibility = View.GONE
                    } else {
                        imgSearchClear.visibility = View.VISIBLE
                    }

                    searchKey = it
                })

        refreshMoreLayout.setAdapter(OrderChangeCarrierMainChangeHistoryAdapter(), true)
        refreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(refreshMoreLayout.context))
        refreshMoreLayout.addOnItemListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                super.onItemChildClick(adapter, view, position)
                // Only a tap on the copy view of a RspOrderChangeData row puts that row's orderId
                // on the clipboard; other child clicks do nothing here.
                adapter.getItem(position)?.let {
                    if (it is RspOrderChangeData && view.id == R.id.tv_copy) {
                        UtilTool.setCopyText(this@OrderChangeCarrierHistorySearchActivity, "运单号", it.orderId)
                        showToast("复制成功")
                    }
                }
            }

        })
        // The layout supplies the page number it wants, and each load uses whatever searchKey
        // holds at that moment.
        refreshMoreLayout.setOnLoadListener2 { pageNum -> viewModel?.getNetInfo(pageNum, "2", searchKey) }
    }

    override fun initData() {

    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.img_back -> finish()
            R.id.btn_search -> {
                if (searchKey.isEmpty()) {
                    showToast("请输入运单号搜索")
                    return
                }
                // Starts a refresh on the layout instead of calling the view model directly.
                refreshMoreLayout.onAutoRefresh()
            }
            R.id.img_search_clear -> edSearch.setText("")
        }
    }

    /**
     * Receives a page of records and passes it to onRefreshCompale on the layout.
     */
    @LiveDataMatch
    fun onGetNetInfoSuccess(data: PageList<RspOrderChangeData>) {
        refreshMoreLayout?.onRefreshCompale(data)
    }
}
