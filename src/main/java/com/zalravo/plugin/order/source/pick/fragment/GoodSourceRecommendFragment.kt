/*
 * Shows a list of recommended goods sources that stays hidden until a non-empty result arrives. A
 * caller starts a query with queryGoodsOrderList, which checks the location permission, gets a
 * location fix and passes latitude, longitude and the source type to GoodSourceRecommendModel. The
 * result comes back through the @LiveDataMatch method queryBackGoodsOrderList. That method reveals
 * the root view, tells the registered listener and fills the adapter. Item clicks open detail
 * pages only for senior VIP users, and exposure events are named after the saved source type.
 */
package com.zalravo.plugin.order.source.pick.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.req.RspQueryRecommendSource
import com.zalravo.comm.req.RspRecommendSourceItem
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.databinding.LayoutGoodSourceRecommendBinding
import com.zalravo.plugin.order.source.detail.OrderSourceSetDetailActivity
import com.zalravo.plugin.order.source.exclusive.SourceExclusiveActivity
import com.zalravo.plugin.order.source.pick.model.GoodSourceRecommendModel
import com.zalravo.plugin.order.source.returnsource.adapter.OrderReturnSourceAdapter

class GoodSourceRecommendFragment : AbstractLifecycleFragment<GoodSourceRecommendModel?>() {
    private var _binding: LayoutGoodSourceRecommendBinding? = null
    /**
     * This getter throws if it is read before initData has set _binding, so every view access
     * depends on initData having run.
     */
    private val binding: LayoutGoodSourceRecommendBinding
        get() = _binding!!
    override fun getLayout(): Int {
        return R.layout.layout_good_source_recommend
    }

    private val adapter by lazy {
        OrderReturnSourceAdapter()
    }
    /**
     * The client is created on the first query and reused after that; later queries only restart
     * it.
     */
    private var mLocationClient :AMapLocationClient? =null


    private var goodSourceRecommendFragmentListener: GoodSourceRecommendFragmentListener? = null
    fun setOnLoadListener(goodSourceRecommendFragmentListener: GoodSourceRecommendFragmentListener){
        this.goodSourceRecommendFragmentListener = goodSourceRecommendFragmentListener
    }
    /**
     * These hold the last successful fix as strings. They stay "" until a fix succeeds, and a
     * failed fix leaves the previous values in place.
     */
    private var currentLng = ""
    private var currentLat = ""
    /**
     * The value is stored by queryGoodsOrderList and read later by the location callback and by
     * the exposure callback.
     */
    private var querySourceType = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemClickListener(OnItemClickListener { quickAdapter: BaseQuickAdapter<*, *>?, itemView: View?, position: Int ->
            val item = adapter.getItem(
                position
            )
            val login = CommServer.getUserServer().getLogin()
            val relation = login?.relation
            // A missing login or relation counts as not being a senior VIP.
            var seniorVip = relation?.isSeniorVip ?: false
            if (!seniorVip) {
                // A non-VIP user gets the source dialog, whose callback starts user
                // authentication, and the click goes no further.
                AOrderServer.getPluginServer()?.openOrderSourceDialog(this){
                    AMainServer.getPluginServer()?.userAuthent(context)
                }
                return@OnItemClickListener
            }
            isLogin(this){
                val context = getContext()
                // A non-empty setId opens the set detail page. Otherwise waybill details open,
                // with the flag set only when sourceType is "2".
                if (!TextUtils.isEmpty(item?.setId)) {
                    OrderSourceSetDetailActivity.start(context,item?.setId,false)
                } else {
                    AOrderServer.getPluginServer()?.openWaybillDetails(
                        context,
                        "2" == item?.sourceType,
                        item?.orderId,
                        false,
                        item?.presetPlanType,
                        "",
                        "0"
                    )
                }
            }
        })
        binding.recommendRecyclerView.adapter = adapter
        binding.textMore.setOnClickListener {
            val activity = activity
            // When the fragment is detached, activity is null and tapping More does nothing.
            if (activity != null) {
                SourceExclusiveActivity.start(activity, true)
            }
        }

        adapter.onItemViewCallback = object : OrderReturnSourceAdapter.OnItemViewCallback {
            override fun onItemView(position: Int, item: RspRecommendSourceItem) {
                // "1" logs under the _1 event name; every other value, including "", uses _2.
                if (TextUtils.equals("1", querySourceType)) {
                    ZStatistics.onEventExposure(
                        "GoodSourceRecommendFragment_1",
                        "onItemView",
                        "requestParam",
                        JsonUtil.toJson(item)
                    )
                } else {
                    ZStatistics.onEventExposure(
                        "GoodSourceRecommendFragment_2",
                        "onItemView",
                        "requestParam",
                        JsonUtil.toJson(item)
                    )
                }
            }
        }
    }

    override fun initData(view: View?) {
        _binding = LayoutGoodSourceRecommendBinding.bind(view!!)
        // The root stays hidden until queryBackGoodsOrderList receives at least one item.
        mRoot.visibility = View.GONE
    }

    open fun queryGoodsOrderList(querySourceType: String) {
        this.querySourceType = querySourceType
        val context = context
        // Without a context, no permission check or query happens.
        if (context != null) {
            PermissionUtil.location(context, object : PermissionCallBack() {
                override fun onHasPermission() {

                    // 当前定位客户端
                    if(mLocationClient ==null){
                        mLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication()){
                            aMapLocation->

                            if (aMapLocation != null && aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                                currentLat = aMapLocation.latitude.toString() + ""
                                currentLng = aMapLocation.longitude.toString() + ""
                            }
                            // 定位回调后查询
                            getViewModel(GoodSourceRecommendModel::class.java).queryBackGoodsOrderList(currentLat, currentLng, this@GoodSourceRecommendFragment.querySourceType)
                        }
                    }
                    else {
                        // The reused client already has its callback, which issues the query once
                        // the new fix arrives.
                        mLocationClient?.startLocation()
                    }


                }
            })
        }
    }

    @LiveDataMatch
    open fun queryBackGoodsOrderList(data: RspQueryRecommendSource?){
        // Null data or a null or empty rootArray returns early, so the views keep their current
        // state.
        if(data?.rootArray.isNullOrEmpty()){
            return
        }

        mRoot.visibility = View.VISIBLE
        goodSourceRecommendFragmentListener?.onLoaded(data)

        // The More link appears only when totalSize is above 3: 4 shows it, 3 does not. Nothing
        // here hides it again once it is shown.
        if(data?.totalSize != null && data.totalSize >3){
            binding.textMore.visibility = View.VISIBLE
        }
        adapter.setNewData(data?.rootArray)
    }
}
