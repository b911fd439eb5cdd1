/*
 * Shows paged search results for goods sources, using search criteria passed to the fragment as
 * JSON arguments. The user can re-run the search by swapping the start and end cities, picking
 * vehicle filters in a pop-up, or speaking a query. Every refresh path ends in the refresh
 * layout's load listener, which rebuilds the filter on searchData and calls the view model's
 * query. Results come back through the LiveDataMatch methods, which fill the list, toggle a header
 * view and record whether the user has approved vehicles. searchData is shared mutable state:
 * voice text and address lists set by the handlers are read by the next query.
 */
package com.zalravo.plugin.order.source.search.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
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

class OrderBatchSourceSearchResultFragment : BaseFragment<OrderSourceSearchModel>() {

    private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null
    private var orderSourceFilterView: OrderSourceFilterView? = null
    private var orderStartEndView: OrderStartEndViewV5? = null
    /**
     * Created eagerly so bindView can attach it and register the exposure callback; the same
     * source type is given to the item listener.
     */
    private val orderListAdapter: OrderListNearByAdapter = OrderListNearByAdapter(SourceType.货源广场搜索)
    private var headerView: View? = null
    var myRecognizer: MyRecognizer? = null
    private var ly_search: LinearLayout? = null
    private var filterSearchData = FilterSearchData()
    /**
     * Falls back to 1 when the arguments or the key are missing; this value is passed unchanged to
     * every query.
     */
    private val type: Int by lazy { arguments?.getInt(EXTRA_SEARCH_TYPE, 1) ?: 1 }
    /**
     * Parsed once, on first access. A fresh OrderSourceSearchData is used when the argument is
     * absent or the parse yields null. Later handlers mutate this same object, so it carries state
     * from one query to the next.
     */
    private val searchData by lazy {
        (arguments?.getString(EXTRA_SEARCH_DATA)
            ?.let {
                JsonUtil.toJsonObject(it, OrderSourceSearchData::class.java)
            }?: OrderSourceSearchData())
    }
    /**
     * Decides whether queries use the filter chosen in the pop-up or filter view, and whether the
     * search bar is shown.
     */
    private val fromRun by lazy { arguments?.getBoolean("fromRun", false)?:false }
    /**
     * Only holds the cached value once initData has run; initStartEndView reads it to choose the
     * city order.
     */
    private var isConvertRun= false
    /**
     * Both stay empty strings until a location event arrives, and are passed to the query as they
     * are.
     */
    private var currentLng:String=""
    private var currentLat:String=""


    override fun getLayout(): Int {
        return R.layout.order_source_search_result_fragment
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout?.apply {
            addItemDecorationSize(ResUtil.dp2px(8f))
            setAdapter(orderListAdapter, true)
            val headView = View.inflate(this@OrderBatchSourceSearchResultFragment.context, R.layout.layout_order_search_headview, null)
            val tvEmptyText2 = headView.findViewById<TextView>(R.id.tv_empty_text_2)
            ViewUtil.setVisible(tvEmptyText2, true)
            setEmptyView(headView)
            // Runs for every refresh and load-more. When fromRun is set, the user's
            // filterSearchData is used. Otherwise a new filter is seeded from searchData's own
            // orderMark and time range, so pop-up and filter-view choices never reach the query.
            setOnLoadListener2 {
                if(fromRun){
                    searchData.filterSearchData = filterSearchData
                }else{
                    searchData.filterSearchData = FilterSearchData()
                    searchData.filterSearchData.orderMark = searchData.orderMark
                    searchData.filterSearchData.startTime = searchData.startTime
                    searchData.filterSearchData.endTime = searchData.endTime
                }
                // Keeps the adapter's orderMark equal to the one sent with this query.
                orderListAdapter.orderMark = this@OrderBatchSourceSearchResultFragment.searchData.filterSearchData.orderMark
                this@OrderBatchSourceSearchResultFragment.viewModel?.query(this@OrderBatchSourceSearchResultFragment.searchData, it, this@OrderBatchSourceSearchResultFragment.type,currentLng, currentLat)
            }

            addOnItemListener(OrderListCommListener(SourceType.货源广场搜索, viewModel))

        }
        orderStartEndView = view.findViewById(R.id.order_start_end_view)
        orderStartEndView?.setUpDownVisible(false)
        ly_search = view.findViewById(R.id.ly_search)
        ly_search?.visibility= if(fromRun)View.VISIBLE else View.GONE
        initStartEndView(view)

        // Reports an exposure event with the item's orderId for each item view the adapter
        // reports.
        orderListAdapter.onItemViewCallback = (object : OrderListNearByAdapter.OnItemViewCallback {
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
        // Defaults to false when nothing is cached. The refresh that follows triggers the first
        // query through the load listener.
        this.isConvertRun = AppCacheManager.getCache("isConvertRun", Boolean::class.java,false)
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    @RxBusEvent(from = "定位")
    fun oEventLoaction(latLon: ELocation) {
        // Null coordinates become empty strings. The refresh makes the next query carry the new
        // position, and the not-null assertion throws if the layout was never bound.
        currentLat = latLon.currentLat?:""
        currentLng = latLon.currentLng ?:""
        swipeRefreshMoreLayout!!.onAutoRefresh()
    }

    // region initStartEndView
    private fun initStartEndView(view: View) {
        // Only the displayed cities are swapped here; searchData's start and end lists keep their
        // original order.
        if(isConvertRun){
            orderStartEndView?.setStartCity(searchData.endAddressList)
            orderStartEndView?.setEndCity(searchData.startAddressList)
        }else{
            orderStartEndView?.setStartCity(searchData.startAddressList)
            orderStartEndView?.setEndCity(searchData.endAddressList)
        }

        orderStartEndView?.setOnItemClickListener(onItemClickListener)
        // Clears the voice text and resets initFlag. It then copies the view's current cities into
        // searchData, reversed when isUpToDown. Example: start [A] and end [B] with isUpToDown
        // true give start [B] and end [A]. Finally it empties the list and refreshes. A null city
        // list from the view throws.
        orderStartEndView?.setOnConverPositionListener { isUpToDown ->
            searchData.voiceText = ""
            searchData.initFlag = "0"
            val upCities = orderStartEndView?.getStartCity()
            val downCities = orderStartEndView?.getEndCity()

            if(isUpToDown){
                searchData.startAddressList = downCities!!
                searchData.endAddressList = upCities!!
            }else{
                searchData.startAddressList = upCities!!
                searchData.endAddressList = downCities!!
            }

            orderStartEndView?.doConvertLocationAction(isUpToDown)
            orderListAdapter.setNewData(null)
            doRefresh()
        }
        // State 0 is the idle state; the vehicle pop-up sets 3 while it is open and resets to 0 on
        // dismiss.
        orderStartEndView?.setSelectState(0)

        // A change in the filter view replaces filterSearchData and restarts the refresh. The new
        // filter only affects queries when fromRun is true.
        orderSourceFilterView = view.findViewById(R.id.filter_view)
        //pop 里面的筛选改变
        orderSourceFilterView?.onChange = {
            filterSearchData = it
            swipeRefreshMoreLayout!!.isRefreshing = false
            swipeRefreshMoreLayout!!.onAutoRefresh()
        }
        swipeRefreshMoreLayout?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

        })
    }

    /**
     * Shared by the city swap and the voice result to start a new query through the load listener.
     */
    fun doRefresh() {
        this.swipeRefreshMoreLayout!!.onAutoRefresh()
    }
    private val onItemClickListener = object : OrderStartEndViewV5.OnItemClickListener {
        override fun onClickStart(view: View,startECity:List<ECityAddress>) {}

        override fun onClickEnd(view: View,endCities:List<ECityAddress>) {}

        // Asks the view model for vehicle data; queryVehicleListSuccess is the handler that opens
        // the vehicle pop-up.
        override fun onClickOther(view: View) {
            viewModel?.queryVehicleInfo()

        }

        override fun onClickYuYin(view: View) {

            // The recognizer is set up only after both the microphone and storage permissions are
            // granted.
            PermissionUtil.checkPermissions(activity!!, "中储智运需申请您的麦克风与文件存储权限,以便为您提供快速语音识别找货功能。拒绝或取消授权不影响使用其他服务", arrayOf<String>(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), object : PermissionCallBack() {

                override fun onHasPermission() {

                    // The recognition parameters come from the default shared preferences via
                    // fetchParams.
                    val params = fetchParams()

                    val mStatusListener = StatusRecogListener()
                    myRecognizer = MyRecognizer(activity!!, mStatusListener)

                    val listener = ChainRecogListener()
                    // The chain listener holds its own StatusRecogListener, separate from the one
                    // given to the recognizer's constructor.
                    listener.addListener(StatusRecogListener())
                    myRecognizer!!.setEventListener(listener)
                    val digitalDialogInput = DigitalDialogInput(
                        myRecognizer, listener,
                        params
                    )
                    // The input is handed over statically before the dialog activity starts.
                    // Request code 85 is the one onActivityResult checks.
                    BaiduASRDialog.setInput(digitalDialogInput)
                    startActivityForResult(
                        Intent(activity!!, BaiduASRDialogActivity::class.java),
                        85
                    )
                }
            })
        }
    }

    /**
     * 获取在线语音识别参数
     */
    protected fun fetchParams(): Map<String, Any> {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        return OnlineRecogParams().fetch(sp)
    }

    @LiveDataMatch
    fun onShowHeadView(visible: Boolean) {
        // The header is inflated once and reused. Removing all headers first keeps it from being
        // added twice.
        if (visible) {
            if (headerView == null) {
                headerView = initHeaderView()
            }
            orderListAdapter.removeAllHeaderView()
            orderListAdapter.addHeaderView(headerView)
        } else {
            orderListAdapter.removeAllHeaderView()
        }
    }

    @LiveDataMatch
    fun onGetNetInfoBatchSuccess(pageList: RspQuerySourceOfGoods?) {
        // Copies the paging fields into a PageList<Any> for the layout; a null response passes
        // null through.
        this.swipeRefreshMoreLayout?.onRefreshCompale(
            pageList?.let {
                PageList<Any>()
                    .apply {
                        nowPage = it.nowPage
                        pageSize = it.pageSize
                        totalPage = it.totalPage
                        totalSize = it.totalSize
                        rootArray = it.rootArray
                    }

            }
        )

        // The chain yields nothing if any link is null. Otherwise, for senior boss, senior CYS or
        // carrier relations, it checks for approved vehicles after every page; the answer arrives
        // in onQueryUserAuditPassVehicle.
        CommServer.getUserServer()?.getLogin()?.getRelation()?.let {
            if(it.isSeniorBoss || it.isSeniorCYS || it.isCarrier){
                getViewModel(OrderListViewModel::class.java)?.queryUserAuditPassVehicle()
            }
        }
    }

    private fun initHeaderView(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.layout_order_search_headview, null)
    }

    // region 其他车配选择
    @LiveDataMatch
    fun queryVehicleListSuccess(data: SourceOfGoodsSearchData) {
        orderStartEndView!!.setSelectState(3)
        // Drops the first entry of each list before handing them to the pop-up.
        data.types.removeAt(0)
        data.lengths.removeAt(0)
        data.cargos.removeAt(0)
        OrderSelectOtherPopWindow()
            .setSourceType("1")
            .setVehicleTypeData(data.types)
            .setVehicleLengthData(data.lengths)
            .setVehicleData(data.cargos)
            .setFilterSearchData(filterSearchData)
            .setDismissListener {
                orderStartEndView?.setSelectState(0)
            }
            .setCommitListener {
                // Committing clears the voice text so the chosen filter drives the query. The
                // filter view is then updated to show the same filter.
                searchData.voiceText = ""
                filterSearchData = it
                swipeRefreshMoreLayout!!.onAutoRefresh()
                orderSourceFilterView!!.setData(it)
            }
            .show(context, orderStartEndView!!)
    }
    // endregion


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used to launch the voice dialog.
        if(85 == requestCode){
            var result = ""
            // With RESULT_OK, the first recognized string is used, or an empty one when the list
            // is missing or empty, and the search refreshes either way. Any other result clears
            // the voice text without refreshing.
            if(Activity.RESULT_OK == resultCode){
                val results = data?.getStringArrayListExtra(("results"))
                if (results != null && results.size > 0) {
                    result += results!![0]
                }

                searchData.voiceText = result
                doRefresh()
            }else{
                searchData.voiceText = ""
            }
        }

    }

    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String) {
        // Dials the number delivered by the view model.
        PhoneUtil.callPhone(context,mobile)
    }

    // endregion

    companion object {
        private const val EXTRA_SEARCH_DATA = "extra_search_data"
        private const val EXTRA_SEARCH_TYPE = "extra_search_type"
        @JvmStatic
        fun instance(context: Context, searchData: OrderSourceSearchData, searchType: Int,fromRun:Boolean): OrderBatchSourceSearchResultFragment {
            // Serialized with Gson here and read back by searchData through JsonUtil. The literal
            // "fromRun" key must match the one read by fromRun.
            val arguments = Bundle().apply {
                putString(EXTRA_SEARCH_DATA, Gson().toJson(searchData))
                putInt(EXTRA_SEARCH_TYPE, searchType)
                putBoolean("fromRun", fromRun)
            }
            return Fragment.instantiate(context, OrderBatchSourceSearchResultFragment::class.java.name, arguments) as OrderBatchSourceSearchResultFragment
        }
    }



    @LiveDataMatch(tag = "承运方名下有没有审核通过的车辆")
    fun onQueryUserAuditPassVehicle(it:RspUserAuditPassVehicle){
        // A static flag, so it applies to every adapter instance; a null response field counts as
        // false.
        OrderListNearByAdapter.haveAuditPassVehicle = it.haveAuditPassVehicle == true
    }



}
