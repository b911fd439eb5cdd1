/*
 * Shows a list of recommended sources, fetched after an attempt to get a single location fix.
 * initData asks for location permission. When permission is granted, a location client's callback
 * stores the coordinates and calls the view model's querySourceOfGoods. When it is denied, the
 * query is sent at once with the stored coordinates. The view model posts its result under the key
 * "onGetNetInfoSuccess", which reaches the @LiveDataMatch method of that name and refills
 * mAdapter. Tapping a row either shows an authentication dialog or opens the waybill details,
 * depending on the user's senior-VIP flag.
 */
package com.zalravo.plugin.order.source.detail.expired

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.req.RspQueryRecommendSource
import com.zalravo.comm.req.RspRecommendSourceItem
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.detail.SourceExpiredDetailAdapter
import com.zalravo.plugin.order.source.list.dialog.OrderSourceDialog

class SourceExpiredDetailActivity : BaseActivity<SourceExpiredDetailModel>() {

    companion object {

        fun start(c: Context) {
            // Any Context that is not an Activity is ignored without an error, so the screen opens
            // only when started from an Activity.
            if (c !is Activity) {
                return
            }
            c.startActivity(Intent(c, SourceExpiredDetailActivity::class.java))
        }

    }


    private var mLocationClient: AMapLocationClient? = null
    private val mAdapter: SourceExpiredDetailAdapter by lazy {
        SourceExpiredDetailAdapter()
    }
    /**
     * Both coordinates keep their initial value until a location result with errorCode 0 arrives.
     * A failed fix or a denied permission sends whatever is currently stored.
     */
    private var currentLng: String = ""
    private var currentLat: String = ""

    override fun getLayout(): Int {
        return R.layout.source_expired_detail_activity
    }

    override fun bindView(bundle: Bundle?) {
        // The list is the RecyclerView with id swipe_refresh, and row taps are caught by an item
        // touch listener rather than the adapter.
        findViewById<RecyclerView>(R.id.swipe_refresh).apply {
            layoutManager = LinearLayoutManager(this@SourceExpiredDetailActivity)
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(1f)))
            addOnItemTouchListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    (adapter.getItem(position) as? RspRecommendSourceItem)?.let {
                        // A null login or a null relation counts as no permission.
                        val isHasOrderDetailPermit =
                            CommServer.getUserServer().login?.relation?.isSeniorVip ?: false
                        if (!isHasOrderDetailPermit) {
                            OrderSourceDialog()
                                .setListener {
                                    // 去认证
                                    AMainServer.getPluginServer()?.userAuthent(context)
                                }
                                .show(this@SourceExpiredDetailActivity)
                            // This return ends the click handling, so the details page never opens
                            // behind the dialog.
                            return
                        } else
                            isLogin(this@SourceExpiredDetailActivity){
                                // The second argument is true only when sourceType is exactly "2".
                                // Putting the literal first also covers a null sourceType.
                                AOrderServer.getPluginServer()?.openWaybillDetails(
                                    context,
                                    "2" == it.sourceType,
                                    it.orderId,
                                    false,
                                    it.presetPlanType,
                                    "",
                                    "0"
                                )
                            }
                    }
                }
            })
            setNestedScrollingEnabled(true)
            adapter = mAdapter
        }
    }


    override fun initData() {
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                // The first grant builds the client along with its callback. A later grant
                // restarts that same client, and its callback still runs the query.
                if (mLocationClient == null) {
                    //启动定位
                    mLocationClient = LocationUtil.getSingleLocationClient(
                        AppCacheManager.getApplication()
                    ) {
                        // Loading is hidden on every callback, including when the result is null
                        // or the fix failed.
                        hideLoading()
                        if (it != null) {
                            // Only errorCode 0 overwrites the coordinates. Any other code keeps
                            // the previous values, so a repeat run can reuse an earlier fix.
                            if (it.errorCode == 0) {
                                currentLat = "${it.latitude}"
                                currentLng = "${it.longitude}"
                            }
                        }
                        // The query runs whether or not the fix succeeded.
                        viewModel?.querySourceOfGoods(
                            currentLng,
                            currentLat
                        )
                    }
                } else {
                    mLocationClient?.startLocation()
                }
            }

            override fun onFailedPermission() {
                super.onFailedPermission()
                viewModel?.querySourceOfGoods(
                    currentLng,
                    currentLat
                )
            }
        })
    }


    @LiveDataMatch
    fun onGetNetInfoSuccess(data: RspQueryRecommendSource?) {
        // The view model posts null on any failure, so setNewData receives null whenever a request
        // fails.
        mAdapter.setNewData(data?.rootArray)
    }

}
