/*
 * Shows a paged list of goods-source search results under a start/end city header and a filter
 * bar, with voice search. The lazily parsed `searchData` and the `filterSearchData` field are the
 * shared state. The city swap, the filter bar, the filter popup, location events and voice results
 * each change that state and then call `onAutoRefresh`, whose load listener runs `loadSearchPage`
 * and `viewModel.query`. Results come back through `onGetCarPoolNetInfoSuccess`, which fills the
 * list and may then query whether the user has an approved vehicle.
 */
package com.zalravo.plugin.order.source.search.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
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
 * Description:搜索中的结果顺便拼车
 */
class OrderCarPoolSourceSearchResultFragment : BaseFragment<OrderSourceSearchModel>() {

    private var orderStartEndView: OrderStartEndViewV5? = null
    private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null
    /**
     * One adapter for the fragment's life. Its `orderMark` is reset before every query.
     */
    private var orderListAdapter = OrderListNearByAdapter(SourceType.货源广场搜索)
    /**
     * Filter state set by the filter bar and the popup. Queries use it only when `fromRun` is
     * true.
     */
    private var filterSearchData = FilterSearchData()
    /**
     * Read from the cache in both `initStartEndView` and `initData`. When true, the header shows
     * the search's end cities as start and its start cities as end.
     */
    private var isConvertRun = false

    /**
     * Falls back to 1 when there are no arguments or the key is missing. It is passed unchanged to
     * every `query` call.
     */
    private val type by lazy { arguments?.getInt(EXTRA_SEARCH_TYPE, 1) ?: 1 }
    /**
     * Parsed once from the JSON written by `instance`, or an empty object if there is none. Later
     * changes to it persist for the fragment's life and shape every query.
     */
    private val searchData by lazy {
        arguments?.getString(EXTRA_SEARCH_DATA)?.let {
            JsonUtil.toJsonObject(
                it,
                OrderSourceSearchData::class.java
            )
        } ?: OrderSourceSearchData()
    }
    /**
     * Chooses whether the search row is shown and which filter source `loadSearchPage` uses.
     */
    private val fromRun by lazy { arguments?.getBoolean("fromRun") ?: false }

    override fun getLayout(): Int {
        return R.layout.order_car_pool_source_search_result_fragment
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout?.apply {
            addItemDecorationSize(ResUtil.dp2px(8f))
            setAdapter(orderListAdapter, true)
            // The header layout serves as the list's empty view, with its second empty-text view
            // forced visible.
            val headView = View.inflate(this@OrderCarPoolSourceSearchResultFragment.context, R.layout.layout_order_search_headview, null)
            val emptyTextView = headView.findViewById<TextView>(R.id.tv_empty_text_2)
            ViewUtil.setVisible(emptyTextView, true)
            setEmptyView(headView)
            // The page index supplied by the list layout is passed straight to `loadSearchPage`,
            // so both refreshes and load-more go through it.
            setOnLoadListener2 {
                loadSearchPage(it)
            }
            addOnItemListener(OrderListCommListener(SourceType.货源广场搜索, viewModel))
        }
        orderStartEndView = view.findViewById(R.id.order_start_end_view)
        orderStartEndView?.setUpDownVisible(false)
        ly_search = view.findViewById(R.id.ly_search)
        ly_search?.visibility = if (fromRun) View.VISIBLE else View.GONE
        initStartEndView(view)
        // Sends an exposure statistic with the item's `orderId` for each item view the adapter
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

    /**
     * Rebuilds the query filter on every page load. If `fromRun` is false, any filter-bar or popup
     * choice is dropped and replaced by a new `FilterSearchData` that holds only `orderMark`,
     * `startTime` and `endTime` copied from `searchData`.
     */
    private fun loadSearchPage(pageIndex: Int) {
        if (fromRun) {
            searchData.filterSearchData = filterSearchData
        } else {
            searchData.filterSearchData = FilterSearchData()
            searchData.filterSearchData.orderMark = searchData.orderMark
            searchData.filterSearchData.startTime = searchData.startTime
            searchData.filterSearchData.endTime = searchData.endTime
        }
        // Keeps the adapter's `orderMark` equal to the one being queried.
        orderListAdapter.orderMark = searchData.filterSearchData.orderMark
        // The coordinates are empty strings until the first location event arrives.
        viewModel?.query(searchData, pageIndex, type, currentLng, currentLat)

    }

    override fun initData() {
        isConvertRun =
            AppCacheManager.getCache("isConvertRun", Boolean::class.java, false) as Boolean

        // Starts the first load through the load listener set in `bindView`.
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    private var currentLng: String = ""
    private var currentLat: String = ""


    /**
     * Stores the received coordinates, mapping nulls to empty strings, then reloads the list. It
     * assumes `bindView` has already run, because of the `!!`.
     */
    @RxBusEvent(from = "定位")
    fun oEventLoaction(latLon: ELocation) {
        this.currentLat = latLon.currentLat ?: ""
        this.currentLng = latLon.currentLng ?: ""
        swipeRefreshMoreLayout!!.onAutoRefresh()
    }


    private fun initStartEndView(view: View) {
        // Loads the cached "isConvertRun" here, since this runs before initData.
        isConvertRun =
            AppCacheManager.getCache("isConvertRun", Boolean::class.java, false) as Boolean
        // Only the header is swapped here; `searchData`'s lists keep their order.
        if (isConvertRun) {
            orderStartEndView?.setStartCity(searchData.endAddressList)
            orderStartEndView?.setEndCity(searchData.startAddressList)
        } else {
            orderStartEndView?.setStartCity(searchData.startAddressList)
            orderStartEndView?.setEndCity(searchData.endAddressList)
        }
        orderStartEndView?.setOnItemClickListener(onItemClickListener)
        // The lambda's `isConvertRun` is the swap callback's parameter, and the field of the same
        // name is not changed. Example: with header start A and end B and a flag of true,
        // `searchData` gets start B and end A. Voice text and `initFlag` are reset before the
        // refresh.
        orderStartEndView?.setOnConverPositionListener { isConvertRun ->
            searchData.voiceText = ""
            searchData.initFlag = "0"
            val eCityAddresses = orderStartEndView?.startCity
            val endAddressList = orderStartEndView?.endCity
            if (isConvertRun){
                searchData.startAddressList = endAddressList!!
                searchData.endAddressList = eCityAddresses!!
            }else{
                searchData.startAddressList = eCityAddresses!!
                searchData.endAddressList = endAddressList!!
            }
            orderStartEndView?.doConvertLocationAction(isConvertRun)
            doRefresh()
        }
        // State 0 is the same state that dismissing the filter popup restores.
        orderStartEndView?.setSelectState(0)
        orderSourceFilterView = view.findViewById(R.id.filter_view)
        // Replaces the filter and clears any refreshing state before starting a new refresh.
        orderSourceFilterView?.onChange = { dataSearch ->
            filterSearchData = dataSearch
            swipeRefreshMoreLayout!!.setRefreshing(false)
            swipeRefreshMoreLayout!!.onAutoRefresh()
        }
        swipeRefreshMoreLayout?.recyclerView?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {})
    }

    /** 搜索 输入 选择 触发  */
    fun doRefresh() {
        swipeRefreshMoreLayout!!.onAutoRefresh()
    }

    private val onItemClickListener: OrderStartEndViewV5.OnItemClickListener =
        object : OrderStartEndViewV5.OnItemClickListener {
            // After the microphone and storage permissions are granted, this builds a new
            // recognizer and a chain listener and hands them, with the stored parameters, to the
            // dialog's static input. It then opens the dialog activity with request code 85, and
            // `onActivityResult` matches on that code.
            override fun onClickYuYin(view: View) {
                PermissionUtil.checkPermissions(
                    activity!!,
                    "中储智运需申请您的麦克风与文件存储权限,以便为您提供快速语音识别找货功能。拒绝或取消授权不影响使用其他服务",
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    object : PermissionCallBack() {
                        override fun onHasPermission() {
                            val param = fetchParams()
                            myRecognizer =
                                MyRecognizer(activity!!, StatusRecogListener())
                            val listener = ChainRecogListener()
                            listener.addListener(StatusRecogListener())
                            myRecognizer!!.setEventListener(listener)
                            BaiduASRDialog.setInput(
                                DigitalDialogInput(
                                    myRecognizer,
                                    listener,
                                    param
                                )
                            )

                            startActivityForResult(
                                Intent(
                                    activity!!,
                                    BaiduASRDialogActivity::class.java
                                ), 85
                            )
                        }
                    })
            }

            // Start and end city clicks are ignored here.
            override fun onClickStart(view: View, startECity: List<ECityAddress>) {}
            override fun onClickEnd(view: View, endCities: List<ECityAddress>) {}
            // Asks the view model for vehicle information.
            override fun onClickOther(view: View) {
                viewModel?.queryVehicleInfo()
            }
        }
    /**
     * Replaced on every voice click, so only the latest recognizer stays referenced.
     */
    var myRecognizer: MyRecognizer? = null


    private var orderSourceFilterView: OrderSourceFilterView? = null

    /** 支持的参数 ， 参考 OnlineRecogParams  */
    protected fun fetchParams(): Map<String?, Any?> {
        // Recognition parameters come from the default shared preferences through
        // `OnlineRecogParams.fetch`.
        val pref =
            PreferenceManager.getDefaultSharedPreferences(context)

        return OnlineRecogParams().fetch(pref)
    }

    @LiveDataMatch
    fun onGetCarPoolNetInfoSuccess(data: RspQuerySourceOfGoods?) {
        // Copies the response's paging fields into a `PageList`. A null response passes null to
        // `onRefreshCompale`.
        swipeRefreshMoreLayout?.onRefreshCompale(data?.let {
            PageList<Any>().apply {
                nowPage = it.nowPage
                pageSize = it.pageSize
                totalPage = it.totalPage
                totalSize = it.totalSize
                rootArray = it.rootArray
            }
        })
        // Runs only for a logged-in user who is a senior boss, a senior CYS or a carrier. The
        // answer sets the adapter's static flag in `onQueryUserAuditPassVehicle`.
        CommServer.getUserServer().login?.apply {
            val bossOrCYS = relation.isSeniorBoss || relation.isSeniorCYS
            if (bossOrCYS || relation.isCarrier) {
                // 查询是否有审核通过的车
                getViewModel(OrderListViewModel::class.java).queryUserAuditPassVehicle()
            }
        }
    }


    @LiveDataMatch
    fun queryVehicleListSuccess(`dataSearch`: SourceOfGoodsSearchData) {
        // State 3 is set while the popup is open, and the dismiss listener sets it back to 0.
        orderStartEndView!!.setSelectState(3)
        // Drops the first entry of the type, length and cargo lists before showing them. Each list
        // must therefore hold at least one entry.
        dataSearch.types.removeAt(0)
        dataSearch.lengths.removeAt(0)
        dataSearch.cargos.removeAt(0)
        val anchorView: View = orderStartEndView!!
        OrderSelectOtherPopWindow()
            .setSourceType("1")
            .setVehicleTypeData(dataSearch.types)
            .setVehicleLengthData(dataSearch.lengths)
            .setVehicleData(dataSearch.cargos) //品名数据
            .setFilterSearchData(filterSearchData)
            .setDismissListener { resetOrderStartEndSelectState() }
            .setCommitListener { dataSearch: FilterSearchData ->
                searchData.voiceText = ""
                // A committed filter clears the voice text, becomes the current filter, triggers a
                // reload and is mirrored into the filter bar, so the bar and the popup stay in
                // step.
                filterSearchData = dataSearch
                swipeRefreshMoreLayout!!.onAutoRefresh()
                orderSourceFilterView!!.setData(dataSearch)
            }.show(
                context,
                anchorView
            )
    }

    private fun resetOrderStartEndSelectState() {
        orderStartEndView?.setSelectState(0)
    }

    private var ly_search:LinearLayout? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 识别成功回调，语音
        if (requestCode == 85) {
            // On `RESULT_OK` only the first recognised string is used. Example: results ["X","Y"]
            // give voiceText "X" and a refresh. No results give an empty voiceText, and the
            // refresh still runs. Any other result code clears voiceText without a refresh.
            var message = ""
            if (resultCode == Activity.RESULT_OK) {
                val results: ArrayList<String?>? =
                    if (data == null) null else data.getStringArrayListExtra("results")
                if (null != results && results.size > 0) {
                    message += results[0]
                }
                searchData.voiceText = message
                //搜索
                doRefresh()
            } else {
                searchData.voiceText = message
            }
        }
    }


    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String) {
        // Dials the number the view model supplies.
        PhoneUtil.callPhone(context, mobile)
    }

    @LiveDataMatch(tag = "承运方名下有没有审核通过的车辆")
    fun onQueryUserAuditPassVehicle(rsp: RspUserAuditPassVehicle) {
        // This flag is static, so it is shared by every `OrderListNearByAdapter`. It is true only
        // when the response value is exactly true, and null gives false.
        OrderListNearByAdapter.haveAuditPassVehicle = rsp.haveAuditPassVehicle == true
    }

    companion object {
        private const val EXTRA_SEARCH_TYPE = "extra_search_type"
        private const val EXTRA_SEARCH_DATA = "extra_search_data"

        /**
         * 新建实例
         */
        @JvmStatic
        fun instance(context: Context, orderSourceSearchData: OrderSourceSearchData, type: Int, fromRun: Boolean): OrderCarPoolSourceSearchResultFragment {
            // The search data is serialised with Gson and read back by `searchData` through
            // `JsonUtil`. The type and `fromRun` are stored under their own keys.
            val args = Bundle()
            args.putString(EXTRA_SEARCH_DATA, Gson().toJson(orderSourceSearchData))
            args.putInt(EXTRA_SEARCH_TYPE, type)
            args.putBoolean("fromRun", fromRun)
            // `Fragment.instantiate` creates the fragment with `args` set as its arguments.
            return Fragment.instantiate(
                context,
                OrderCarPoolSourceSearchResultFragment::class.java.name,
                args
            ) as OrderCarPoolSourceSearchResultFragment
        }
    }

}
