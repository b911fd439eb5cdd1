/*
 * Shows a searchable, paged list of convection routes, gated by the user's login and membership
 * state. initData finds three alternative panels and wires their buttons, then doRefresh shows
 * exactly one of them. Only the senior-VIP path starts a list load. The refresh layout asks the
 * view model for each page with the current search term, and results return through onQueryData.
 * Searching, clearing the search and a pick/offer bus event all reload the list through
 * onAutoRefresh.
 */
package com.zalravo.plugin.order.source.convection

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.BaseServer
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.keyboard.KeyboardUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.convection.adapter.OrderConvectionAdapter
import com.zalravo.plugin.order.source.convection.model.OrderMainListConvectionModel
import com.zalravo.plugin.order.source.convection.req.ConvectionRouteItem
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class OrderMainListConvectionFragment : AbstractLifecycleFragment<OrderMainListConvectionModel>() {

    private val mAdapter = OrderConvectionAdapter()

    private var searchEdit: EditText? = null
    private var searchBtn: View? = null
    private var searchClear: View? = null

    /**
     * Search term sent with every page request. Only the search and clear handlers change it, so
     * load-more keeps using the last submitted term even if the box text has since been edited.
     */
    private var mPrefectureName = ""

    var unloadView: View? = null  // 未登录
    var easyView: View? = null    // 非会员
    var vipView: View? = null    // 会员

    override fun getLayout(): Int {
        return R.layout.order_main_list_convection_fragment
    }

    override fun initData(view: View?) {
        view?.findViewById<ImageView>(R.id.btn_to_top)?.setOnClickListener {
            // Jumps back to the first item and hides the button. The scroll listener shows the
            // button again once scrolling stops away from the top.
            swipeRefreshMoreLayout?.scrollToPosition(0)
            it.visibility = View.GONE
        }

        unloadView = view?.findViewById(R.id.view_unload)
        easyView = view?.findViewById(R.id.view_easy_load)
        vipView = view?.findViewById(R.id.view_vip_load)

        initUnloadView(view)
        initEasyLoadView(view)
        initVIPLoadView(view)

        // Runs last, so the panels and the refresh layout already exist when it toggles visibility
        // or starts a refresh.
        doRefresh()

    }

    private fun initUnloadView(view: View?) {
        view?.findViewById<Button>(R.id.btn_load)?.setOnClickListener {
            BaseServer.getLoginPluginServer()?.openLogin(context)
        }
    }

    private fun initEasyLoadView(view: View?) {
        view?.findViewById<View>(R.id.net_btn_reload)?.setOnClickListener {
            AMainServer.getPluginServer()?.userAuthent(context)
        }
    }

    /**
     * Stays null until initVIPLoadView runs, so any earlier onAutoRefresh call does nothing.
     */
    private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null
    private fun initVIPLoadView(view: View?) {

        swipeRefreshMoreLayout = view?.findViewById(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout?.let {
            it.addItemDecorationSize(ResUtil.dp2px(8f))
            it.setAdapter(mAdapter, true)
            it.setEmptyView(CommEmptyView.creatorDef(context))
            // The layout supplies the page number, and the current mPrefectureName is read at call
            // time for every page.
            it.setOnLoadListener2 { page -> viewModel?.queryConvectionRouteList(page, mPrefectureName) }
            it.addOnItemListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val data = adapter.getItem(position)
                    // getItem is untyped, so only ConvectionRouteItem rows open the detail screen.
                    if (data is ConvectionRouteItem) {
                        OrderConvectionActivity.start(context, data.routeId)
                    }
                }
            })

            it.getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // canScrollVertically(-1) is true when content lies above the viewport,
                        // meaning the list is not at the top.
                        if (recyclerView.canScrollVertically(-1)) {
                            view?.findViewById<ImageView>(R.id.btn_to_top)?.visibility = View.VISIBLE
                        } else {
                            view?.findViewById<ImageView>(R.id.btn_to_top)?.visibility = View.GONE
                        }
                    }
                }
            })
        }

        // The clear and search listeners read searchEdit only when clicked, so it can be assigned
        // further down.
        searchClear = view?.findViewById(R.id.btn_clear)
        searchClear?.setOnClickListener {
            searchEdit?.setText("")
            mPrefectureName = ""
            swipeRefreshMoreLayout?.onAutoRefresh()
        }
        searchBtn = view?.findViewById(R.id.btn_search)
        searchBtn?.setOnClickListener {
            val trim = searchEdit?.text?.toString() ?: ""
            // An empty box shows a toast built from the field's hint, or a default label, and
            // keeps the previous filter unchanged.
            if (trim.isEmpty()) {
                showToast("请输入${searchEdit?.hint ?: "启运地/目的地"}")
                return@setOnClickListener
            }
            KeyboardUtil.hideKeyboard(activity)
            mPrefectureName = trim
            swipeRefreshMoreLayout?.onAutoRefresh()
        }
        searchEdit = view?.findViewById(R.id.search_title)
        searchEdit?.let { edit ->
            putDisposable(RxTextView.textChanges(edit).map { it.toString() }.debounce(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { searchClear?.let { clear -> ViewUtil.setVisible(clear, it.isNotEmpty()) } })

            // Repeats the search button's logic for the keyboard search key. Returning true
            // consumes that action, and false lets other editor actions keep their default
            // handling.
            edit.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val trim = searchEdit?.text?.toString() ?: ""
                    if (trim.isEmpty()) {
                        showToast("请输入${searchEdit?.hint ?: "启运地/目的地"}")
                        return@setOnEditorActionListener true
                    }
                    KeyboardUtil.hideKeyboard(activity)
                    mPrefectureName = trim
                    swipeRefreshMoreLayout?.onAutoRefresh()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    fun doRefresh() {
        // Logged-out users see the login panel. Senior VIPs see the list and trigger a reload.
        // Every other logged-in user sees the membership panel, which loads no data.
        if (!CommServer.getUserServer().isLogin) {
            unloadView?.let { ViewUtil.setVisible(it, true) }
            easyView?.let { ViewUtil.setVisible(it, false) }
            vipView?.let { ViewUtil.setVisible(it, false) }
        } else {
            val login = CommServer.getUserServer().login
            // The `== true` check treats a missing login, a missing relation or a null flag as
            // non-VIP.
            if (login?.relation?.isSeniorVip == true) { // vip 用户
                unloadView?.let { ViewUtil.setVisible(it, false) }
                easyView?.let { ViewUtil.setVisible(it, false) }
                vipView?.let { ViewUtil.setVisible(it, true) }
                swipeRefreshMoreLayout?.onAutoRefresh()
            } else {
                unloadView?.let { ViewUtil.setVisible(it, false) }
                easyView?.let { ViewUtil.setVisible(it, true) }
                vipView?.let { ViewUtil.setVisible(it, false) }
            }

        }
    }

    @LiveDataMatch
    fun onQueryData(data: PageList<ConvectionRouteItem>) {
        // Hands each page result to the refresh layout, which receives first pages and later pages
        // the same way.
        swipeRefreshMoreLayout?.onRefreshCompale(data)
    }

    /** 摘单or 议价 */
    @RxBusEvent(from = " 摘单or 议价成功")
    fun onEventPickOfferClose(success: RxEventPickOffer) {
        // Reloads from the first page after a pick or offer succeeds, so the list reflects the
        // change.
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    override fun onPause() {
        super.onPause()
        // Clears a refresh indicator that is still showing when the fragment pauses.
        swipeRefreshMoreLayout?.let { if (it.isRefreshing) it.setRefreshing(false) }
    }

    companion object {
        @JvmStatic
        fun instance(context: Context): OrderMainListConvectionFragment {
            val args = Bundle()
            // Builds the fragment through Fragment.instantiate with an empty argument Bundle, and
            // the fragment reads no arguments.
            return Fragment.instantiate(context, OrderMainListConvectionFragment::class.java.name, args) as OrderMainListConvectionFragment
        }
    }
}
