/*
 * Shows a paged, pull-to-refresh list of goods for the 再来一单 source, filtered by an
 * OrderOneMoreData built from the order id argument and, when available, the device location.
 * initData asks for location permission and starts the first load only after a location fix or a
 * denial, so the first query can carry coordinates. Each refresh or load-more sends searchData,
 * the page and type to the view model. Results come back through the LiveDataMatch callbacks and
 * are handed to the refresh layout.
 */
package com.zalravo.plugin.order.onemore

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.amap.api.location.AMapLocationClient
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.onemore.bean.OrderOneMoreData
import com.zalravo.plugin.order.onemore.model.OrderOneMoreModel
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener
import com.zalravo.plugin.order.source.list.comm.SourceType

class OrderOneMoreFragment : BaseFragment<OrderOneMoreModel>() {

	companion object {
		const val SEARCH_NORMAL = 1
		const val SEARCH_BATCH = 2
		private const val EXTRA_SEARCH_TYPE = "extra_search_type"

		private const val EXTRA_ORDER_ID = "extra_order_id"

		/**
		 * The arguments go in a Bundle, so the order id and search type return when the system
		 * recreates the fragment.
		 */
		@JvmStatic
		fun instance(context: Context, orderId: String, type: Int): OrderOneMoreFragment {
			val bund = Bundle()
			bund.putInt(EXTRA_SEARCH_TYPE, type)
			bund.putString(EXTRA_ORDER_ID, orderId)
			return Fragment.instantiate(context, OrderOneMoreFragment::class.java.name, bund) as OrderOneMoreFragment
		}
	}

	override fun getLayout(): Int {
		return R.layout.order_source_search_result_fragment
	}

	/**
	 * Lazy because arguments can be read only after construction. A missing bundle falls back to
	 * SEARCH_NORMAL.
	 */
	private val type by lazy {
		arguments?.getInt(EXTRA_SEARCH_TYPE, SEARCH_NORMAL) ?: SEARCH_NORMAL
	}

	private val eOrderId by lazy {
		arguments?.getString(EXTRA_ORDER_ID) ?: ""
	}

	private var mLocationClient: AMapLocationClient? = null

	private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null

	override fun bindView(v: View, savedInstanceState: Bundle?) {
		swipeRefreshMoreLayout = v.findViewById(R.id.swipe_refresh_more_layout)
		swipeRefreshMoreLayout?.also { refresh ->
			refresh.addItemDecorationSize(ResUtil.dp2px(8f))
			refresh.setAdapter(orderListAdapter, true)
			refresh.setEmptyView(CommEmptyView.creatorDef(context))
			refresh.setOnLoadListener(object : OnLoadingListener {
				override fun onRefreshUI(nowPage: Int) {
					// A refresh always restarts from page 1 and ignores nowPage.
					viewModel?.query(searchData, 1, type)
				}

				override fun onLoadMoreUI(nowPage: Int) {
					viewModel?.query(searchData, nowPage, type)
				}
			})
			refresh.addOnItemListener(OrderListCommListener(SourceType.再来一单, viewModel))
		}
	}

	/**
	 * Property initialisers run at construction, so this adapter exists before bindView passes it
	 * to the layout, even though it is declared later.
	 */
	private val orderListAdapter = OrderListCommAdapter(SourceType.再来一单)

	override fun initData() {
		searchData.orderId = eOrderId

		val activity = context ?: return
		PermissionUtil.location(activity, object : PermissionCallBack() {
			override fun onHasPermission() {
				// The client is created once. Later grants restart it, and its callback triggers
				// the refresh again.
				if (mLocationClient == null) {
					mLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication()) { location ->
						hideLoading()
						if (location != null) {
							// Coordinates are stored only when errorCode is 0. On failure the list
							// still refreshes, using whatever coordinates searchData already held.
							if (location.errorCode == 0) {
								searchData.currentLat = "" + location.latitude
								searchData.currentLng = "" + location.longitude
							}
						}
						swipeRefreshMoreLayout?.onAutoRefresh()
					}
				} else {
					mLocationClient?.startLocation()
				}
			}

			// A denial still loads the list, just without a location.
			override fun onFailedPermission() {
				super.onFailedPermission()
				swipeRefreshMoreLayout?.onAutoRefresh()
			}
		})
	}

	fun refresh() {
		swipeRefreshMoreLayout?.onAutoRefresh()
	}

	private var searchData = OrderOneMoreData()

	@LiveDataMatch
	fun onGetNetInfoSuccess(pageList: PageList<EGoods>?) {
		swipeRefreshMoreLayout?.onRefreshCompale(pageList)
	}

	@LiveDataMatch
	fun onCallVirtualTelephone(mobile: String) {
		PhoneUtil.callPhone(context, mobile)
	}

	/**
	 * Replaces the whole filter, including the orderId set in initData, and runs no query; refresh
	 * applies it.
	 */
	fun doSearch(search: OrderOneMoreData) {
		searchData = search
	}
}
