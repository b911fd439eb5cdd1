/*
 * Shows a paged list of cargo recommended for one published empty vehicle, whose id arrives as the
 * "emptyVehicleId" extra set by start. onCreate wires the pull-to-refresh list with the shared
 * order list adapter and item listener, adds an empty view and starts a refresh. Each page load in
 * onLoadUI first waits for a single location fix, then asks the view model for that page of 10
 * items using the vehicle id and coordinates. Results come back through the @LiveDataMatch
 * methods, which finish the refresh or mark the load as failed.
 */
package com.zalravo.user.emptytruck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.databinding.EmptyTruckRecommendCargoActivityBinding
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.sse.model.RspUserAuditPassVehicle
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2
import com.zalravo.home.HomeActivity
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel
import com.zalravo.plugin.order.source.list.comm.SourceType
import com.zalravo.plugin.order.source.list.model.OrderListViewModel
import com.zalravo.plugin.order.source.list.req.ReqQueryEmptyTruckRecommendCargoList
import com.zalravo.pluginreact.R

class EmptyTruckRecommendCargoListActivity : AbstractLifecycleActivity<OrderListCommViewModel>(), OnLoadingListener2 {
    private lateinit var binding: EmptyTruckRecommendCargoActivityBinding
    private var emptyVehicleId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmptyTruckRecommendCargoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, -1)
        // A missing extra becomes an empty string, so the request built in onLoadUI always gets a
        // non-null id.
        emptyVehicleId = intent.getStringExtra("emptyVehicleId")?:""
        initData()
    }

    private fun initData() {
        binding.srmlEmptyTruckRecommendcargoList.setAdapter(OrderListCommAdapter(SourceType.单货主货源), true)
        binding.srmlEmptyTruckRecommendcargoList.setOnLoadListener2(this)
        binding.srmlEmptyTruckRecommendcargoList.addItemDecorationSize(21)
        binding.srmlEmptyTruckRecommendcargoList.addOnItemListener(OrderListCommListener(SourceType.单货主货源, viewModel))
        val inflate = View.inflate(this, R.layout.emptytruck_emptycargo_view, null)
        inflate.findViewById<View>(R.id.tv_look).setOnClickListener {

        }
        inflate.findViewById<View>(R.id.tv_referen).setOnClickListener {

        }
        binding.srmlEmptyTruckRecommendcargoList.setEmptyView(inflate)
        // Called after the adapter, listener and empty view are set, so the list is fully
        // configured before loading begins.
        binding.srmlEmptyTruckRecommendcargoList.onAutoRefresh()
        binding.llMoreGoods.setOnClickListener { HomeActivity.jumpToFine(this) }
        // With no logged-in user the vehicle check is skipped, and
        // OrderListCommAdapter.haveAuditPassVehicle keeps whatever value it already had.
        val login = CommServer.getUserServer().login
        if (login != null) {
            val relation = login.getRelation()
            // Only these roles need to know whether an approved vehicle exists
            if (relation?.isSeniorBoss() == true || relation?.isSeniorCYS() == true || relation?.isCarrier() == true) {
                getViewModel(OrderListViewModel::class.java).queryUserAuditPassVehicle()
            }
        }
    }

    @LiveDataMatch
    fun queryEmptyTruckCargoListSuccess(page: PageList<EGoods>) {
        binding.srmlEmptyTruckRecommendcargoList.onRefreshCompale(page)
    }

    @LiveDataMatch
    fun queryEmptyTruckCargoListFailed() {
        binding.srmlEmptyTruckRecommendcargoList.onLoadMoreFail()
    }

    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String) {
        PhoneUtil.callPhone(this, mobile);
    }


    @LiveDataMatch(tag = "承运方名下有没有审核通过的车辆")
    fun onQueryUserAuditPassVehicle(rsp: RspUserAuditPassVehicle) {
        // The flag is set on the adapter class rather than on this screen's adapter instance; a
        // null field leaves the previous value in place.
        rsp.haveAuditPassVehicle?.apply { OrderListCommAdapter.haveAuditPassVehicle = this }
    }

    override fun onPause() {
        super.onPause()
        if (binding.srmlEmptyTruckRecommendcargoList != null) {
            // Clears a refresh indicator that is still running when the screen goes to the
            // background.
            val refreshing: Boolean = binding.srmlEmptyTruckRecommendcargoList.isRefreshing()
            if (refreshing) binding.srmlEmptyTruckRecommendcargoList.setRefreshing(false)
        }
    }

    override fun onLoadUI(nowPage: Int) {
        // The request is sent only inside the location callback, so no page is requested until a
        // fix arrives; nowPage is the page number and 10 is the page size.
        LocationUtil.getSingleLocationClient(this) { location ->
            viewModel?.queryEmptyTruckRecommendCargoList(ReqQueryEmptyTruckRecommendCargoList(
                    emptyVehicleId,
                    location.longitude.toString() + "",
                    location.latitude.toString() + "",
                    nowPage,
                    10))
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, emptyVehicleId: String?) {
            // A null id is still put as an extra; getStringExtra then returns null, which onCreate
            // turns into an empty string.
            context.startActivity(Intent(context, EmptyTruckRecommendCargoListActivity::class.java).apply { putExtra("emptyVehicleId",emptyVehicleId) })
        }
    }
}
