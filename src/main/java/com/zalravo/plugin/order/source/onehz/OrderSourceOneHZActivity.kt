/*
 * Shows one consignor's paginated goods-source list, filtered by departure and destination cities
 * and by the device location when one is available. The start overloads pack nullable arguments
 * into extras, using empty strings or false for nulls, and the lazy fields read them back. One
 * shared request object is filled from several places: the city pickers, the swap action and each
 * page load. The load listener completes the request and passes it to the view model. initData
 * gets a location fix or a permission refusal before the first refresh, and the LiveDataMatch
 * methods take the results back.
 */
package com.zalravo.plugin.order.source.onehz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.utils.cache.UILifecycleCache
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener
import com.zalravo.plugin.order.source.list.comm.SourceType
import com.zalravo.plugin.order.source.list.view.OrderStartEndViewV2
import com.zalravo.plugin.order.source.list.view.pop.OrderSelectCityPopWindow
import com.zalravo.plugin.order.source.onehz.model.OrderSourceOneHZModel
import com.zalravo.plugin.order.source.onehz.req.ReqOneHzQuerySourceOfGoods
import kotlin.jvm.JvmStatic

class OrderSourceOneHZActivity : BaseActivity<OrderSourceOneHZModel>() {
    companion object {
        private const val EXTRA_HZ_NAME = "extra_hz_name"
        private const val EXTRA_HZ_ID = "extra_hz_id"
        private const val EXTRA_FRANCHISER_ID = "extra_franchiser_id"//加盟商大B
        private const val EXTRA_FRANCHISER_CHILD_ID = "extra_franchiser_child_id"//加盟商小b
        private const val EXTRA_COME_FROM = "extra_come_from"
        private const val EXTRA_SCAN_FROM = "extra_scan_from"

        /**
         * Opens the screen without franchiser ids, so those extras are absent and the lazy fields
         * read them as empty strings; a null context makes the call a no-op.
         */
        @JvmStatic
        fun start(
            context: Context?,
            hzName: String?,
            hzId: String?,
            comeFrom: String?,
            inScan: Boolean? = false
        ) {
            if (context == null) return
            val intent = Intent(context, OrderSourceOneHZActivity::class.java)
            intent.putExtra(EXTRA_HZ_NAME, hzName ?: "")
            intent.putExtra(EXTRA_HZ_ID, hzId ?: "")
            intent.putExtra(EXTRA_COME_FROM, comeFrom ?: "")
            intent.putExtra(EXTRA_SCAN_FROM, inScan ?: false)
            context.startActivity(intent)
        }

        /**
         * Same as the shorter overload but also passes both franchiser ids; nulls become empty
         * strings.
         */
        @JvmStatic
        fun start(
            context: Context?,
            hzName: String?,
            hzId: String?,
            franchiserUserId: String?,
            franchiserChildId: String?,
            comeFrom: String?,
            inScan: Boolean? = false
        ) {
            if (context == null) return
            val intent = Intent(context, OrderSourceOneHZActivity::class.java)
            intent.putExtra(EXTRA_HZ_NAME, hzName ?: "")
            intent.putExtra(EXTRA_HZ_ID, hzId ?: "")
            intent.putExtra(EXTRA_FRANCHISER_ID, franchiserUserId ?: "")
            intent.putExtra(EXTRA_FRANCHISER_CHILD_ID, franchiserChildId ?: "")
            intent.putExtra(EXTRA_COME_FROM, comeFrom ?: "")
            intent.putExtra(EXTRA_SCAN_FROM, inScan ?: false)
            context.startActivity(intent)
        }
    }

    private val mHzName by lazy { intent.getStringExtra(EXTRA_HZ_NAME) ?: "" }
    private val mHzId by lazy { intent.getStringExtra(EXTRA_HZ_ID) ?: "" }
    private val mFranchiserUserId by lazy { intent.getStringExtra(EXTRA_FRANCHISER_ID) ?: "" }
    private val mFranChiserChildId by lazy { intent.getStringExtra(EXTRA_FRANCHISER_CHILD_ID) ?: "" }
    private val mComeFrom by lazy { intent.getStringExtra(EXTRA_COME_FROM) ?: "" }
    private val mScan by lazy { intent.getBooleanExtra(EXTRA_SCAN_FROM, false) }
    /**
     * Reads the same extra as mScan; this copy sets scanFlag in the load listener, while mScan
     * goes to the item listener.
     */
    private val mScanExtract by lazy { intent.getBooleanExtra(EXTRA_SCAN_FROM, false) }
    private val mAdapter by lazy { OrderListCommAdapter(SourceType.单货主货源) }
    private val order_start_end_view by lazy { findViewById<OrderStartEndViewV2>(R.id.order_start_end_view) }
    private val mBack by lazy { findViewById<ImageView>(R.id.btn_back) }
    private val mTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val mSwipeRefresh by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh) }
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Single request instance kept for the activity's life, so city filters set by the pickers
     * persist across refreshes and page loads.
     */
    private val req = ReqOneHzQuerySourceOfGoods()
    /**
     * Both coordinates stay empty until a location fix succeeds, and empty strings are then sent
     * with the request.
     */
    private var currentLng = ""
    private var currentLat = ""
    override fun getLayout(): Int = R.layout.order_source_one_hz_activity

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(mBack)
        mTitle.text = mHzName
        mSwipeRefresh.let { swipe ->
            swipe.addItemDecorationSize(ResUtil.dp2px(8f))
            swipe.setAdapter(mAdapter, true)
            swipe.emptyView =
                View.inflate(swipe.context, R.layout.order_source_one_hz_empty, null)
            // Runs for every refresh or load-more and rebuilds the request's paging, identity and
            // location fields from current state, leaving the city filters as set elsewhere.
            swipe.setOnLoadListener2 {
                // Example: opened with inScan = true gives scanFlag 1; otherwise 0.
                var scanFlag = 0
                if (mScanExtract) {
                    scanFlag = 1
                }
                req.nowPage = swipe.nowPage
                req.consignorUserId = mHzId
                req.franchiserUserId = mFranchiserUserId
                req.franchiserChildId = mFranChiserChildId
                // Only the exact value "follow" clears focusType; any other comeFrom, including an
                // empty one, sends "1".
                req.focusType = if (mComeFrom == "follow") "" else "1"
                req.scanFlag = scanFlag
                req.currentLng = currentLng
                req.currentLat = currentLat
                viewModel?.querySourceOfGoods(req)
            }
            swipe.addOnItemListener(
                OrderListCommListener(
                    SourceType.单货主货源,
                    viewModel,
                    mScan,
                    comeFrom = mComeFrom
                )
            )
        }
        order_start_end_view.setOnItemClickListener(onItemClickListener)
        // Swapping keeps three copies in step: the view, the request and the lifecycle cache. If
        // any one is left out, the next swap or reopened picker sees stale cities.
        order_start_end_view.setOnConverPositionListener {
            // swap the cached start and end cities
            val addressStartTemp =
                UILifecycleCache.get("source_start_address_hz", this) as List<ECityAddress>? ?: emptyList()
            val addressEndTemp =
                UILifecycleCache.get("source_end_address_hz", this) as List<ECityAddress>? ?: emptyList()
            order_start_end_view.startCity = addressEndTemp
            order_start_end_view.endCity = addressStartTemp
            req.setDespatchCityAddress(addressEndTemp)
            req.setDeliveryCityAddress(addressStartTemp)
            UILifecycleCache.put(
                "source_start_address_hz",
                addressEndTemp,
                this
            )
            UILifecycleCache.put(
                "source_end_address_hz",
                addressStartTemp,
                this
            )
            // Reloads from the first page with the swapped filter.
            mSwipeRefresh.onAutoRefresh()
        }
        order_start_end_view.setSelectState(0)
        order_start_end_view.showOther(false)
    }

    /**
     * Each picker writes the chosen cities to the view, the cache key read by the swap action, and
     * the request, then reloads.
     */
    private val onItemClickListener = object : OrderStartEndViewV2.OnItemClickListener {

        override fun onClickStart(view: View, startECity: List<ECityAddress>) {
            // The start and end pickers differ in the mode passed to setSelectMode and in the side
            // they update; dismissing either one resets the view's select state to 0, matching the
            // state set in bindView.
            OrderSelectCityPopWindow().setSelectCities(startECity).setSelectMode(2)
                .setOnDismissListener { order_start_end_view.setSelectState(0) }
                .setListener {
                    order_start_end_view.startCity = it
                    UILifecycleCache.put(
                        "source_start_address_hz",
                        it,
                        this@OrderSourceOneHZActivity
                    )
                    req.setDespatchCityAddress(it)
                    mSwipeRefresh?.onAutoRefresh()
                }
                .show(this@OrderSourceOneHZActivity, view)
        }

        override fun onClickEnd(view: View, endCities: List<ECityAddress>) {
            OrderSelectCityPopWindow().setSelectMode(3).setSelectCities(endCities)
                .setOnDismissListener { order_start_end_view.setSelectState(0) }
                .setListener {
                    order_start_end_view.endCity = it
                    UILifecycleCache.put(
                        "source_end_address_hz",
                        it,
                        this@OrderSourceOneHZActivity
                    )
                    req.setDeliveryCityAddress(it)
                    mSwipeRefresh?.onAutoRefresh()
                }
                .show(this@OrderSourceOneHZActivity, view)
        }

        // Both remaining callbacks are left empty, and bindView hides the extra options with
        // showOther(false).
        override fun onClickOther(view: View) {
        }

        override fun onClickYuYin(view: View) {
        }

    }

    override fun initData() {
        // Without a consignor id no permission request or refresh starts, so the list stays
        // unloaded after the toast.
        if (mHzId.isEmpty()) {
            showDialogToast("货主ID为空，请重试")
            return
        }
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                // The client is created once. Later grants restart it, and its callback, made when
                // it was created, triggers the refresh again.
                if (mLocationClient == null) {
                    mLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication()) {
                        hideLoading()
                        // Example: a fix with errorCode 0 at latitude 30.25 stores "30.25". A
                        // failed or null result leaves the earlier coordinates as they were, and
                        // the list still refreshes.
                        if (it?.errorCode == 0) {
                            currentLat = "" + it.latitude
                            currentLng = "" + it.longitude
                        }
                        mSwipeRefresh?.onAutoRefresh()
                    }
                } else mLocationClient?.startLocation()
            }

            // A denied permission still loads the list, with empty or earlier coordinates.
            override fun onFailedPermission() {
                super.onFailedPermission()
                mSwipeRefresh?.onAutoRefresh()
            }
        })
        // Page tracking runs only when the id check passes. It does not wait for the location
        // result.
        ZStatistics.pageTrackMap(this, "hzhylby")
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.btn_back) {
            finish()
        }
    }

    /**
     * This class never calls it directly; the LiveDataMatch annotation links it to the view
     * model's result. The page goes to the refresh layout as an IPageList, and a null result is
     * passed on as null.
     */
    @LiveDataMatch
    fun onGetNetInfoSuccess(data: PageList<EGoods?>?) {
        mSwipeRefresh.onRefreshCompale(data as IPageList<*>?)
    }

    /**
     * Dials the number produced by the view model, for example after a list item asks for a
     * virtual call.
     */
    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String) {
        PhoneUtil.callPhone(this, mobile)
    }
}
