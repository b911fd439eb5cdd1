/*
 * Shows a paged list of goods search results and reloads it whenever the route, filters, location
 * or voice text change. Every reload goes through the refresh layout's auto refresh. Its load
 * listener copies the current filter into searchData and calls the view model's query with the
 * page, type and last known coordinates. The view model answers through the LiveDataMatch methods,
 * which wrap the response in a PageList for the layout and, for some user roles, ask whether the
 * user has an approved vehicle. searchData, filterSearchData and the coordinates are shared state
 * that the start/end view, filter view, filter popup and voice dialog result each change before
 * they trigger a refresh.
 */
package com.zalravo.plugin.order.source.search.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.CommServer
import com.zalravo.comm.asr.BaiduASRDialog
import com.zalravo.comm.asr.BaiduASRDialogActivity
import com.zalravo.comm.asr.ChainRecogListener
import com.zalravo.comm.asr.DigitalDialogInput
import com.zalravo.comm.asr.MyRecognizer
import com.zalravo.comm.asr.OnlineRecogParams
import com.zalravo.comm.asr.StatusRecogListener
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.sse.model.RspUserAuditPassVehicle
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.bean.req.RspQuerySourceOfGoods
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener
import com.zalravo.plugin.order.source.list.comm.OrderListNearByAdapter
import com.zalravo.plugin.order.source.list.comm.SourceType
import com.zalravo.plugin.order.source.list.model.OrderListViewModel
import com.zalravo.plugin.order.source.list.model.SourceOfGoodsSearchData
import com.zalravo.plugin.order.source.list.view.OrderSourceFilterView
import com.zalravo.plugin.order.source.list.view.OrderStartEndViewV5
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData
import com.zalravo.plugin.order.source.list.view.pop.OrderSelectOtherPopWindow
import com.zalravo.plugin.order.source.search.entity.ELocation
import com.zalravo.plugin.order.source.search.entity.OrderSourceSearchData
import com.zalravo.plugin.order.source.search.model.OrderSourceSearchModel

/**
 * Arguments are read lazily from the Bundle that the companion instance methods build, so the keys
 * written there must match the ones read here.
 */
class OrderSourceSearchResultFragment : BaseFragment<OrderSourceSearchModel>() {

    private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null

    /**
     * The same SourceType is passed to the item listener in bindView, so the adapter and the click
     * handling work in the same search mode.
     */
    private var orderListAdapter: OrderListNearByAdapter =
        OrderListNearByAdapter(SourceType.货源广场搜索)

    private var orderStartEndView: OrderStartEndViewV5? = null
    private var ly_search: LinearLayout? = null
    /**
     * Holds the filter last chosen in the filter view or popup. The load listener sends it to the
     * query only when fromRun is true.
     */
    private var filterSearchData = FilterSearchData()
    private var orderSourceFilterView: OrderSourceFilterView? = null

    private val EXTRA_SEARCH_TYPE = "extra_search_type"
    private val EXTRA_SEARCH_DATA = "extra_search_data"

    /**
     * Falls back to 1 when there are no arguments or the key is absent.
     */
    private val type by lazy {
        arguments?.getInt(EXTRA_SEARCH_TYPE, 1) ?: 1
    }

    /**
     * Parsed once. A missing argument or a null parse result both give an empty
     * OrderSourceSearchData, so searchData is never null. The same instance is then changed in
     * place by the route, popup and voice handlers.
     */
    private val searchData by lazy {
        arguments?.getString(EXTRA_SEARCH_DATA)?.let { json ->
            JsonUtil.toJsonObject(json, OrderSourceSearchData::class.java)
                ?: OrderSourceSearchData()
        } ?: OrderSourceSearchData()
    }

    /**
     * The three-argument instance never writes this key, so fragments built through it take the
     * non-fromRun path.
     */
    private val fromRun by lazy {
        arguments?.getBoolean("fromRun", false) ?: false
    }

    //当前定位latlon
    private var currentLng: String = ""
    /**
     * Both coordinates stay empty strings until a location event arrives, and queries made before
     * that send empty strings.
     */
    private var currentLat: String = ""
    override fun getLayout(): Int {
        return R.layout.order_source_search_result_fragment
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        swipeRefreshMoreLayout = v.findViewById(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout?.apply {
            addItemDecorationSize(ResUtil.dp2px(8f))
            setAdapter(
                orderListAdapter,
                true
            )
            // The empty view reuses the search head layout, with its second empty-text view forced
            // visible.
            val headView = View.inflate(this@OrderSourceSearchResultFragment.context, R.layout.layout_order_search_headview, null)
            val tvEmptyText: TextView = headView.findViewById(R.id.tv_empty_text_2)
            ViewUtil.setVisible(tvEmptyText, true)
            setEmptyView(headView)
            // Runs for every refresh and page load with the page chosen by the layout. Outside
            // fromRun, a fresh filter is built from searchData's orderMark, startTime and endTime
            // on each load, replacing whatever filter searchData held before.
            setOnLoadListener2 { page ->
                if (fromRun) {
                    searchData.filterSearchData = this@OrderSourceSearchResultFragment.filterSearchData
                } else {
                    searchData.filterSearchData = FilterSearchData()
                    searchData.filterSearchData.orderMark = searchData.orderMark
                    searchData.filterSearchData.startTime = searchData.startTime
                    searchData.filterSearchData.endTime = searchData.endTime
                }
                // Sets the adapter's orderMark before the request goes out, so rows are drawn with
                // the same mark the query used.
                orderListAdapter.orderMark = searchData.filterSearchData.orderMark
                viewModel?.query(searchData, page, type, currentLng, currentLat)
            }
            addOnItemListener(OrderListCommListener(SourceType.货源广场搜索, viewModel))
        }
        orderStartEndView = v.findViewById(R.id.order_start_end_view)
        orderStartEndView?.setUpDownVisible(false)
        ly_search = v.findViewById(R.id.ly_search)
        // The search bar is shown only when the fragment was opened with fromRun true.
        ly_search?.visibility = if (fromRun) View.VISIBLE else View.GONE
        initStartEndView(v)

        orderListAdapter.onItemViewCallback = (object :
            OrderListNearByAdapter.OnItemViewCallback {
            // Sends one exposure event per item the adapter reports, keyed by that item's orderId.
            override fun onItemView(position: Int, item: EGoods) {
                ZStatistics.onEventExposure(
                    "sshylby",
                    "sshylby_ydkw",
                    "orderid",
                    item.orderId
                )
            }
        })
    }

    override fun initData() {
        // Reads the cached flag with false as the default, then triggers the first load through
        // the refresh layout.
        isConvertRun = AppCacheManager.getCache("isConvertRun", Boolean::class.java, false)
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    private fun initStartEndView(v: View) {
        // When isConvertRun is true, the view shows searchData's end cities as start and its start
        // cities as end. searchData itself is not swapped here.
        if (isConvertRun) {
            orderStartEndView?.setStartCity(searchData.endAddressList)
            orderStartEndView?.setEndCity(searchData.startAddressList)
        } else {
            orderStartEndView?.setStartCity(searchData.startAddressList)
            orderStartEndView?.setEndCity(searchData.endAddressList)
        }
        orderStartEndView?.setOnItemClickListener(onItemClickListener)
        // Clears the voice text and sets initFlag to "0" so the next query runs on the route
        // alone. The view's cities are read before doConvertLocationAction runs. For example, if
        // the view shows start A and end B and it is true, searchData gets start B and end A, and
        // then the view swaps its display to match.
        orderStartEndView?.setOnConverPositionListener {
            searchData.voiceText = ""
            searchData.initFlag = "0"
            val startECity = orderStartEndView?.startCity
            val endECity = orderStartEndView?.endCity
            if (it) {
                //转换位置
                searchData.startAddressList = endECity!!
                searchData.endAddressList = startECity!!
            } else {
                //还原位置
                searchData.startAddressList = startECity!!
                searchData.endAddressList = endECity!!
            }
            orderStartEndView?.doConvertLocationAction(it)
            // Empties the list before reloading, so rows for the old route are not shown while the
            // new query runs.
            orderListAdapter.setNewData(null)
            //刷新列表数据s
            doRefresh()
        }
        // Same select state that the popup's dismiss listener restores.
        orderStartEndView?.setSelectState(0)
        orderSourceFilterView = v.findViewById(R.id.filter_view)
        // A filter change stores the new filter, stops any running refresh indicator, then starts
        // a new auto refresh.
        orderSourceFilterView?.onChange = {
            filterSearchData = it
            swipeRefreshMoreLayout?.setRefreshing(false)
            swipeRefreshMoreLayout?.onAutoRefresh()
        }
        swipeRefreshMoreLayout?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })
    }


    /**
     * Reads the online recognition parameters from the default shared preferences through
     * OnlineRecogParams.
     */
    protected fun fetchParams(): Map<String, Any> {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context)
        return OnlineRecogParams().fetch(sp)
    }

    /**
     * 刷新列表数据
     */
    fun doRefresh() {
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    /**
     * Null coordinates from the event become empty strings, and each location event reloads the
     * list with the new position.
     */
    @RxBusEvent(from = "定位")
    fun oEventLoaction(data: ELocation) {
        currentLat = data.currentLat ?: ""
        currentLng = data.currentLng ?: ""
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    /**
     * A null response passes a null PageList to onRefreshCompale. Otherwise the paging fields and
     * rows are copied over one to one.
     */
    @LiveDataMatch
    fun onGetNetInfoSuccess(data: RspQuerySourceOfGoods?) {
        swipeRefreshMoreLayout?.apply {
            var pageList: PageList<EGoods>? = null
            if (data != null) {
                pageList = PageList()
                pageList.nowPage = data.nowPage
                pageList.pageSize = data.pageSize
                pageList.totalPage = data.totalPage
                pageList.totalSize = data.totalSize
                pageList.rootArray = data.rootArray
            }
            onRefreshCompale(pageList)
        }
        CommServer.getUserServer().getLogin()?.let {
            val relation = it.relation
            // If any one of the three role flags is true, a vehicle check is requested. Its answer
            // is handled by onQueryUserAuditPassVehicle.
            if (relation?.isSeniorBoss == true || relation?.isSeniorCYS == true || relation?.isCarrier == true) {
                //判断承运方名下是否有审核通过的车辆
                getViewModel(OrderListViewModel::class.java).queryUserAuditPassVehicle()
            }
        }
    }

    /**
     * The header is inflated only on first use and then reused. All headers are removed before
     * adding it, so the adapter never holds two copies.
     */
    @LiveDataMatch
    fun onShowHeadView(isShow: Boolean) {
        if (isShow) {
            if (headerView == null) {
                headerView = initHeaderView()
            }
            orderListAdapter.removeAllHeaderView()
            orderListAdapter.addHeaderView(headerView!!)
        } else {
            orderListAdapter.removeAllHeaderView()
        }
    }

    /**
     * Handles batch results exactly as onGetNetInfoSuccess handles a normal page, including the
     * role-based vehicle check.
     */
    @LiveDataMatch
    fun onGetNetInfoBatchSuccess(data: RspQuerySourceOfGoods?) {
        swipeRefreshMoreLayout?.apply {
            var pageList: PageList<EGoods>? = null
            if (data != null) {
                pageList = PageList()
                pageList.nowPage = data.nowPage
                pageList.pageSize = data.pageSize
                pageList.totalPage = data.totalPage
                pageList.totalSize = data.totalSize
                pageList.rootArray = data.rootArray
            }
            onRefreshCompale(pageList)
        }
        CommServer.getUserServer().getLogin()?.let {
            val relation = it.relation
            if (relation?.isSeniorBoss == true || relation?.isSeniorCYS == true || relation?.isCarrier == true) {
                //判断承运方名下是否有审核通过的车辆
                getViewModel(OrderListViewModel::class.java).queryUserAuditPassVehicle()
            }
        }
    }

    private var headerView: View? = null
    var myRecognizer: MyRecognizer? = null
    /**
     * Start and end clicks do nothing here. The other button asks the view model for vehicle info,
     * and the voice button opens speech input.
     */
    private val onItemClickListener: OrderStartEndViewV5.OnItemClickListener =
        object : OrderStartEndViewV5.OnItemClickListener {
            override fun onClickStart(v: View, data: List<ECityAddress>) {

            }

            override fun onClickEnd(v: View, data: List<ECityAddress>) {

            }

            override fun onClickOther(v: View) {
                viewModel?.queryVehicleInfo()
            }

            override fun onClickYuYin(v: View) {
                // The recognizer is built only after the microphone and storage permissions are
                // granted. The message string is the explanation passed to the permission request.
                PermissionUtil.checkPermissions(
                    activity!!,
                    "示例物流需申请您的麦克风与文件存储权限,以便为您提供快速语音识别找货功能。拒绝或取消授权不影响使用其他服务",
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    object : PermissionCallBack() {
                        override fun onHasPermission() {
                            val params = fetchParams()
                            val statusListener = StatusRecogListener()
                            myRecognizer = MyRecognizer(activity!!, statusListener)
                            val listener = ChainRecogListener()
                            listener.addListener(StatusRecogListener())
                            myRecognizer!!.setEventListener(listener)
                            // The recognizer, listener chain and parameters are handed over
                            // through BaiduASRDialog.setInput before the dialog activity is
                            // started.
                            BaiduASRDialog.setInput(
                                DigitalDialogInput(
                                    myRecognizer,
                                    listener,
                                    params
                                )
                            )
                            val intent = Intent(activity!!, BaiduASRDialogActivity::class.java)
                            // Request code 85 is the one onActivityResult matches to read the
                            // recognized text.
                            startActivityForResult(intent, 85)
                        }
                    })
            }
        }

    private fun initHeaderView(): View {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_order_search_headview, null)
        return inflate
    }

    /**
     * Removes the first entry of the types, lengths and cargos lists in place before giving them
     * to the popup. An empty list would make removeAt(0) throw.
     */
    @LiveDataMatch
    fun queryVehicleListSuccess(data: SourceOfGoodsSearchData) {

        var sourceType = "1"

        // Select state 3 stays on while the popup is open, and the dismiss listener puts it back
        // to 0.
        orderStartEndView!!.setSelectState(3)

        var view: View = orderStartEndView!!

        data.types.removeAt(0)
        data.lengths.removeAt(0)
        data.cargos.removeAt(0)

        OrderSelectOtherPopWindow()
            .setSourceType(sourceType)
            .setVehicleTypeData(data.types)
            .setVehicleLengthData(data.lengths)
            .setVehicleData(data.cargos)
            .setFilterSearchData(filterSearchData)
            .setDismissListener {
                orderStartEndView?.setSelectState(0)
            }
            .setCommitListener {
                // Committing clears the voice text, stores the chosen filter, reloads, and mirrors
                // the choice in the filter view so both show the same selection.
                searchData.voiceText = ""
                filterSearchData = it
                swipeRefreshMoreLayout?.onAutoRefresh()
                orderSourceFilterView?.setData(it)
            }.show(context, view)

    }

    //--------------语言
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 85 is handled. On RESULT_OK, the first entry of the "results" list becomes
        // the voice text, or "" if the list is missing or empty, and the list reloads. On any
        // other result the voice text is cleared without a reload, so it is dropped on the next
        // load.
        if (requestCode == 85) {
            // 识别成功
            if (resultCode == Activity.RESULT_OK) {
                var results = data?.getStringArrayListExtra("results")
                var voiceText = ""
                if (results != null && results.size > 0) {
                    voiceText = "" + results[0]
                }
                searchData.voiceText = voiceText
                doRefresh()
            } else {
                searchData.voiceText = ""
            }
        }
    }


    /**
     * Places a call to the number the view model emits.
     */
    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String) = PhoneUtil.callPhone(context, mobile)

    /**
     * Stays false until initData reads the cached value.
     */
    private var isConvertRun = false

    companion object {
        /**
         * Builds the fragment without fromRun, so it keeps its default of false.
         */
        @JvmStatic
        fun instance(
            context: Context,
            data: OrderSourceSearchData,
            type: Int,
        ): OrderSourceSearchResultFragment =
            Bundle().apply {
                // These literal keys must match EXTRA_SEARCH_DATA and EXTRA_SEARCH_TYPE in the
                // instance, or the lazy readers fall back to their defaults.
                putString("extra_search_data", Gson().toJson(data))
                putInt("extra_search_type", type)
            }.let { b ->
                Fragment.instantiate(
                    context,
                    OrderSourceSearchResultFragment::class.java.name,
                    b
                ) as OrderSourceSearchResultFragment
            }

        /**
         * Same as the first instance, but it also stores fromRun, which controls whether the
         * search bar is shown and which filter the query sends.
         */
        @JvmStatic
        fun instance(
            context: Context,
            data: OrderSourceSearchData,
            type: Int,
            fromRun: Boolean,
        ): OrderSourceSearchResultFragment =
            Bundle().apply {
                putString("extra_search_data", Gson().toJson(data))
                putInt("extra_search_type", type)
                putBoolean("fromRun", fromRun)
            }.let { b ->
                Fragment.instantiate(
                    context,
                    OrderSourceSearchResultFragment::class.java.name,
                    b
                ) as OrderSourceSearchResultFragment
            }
    }

    //根据车辆名下是否有审核通过的车辆
    @LiveDataMatch(tag = "承运方名下有没有审核通过的车辆")
    fun onQueryUserAuditPassVehicle(rsp: RspUserAuditPassVehicle) {
        // Stored in a static field on the adapter class, so it applies to every
        // OrderListNearByAdapter. A null value counts as false.
        OrderListNearByAdapter.haveAuditPassVehicle = rsp.haveAuditPassVehicle == true
    }
}
