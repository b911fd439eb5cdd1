/*
 * Shows a paged list of exclusive-source goods for one search type and address filter, fetched
 * through SourceExclusiveModel. The arguments from newInstance are copied into one
 * ReqQueryListeningGoodsOrder that the fragment keeps for its whole life. Each load from the
 * pull-to-refresh layout sets that request's page and sends it to the model, and the result comes
 * back through onQueryListeningGoodsOrderListSuccess. The first refresh waits for the location
 * permission outcome: with permission, a one-shot location fix adds coordinates to the request
 * before refreshing, and without it the list refreshes without them.
 */
package com.zalravo.plugin.order.source.exclusive.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import com.amap.api.location.AMapLocationClient
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.exclusive.model.SourceExclusiveModel
import com.zalravo.plugin.order.source.exclusive.model.req.ReqQueryListeningGoodsOrder
import com.zalravo.plugin.order.source.exclusive.widget.ExclusiveEmptyView
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener
import com.zalravo.plugin.order.source.list.comm.SourceType

class SourceExclusiveFragment : AbstractLifecycleFragment<SourceExclusiveModel>() {

    companion object {
        @JvmStatic
        fun newInstance(
            searchType: String?,
            multiDeliverAddressStr: String,
            multiDespatchAddressStr: String
        ): SourceExclusiveFragment {
            // The keys written here must match the ones initData reads; a null searchType is
            // stored as is and later read back as an empty string.
            val args = Bundle()
            args.putString("searchType", searchType)
            args.putString("multiDeliverAddressStr", multiDeliverAddressStr)
            args.putString("multiDespatchAddressStr", multiDespatchAddressStr)
            val fragment = SourceExclusiveFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mLocationClient: AMapLocationClient? = null
    private var searchType = ""
    private var multiDeliverAddressStr = ""
    private var multiDespatchAddressStr = ""
    private val adapter = OrderListCommAdapter(SourceType.专属货源推荐)
    /**
     * One shared request is reused for every page load, so fields set once, such as filters and
     * coordinates, carry over to every later query.
     */
    private val req = ReqQueryListeningGoodsOrder()

    override fun getLayout() = R.layout.source_exclusive_fragment

    override fun initData(root: View?) {
        // Missing arguments fall back to empty strings, so the request's filter fields are never
        // set to null here.
        searchType = arguments?.getString("searchType") ?: ""
        multiDeliverAddressStr = arguments?.getString("multiDeliverAddressStr") ?: ""
        multiDespatchAddressStr = arguments?.getString("multiDespatchAddressStr") ?: ""

        req.searchType = searchType
        req.multiDeliverAddressStr = multiDeliverAddressStr
        req.multiDespatchAddressStr = multiDespatchAddressStr
        val emptyView = ExclusiveEmptyView.creatorDef(context)
        adapter?.apply {
            // Each item view reported by the adapter sends an exposure event tagged with the
            // search type and carrying the item serialized to JSON.
            onItemViewCallback = OrderListCommAdapter.OnItemViewCallback { _, item ->
                ZStatistics.onEventExposure(
                    "SourceExclusiveFragment-$searchType", "onItemView", "requestParam", JsonUtil.toJson(
                        item
                    )
                )
            }
        }
        root?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.apply {
            addItemDecorationSize(15)
            setAdapter(adapter, true)
            setEmptyView(emptyView)
            addOnItemListener(OrderListCommListener(SourceType.专属货源推荐, viewModel, false, "我要找货"))
            // The layout supplies the page number to load. Writing it into the shared request
            // keeps the filters and coordinates from earlier steps, so page 2 goes out with the
            // same location and addresses as page 1.
            setOnLoadListener2 {
                req.nowPage = it
                viewModel?.queryListeningGoodsOrderList(req)
            }
        }
        context?.let { ctx ->
            PermissionUtil.location(ctx, object : PermissionCallBack() {
                override fun onHasPermission() {
                    // The client is created once and kept. Later grants only restart it, and the
                    // callback given at creation handles each fix.
                    if (mLocationClient == null) {
                        mLocationClient = LocationUtil.getSingleLocationClient(
                            AppCacheManager.getApplication()
                        ) { aMapLocation ->
                            hideLoading()
                            // Coordinates are set only for a fix with error code 0, stored as
                            // strings such as "30.5" for a latitude of 30.5. Otherwise the request
                            // keeps any earlier values, and the list still refreshes.
                            if (aMapLocation != null && aMapLocation.errorCode == 0) {
                                req.currentLat = "" + aMapLocation.latitude
                                req.currentLon = "" + aMapLocation.longitude
                            }
                            // The fragment's view may be gone by the time the location callback
                            // arrives, in which case nothing is refreshed.
                            view?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
                                ?.onAutoRefresh()
                        }
                    } else {
                        mLocationClient?.startLocation()
                    }
                }

                // Without location permission the list is still loaded, just with no coordinates
                // from this path in the request.
                override fun onFailedPermission() {
                    super.onFailedPermission()
                    requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
                        ?.onAutoRefresh()
                }

            })
        }
    }

    /**
     * Takes the value the model posts under a key identical to this method's name. It is null on
     * any failure of the request and is handed to the layout unchanged to finish the refresh.
     */
    @LiveDataMatch
    fun onQueryListeningGoodsOrderListSuccess(data: PageList<EGoods>?) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            ?.onRefreshCompale(data)
    }
}
