/*
 * Shows a searchable, paged list of prefecture entries with a header of counts, a most-recent
 * entry and followed rows, but only to a logged-in senior VIP; other users get a login or
 * authentication panel instead. initData wires every view and then calls doRefresh, which picks
 * one of three panels and, for VIP users only, starts a refresh. A refresh calls queryMarkedList;
 * its result is handed back to queryList for page 1, and the combined result rebuilds the header's
 * follow rows and completes the list. Load-more pages call queryList directly. mPrefectureName is
 * the search filter shared by both query paths, and follow toggles and pick-offer events each
 * start a new refresh.
 */
package com.zalravo.plugin.order.source.prefecture

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.BaseServer
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.loadRes
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.comm.utils.keyboard.KeyboardUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.detail.SpecialAreaDetailActivity
import com.zalravo.plugin.order.source.list.adapter.OrderPrefectureAdapter
import com.zalravo.plugin.order.source.list.event.EventSourceFragmentPause
import com.zalravo.plugin.order.source.list.req.RspInquiryOrderSourceCount
import com.zalravo.plugin.order.source.list.req.RspQueryLastSpecialArea
import com.zalravo.plugin.order.source.list.req.RspQueryOnLineSpecialArea
import com.zalravo.plugin.order.source.list.req.RspQueryPrefectureItem
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

class OrderMainListPrefectureFragment : AbstractLifecycleFragment<OrderMainListPrefectureModel>() {

    /**
     * List container that owns the recycler view, paging and empty state. It is null until
     * initVIPLoadView runs, so every use goes through a safe call.
     */
    private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null
    /**
     * Adapter for the main list rows. It also carries headerView as a header, so list positions
     * and header rows live in one recycler.
     */
    private var mAdapter: OrderPrefectureAdapter? = null
    /**
     * Inflated in initData before initVIPLoadView adds it to the adapter. Reading it before that
     * throws, because it is lateinit.
     */
    private lateinit var headerView: View

    //header中布局
    private var ll_inquiry: LinearLayout? = null
    private var inquiry_count: TextView? = null
    private var ll_offline: LinearLayout? = null
    private var offline_count: TextView? = null
    private var ll_recently: LinearLayout? = null
    private var img_logo_recently: ImageView? = null
    private var text_name_recently: TextView? = null
    private var recently_count: TextView? = null
    private var ll_follow_head: LinearLayout? = null
    private var ll_follow: LinearLayout? = null

    /**
     * Current search filter. It is sent with every queryList call, both for page 1 after the
     * marked list and for later pages. The empty string means no filter.
     */
    private var mPrefectureName = ""

    /**
     * These three panels are mutually exclusive. doRefresh shows exactly one of them, based on
     * login and VIP state.
     */
    private var unloadView: View? = null
    private var easyView: View? = null
    private var vipView: View? = null

    /**
     * Search controls. The button and keyboard listeners read searchEdit only when they fire, so
     * assigning it after they are set is fine.
     */
    private var searchBtn: View? = null
    private var searchClear: View? = null
    private var searchEdit: EditText? = null


    override fun getLayout(): Int {
        return R.layout.order_main_list_prefecture_fragment2
    }

    /**
     * The order matters here. headerView and its children must exist before initVIPLoadView
     * attaches the header, and doRefresh runs last so the three panels are already found.
     */
    override fun initData(view: View?) {
        // Jumps back to the first row and hides itself at once. The scroll listener in
        // initVIPLoadView shows it again whenever the list settles away from the top.
        view?.findViewById<ImageView?>(R.id.btn_to_top)?.setOnClickListener {
            swipeRefreshMoreLayout?.scrollToPosition(0)
            it.visibility = View.GONE
        }
        unloadView = view?.findViewById<View>(R.id.view_unload)
        easyView = view?.findViewById<View>(R.id.view_easy_load)
        vipView = view?.findViewById<View>(R.id.view_vip_load)
        headerView =
            LayoutInflater.from(context).inflate(R.layout.layout_order_prefecture_headview, null)
        ll_inquiry = headerView.findViewById(R.id.ll_inquiry)
        inquiry_count = headerView.findViewById(R.id.inquiry_count)
        ll_offline = headerView.findViewById(R.id.ll_offline)
        offline_count = headerView.findViewById(R.id.offline_count)
        ll_recently = headerView.findViewById(R.id.ll_recently)
        img_logo_recently = headerView.findViewById(R.id.img_logo_recently)
        text_name_recently = headerView.findViewById(R.id.text_name_recently)
        recently_count = headerView.findViewById(R.id.recently_count)
        ll_follow_head = headerView.findViewById(R.id.ll_follow_head)
        ll_follow = headerView.findViewById(R.id.ll_follow)
        ll_follow_head?.setOnClickListener {
            context?.let { PrefectureMoreListActivity.start(it) }

            ZStatistics.onViewClick("OrderMainListPrefectureFragment", "#tv_prefecture_more");
        }
        ll_offline?.setOnClickListener {
            OrderPrefectureOfflineActivity.start(context)
            ZStatistics.onViewClick(
                "OrderMainListPrefectureFragment",
                "#item_prefectureOffline"
            )
        }
        ll_inquiry?.setOnClickListener {
            AskPriceActicity.start(context)
            ZStatistics.onViewClick(
                "OrderMainListPrefectureFragment",
                "#item_askPrice"
            )
        }
        initUnloadView(view)
        initEasyLoadView(view)
        initVIPLoadView(view)
        doRefresh()
    }

    /**
     * Panel shown when the user is not logged in. Its button only opens the login plugin and does
     * not refresh here.
     */
    private fun initUnloadView(view: View?) {
        view?.findViewById<Button>(R.id.btn_load)
            ?.setOnClickListener { BaseServer.getLoginPluginServer()?.openLogin(context) }
    }

    /**
     * Panel shown to logged-in users who are not senior VIPs. Its button starts user
     * authentication.
     */
    private fun initEasyLoadView(view: View?) {
        view?.findViewById<View>(R.id.net_btn_reload)?.setOnClickListener {
            AMainServer.getPluginServer()?.userAuthent(context)
        }
    }

    /**
     * Builds the list, its header, the item actions and the search box. Paging callbacks split the
     * work: a refresh goes through queryMarkedList first, while later pages call queryList with
     * the current filter and page number.
     */
    private fun initVIPLoadView(view: View?) {
        mAdapter = OrderPrefectureAdapter()
        swipeRefreshMoreLayout =
            view?.findViewById<SwipeRefreshMoreLayout?>(R.id.swipe_refresh_more_layout)?.apply {
                addItemDecorationSize(ResUtil.dp2px(1f))
                setAdapter(mAdapter, true)
                setEmptyView(CommEmptyView.creatorDef(this@OrderMainListPrefectureFragment.context))
                setOnLoadListener(object : OnLoadingListener {
                    override fun onRefreshUI(nowPage: Int) {
                        viewModel?.queryMarkedList()
                    }

                    override fun onLoadMoreUI(nowPage: Int) {
                        viewModel?.queryList(null, mPrefectureName, nowPage)
                    }

                })
                addOnItemChildClickListener { adapter, view, position ->
                    val item = mAdapter?.data?.get(position)
                    when (view.id) {
                        R.id.layout_one -> {
                            this@OrderMainListPrefectureFragment.context?.let {
                                // Opening an entry asks for location permission first. With
                                // permission and a fix whose errorCode is 0, the coordinates are
                                // appended to the detail URL. On a failed fix or a denied
                                // permission, currentLat and currentLng are sent empty, and the
                                // entry still opens.
                                PermissionUtil.location(it, object : PermissionCallBack() {
                                    override fun onHasPermission() {
                                        LocationUtil.getSingleLocationClient(AppCacheManager.getApplication()) { location ->
                                            var currentLat = ""
                                            var currentLng = ""
                                            if (location != null && location.errorCode == 0) {
                                                currentLat = "" + location.latitude
                                                currentLng = "" + location.longitude
                                            }
                                            SpecialAreaDetailActivity.start(
                                                it,
                                                "${HttpURLConfig.getWebUrl()}/form_h5/order/index.html?_t=${System.currentTimeMillis()}#/areaGoodList?id=${item?.id}&currentLat=${currentLat}&currentLng=${currentLng}"
                                            )
                                            ZStatistics.onViewClick(
                                                "OrderMainListPrefectureFragment",
                                                "#layout_one_${position}",
                                                "requestParam",
                                                JsonUtil.toJson(item)
                                            );
                                        }
                                    }

                                    override fun onFailedPermission() {
                                        super.onFailedPermission()
                                        SpecialAreaDetailActivity.start(
                                            it,
                                            "${HttpURLConfig.getWebUrl()}/form_h5/order/index.html?_t=${System.currentTimeMillis()}#/areaGoodList?id=${item?.id}&currentLat=&currentLng="
                                        )
                                        ZStatistics.onViewClick(
                                            "OrderMainListPrefectureFragment",
                                            "#layout_one_${position}",
                                            "requestParam",
                                            JsonUtil.toJson(item)
                                        );
                                    }
                                })
                            }
                        }
                        R.id.tv_mark -> {
                            // Toggles the follow state. For example, followStatus 1 sends "0" with
                            // old status 1, and followStatus 0 or null sends "1" with old status 0
                            // (null falls back to 0). On success, onChangeMarkedStatusSuccess
                            // refreshes the list.
                            viewModel?.changeMarkedStatus(
                                item?.prefectureName,
                                item?.id,
                                if (item?.followStatus == 1) "0" else "1",
                                item?.followStatus ?: 0
                            )
                            ZStatistics.onViewClick(
                                "OrderMainListPrefectureFragment",
                                "#tv_mark_cancle_${position}",
                                "requestParam",
                                JsonUtil.toJson(item)
                            );
                        }
                    }
                }
                // Header and empty view are not shown together, and the header holding the counts
                // and follow rows is attached once here.
                mAdapter?.setHeaderAndEmpty(false)
                mAdapter?.addHeaderView(headerView)
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Visibility is checked only when scrolling stops, not on every frame.
                        // canScrollVertically(-1) is false at the very top, which hides the to-top
                        // button; anywhere lower shows it.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val canScrollUp = recyclerView.canScrollVertically(-1)
                            val toTopBtn = view?.findViewById<ImageView?>(R.id.btn_to_top)
                            if (canScrollUp.not()) {
                                toTopBtn?.visibility = View.GONE
                            } else {
                                toTopBtn?.visibility = View.VISIBLE
                            }
                        }
                    }

                })
            }
        searchClear = view?.findViewById(R.id.btn_clear)
        // Clearing empties the box, drops the filter and refreshes, so the list returns to all
        // entries.
        searchClear?.setOnClickListener {
            searchEdit?.setText("")
            mPrefectureName = ""
            swipeRefreshMoreLayout?.onAutoRefresh()
        }
        searchBtn = view?.findViewById(R.id.btn_search)
        searchBtn?.setOnClickListener {
            val text = searchEdit?.text?.toString() ?: ""
            // A blank query only shows a toast, using the field's hint or a fallback label, and
            // leaves the current filter and list untouched.
            if (text.isEmpty()) {
                showToast("请输入${searchEdit?.hint ?: "专区名称"}")
                return@setOnClickListener
            }
            KeyboardUtil.hideKeyboard(activity)
            mPrefectureName = text
            swipeRefreshMoreLayout?.onAutoRefresh()
        }
        searchEdit = view?.findViewById(R.id.search_title)
        // Text changes are debounced by 100 ms and then handled on the main thread. The clear
        // button is visible only while the box has text. putDisposable ties the subscription to
        // this fragment.
        searchEdit?.let { et ->
            putDisposable(
                RxTextView.textChanges(et).map { v -> v.toString() }
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { data ->
                        searchClear?.let {
                            ViewUtil.setVisible(it, data.isNotEmpty())
                        }
                    })
            et.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                    // The keyboard search action repeats the search button's logic. Returning true
                    // consumes the action, even for the blank-text toast; any other action returns
                    // false and falls through to the default.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val text = searchEdit?.text?.toString() ?: ""
                        if (text.isEmpty()) {
                            showToast("请输入${searchEdit?.hint ?: "专区名称"}")
                            return true
                        }
                        KeyboardUtil.hideKeyboard(activity)
                        mPrefectureName = text
                        swipeRefreshMoreLayout?.onAutoRefresh()
                        return true
                    }
                    return false
                }
            })
        }
    }

    /**
     * A null login or relation counts as not senior VIP, because the check is != true. Only the
     * VIP branch refreshes the list; the other two just swap panels.
     */
    fun doRefresh() {
        if (CommServer.getUserServer().isLogin.not()) {
            unloadView?.let { ViewUtil.setVisible(it, true) }
            easyView?.let { ViewUtil.setVisible(it, false) }
            vipView?.let { ViewUtil.setVisible(it, false) }
        } else if (CommServer.getUserServer().login?.relation?.isSeniorVip != true) { //是否是高级用户
            unloadView?.let { ViewUtil.setVisible(it, false) }
            easyView?.let { ViewUtil.setVisible(it, true) }
            vipView?.let { ViewUtil.setVisible(it, false) }
        } else {
            //刷新页面
            unloadView?.let { ViewUtil.setVisible(it, false) }
            easyView?.let { ViewUtil.setVisible(it, false) }
            vipView?.let { ViewUtil.setVisible(it, true) }
            swipeRefreshMoreLayout?.onAutoRefresh()
        }
    }

    @LiveDataMatch
    fun onQueryMarkedListSuccess(rsp: PageList<RspQueryPrefectureItem>?) {
        // Starts page 1 of the main query, passing the marked-list result through as the first
        // argument along with the current filter. The result may be null, and it is passed on as
        // is.
        viewModel?.queryList(rsp, mPrefectureName, 1)
    }

    @LiveDataMatch
    fun onQueryPrefectureList(
        rsp: PageList<RspQueryPrefectureItem>?,
        mRsp: PageList<RspQueryPrefectureItem>?
    ) {
        // When mRsp is non-null, the follow rows are rebuilt from scratch: all old rows are
        // removed first, so repeated refreshes do not stack duplicates. rsp completes the list
        // whether or not mRsp is null.
        mRsp?.let {
            ll_follow?.removeAllViews()
            mRsp.rootArray?.let {
                for (item in it) {
                    val itemView = LayoutInflater.from(context)
                        .inflate(R.layout.order_main_list_prefecture_item, null)
                    itemView.setOnClickListener {
                        context?.let {
                            // Each follow row opens its entry with the same permission and
                            // location steps as a list tap, but without a statistics event.
                            PermissionUtil.location(it, object : PermissionCallBack() {
                                override fun onHasPermission() {
                                    LocationUtil.getSingleLocationClient(AppCacheManager.getApplication()) { location ->
                                        var currentLat = ""
                                        var currentLng = ""
                                        if (location != null && location.errorCode == 0) {
                                            currentLat = "" + location.latitude
                                            currentLng = "" + location.longitude
                                        }
                                        SpecialAreaDetailActivity.start(
                                            it,
                                            "${HttpURLConfig.getWebUrl()}/form_h5/order/index.html?_t=${System.currentTimeMillis()}#/areaGoodList?id=${item?.id}&currentLat=${currentLat}&currentLng=${currentLng}"
                                        )
                                    }
                                }

                                override fun onFailedPermission() {
                                    super.onFailedPermission()
                                    SpecialAreaDetailActivity.start(
                                        it,
                                        "${HttpURLConfig.getWebUrl()}/form_h5/order/index.html?_t=${System.currentTimeMillis()}#/areaGoodList?id=${item?.id}&currentLat=&currentLng="
                                    )
                                }
                            })
                        }
                    }
                    val iv_logo = itemView.findViewById<ImageView?>(R.id.img_logo)
                    iv_logo.loadUrl(
                        HttpURLConfig.getUrlImage(item.prefectureLogo),
                        Options.creator().setPlaceholder(R.drawable.base_img_placeholder_small)
                    )
                    itemView.findViewById<TextView>(R.id.tv_name).text = item.prefectureName
                    val imgCollect = itemView.findViewById<ImageView>(R.id.tv_mark)
                    // The icon reflects the current state. followStatus 1 shows the cancel-follow
                    // image, and any other value shows the follow image.
                    imgCollect.loadRes(
                        if (item.followStatus == 1) {
                            R.drawable.ic_cancle_fllow
                        } else {
                            R.drawable.ic_fllow
                        }
                    )
                    imgCollect.setOnClickListener {
                        // Same toggle rule as tv_mark in the list. The success callback refreshes
                        // everything, which redraws this row with its new state.
                        viewModel?.changeMarkedStatus(
                            item?.prefectureName,
                            item?.id,
                            if (item?.followStatus == 1) "0" else "1",
                            item?.followStatus ?: 0
                        )
                    }
                    val tv_count = itemView.findViewById<TextView>(R.id.tv_count)
                    tv_count.text = item.unDealSize
                    ll_follow?.addView(itemView)
                }
            }
        }

        // Completes the refresh with rsp. This runs even when mRsp is null and no follow rows were
        // rebuilt.
        swipeRefreshMoreLayout?.onRefreshCompale(rsp)
    }

    @LiveDataMatch
    fun onQueryMarkedListFailed() {
        // Both failure callbacks end the loading state through onLoadMoreFail.
        swipeRefreshMoreLayout?.onLoadMoreFail()
    }

    @LiveDataMatch
    fun onQueryMarkedLionQueryPrefectureListFailed() {
        swipeRefreshMoreLayout?.onLoadMoreFail()
    }

    @LiveDataMatch
    fun onReqQueryInquiryOrderSourceCount(bean: RspInquiryOrderSourceCount?) {
        // A missing or non-numeric count becomes 0, and anything above 99 is capped. For example,
        // "150" shows "99+", "99" shows "99" and "abc" shows "0".
        var count: Int = bean?.data?.toIntOrNull() ?: 0
        if (count > 99) {
            inquiry_count?.setText("99+")
        } else {
            inquiry_count?.setText(count.toString())
        }
    }

    @LiveDataMatch
    fun onReqQuerySourceOfTenderGoodsCount(bean: RspQueryOnLineSpecialArea?) {
        // Same rule as the inquiry count, applied to the offline count view.
        var count: Int = bean?.data?.toIntOrNull() ?: 0
        if (count > 99) {
            offline_count?.setText("99+")
        } else {
            offline_count?.setText(count.toString())
        }
    }

    @LiveDataMatch
    fun onReqQueryLastSpecialArea(bean: RspQueryLastSpecialArea?) {
        // A null or empty name hides the recent block. Otherwise the block is shown and its click
        // target, name, capped count and logo are set from this bean.
        if (!TextUtils.isEmpty(bean?.prefectureName)) {
            ll_recently?.let { ViewUtil.setVisible(it, true) }
            // Unlike list taps, this opens the entry with specialAreaId and no location parameters
            // or permission request. The listener is replaced on every update, so it always uses
            // the latest bean.
            ll_recently?.setOnClickListener {
                SpecialAreaDetailActivity.start(
                    context,
                    "${HttpURLConfig.getWebUrl()}/form_h5/order/index.html?_t=${System.currentTimeMillis()}#/areaGoodList?id=${bean?.specialAreaId}"
                )
            }
            text_name_recently?.setText(bean?.prefectureName)
            // Capped like the header counts. For example, unDealSize "120" shows "99+", and a null
            // value shows "0".
            var recentlyCount = bean?.unDealSize?.toIntOrNull() ?: 0
            if (recentlyCount > 99) {
                recently_count?.setText("99+")
            } else {
                recently_count?.setText(recentlyCount.toString())
            }
            img_logo_recently.loadUrl(
                HttpURLConfig.getUrlImage(bean?.prefectureLogo),
                Options.creator().setPlaceholder(R.drawable.qiye)
            )
        } else {
            ll_recently?.let { ViewUtil.setVisible(it, false) }
        }
    }

    @RxBusEvent(from = " 摘单or 议价成功")
    fun onEventPickOfferClose(success: RxEventPickOffer) {
        // A successful pick or offer reloads the list from the first page through the normal
        // refresh path.
        swipeRefreshMoreLayout?.onAutoRefresh()
    }


    override fun onPause() {
        super.onPause()
        // Stops a spinner left running when the fragment pauses. It only acts when a refresh is in
        // progress, and it does not cancel the request itself.
        if (swipeRefreshMoreLayout?.isRefreshing == true) {
            swipeRefreshMoreLayout?.setRefreshing(false)
        }
    }

    @RxBusEvent(from = "")
    fun onSourceFragmentPause(event: EventSourceFragmentPause) {
        // Same spinner reset, triggered by a bus event instead of this fragment's own pause.
        if (swipeRefreshMoreLayout?.isRefreshing == true) {
            swipeRefreshMoreLayout?.setRefreshing(false)
        }
    }

    @LiveDataMatch
    fun onChangeMarkedStatusSuccess(msg: String?) {
        // Refreshes before showing the message so the toggled follow state is reloaded. The toast
        // is centered and long, and shows msg as is.
        swipeRefreshMoreLayout?.onAutoRefresh()
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    companion object {
        @JvmStatic
        fun instance(context: Context): OrderMainListPrefectureFragment {
            val bundle = Bundle()
            return instantiate(
                context,
                OrderMainListPrefectureFragment::class.java.name,
                bundle
            ) as OrderMainListPrefectureFragment
        }
    }

}
