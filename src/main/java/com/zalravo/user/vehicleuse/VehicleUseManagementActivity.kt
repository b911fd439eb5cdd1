/*
 * Shows vehicle-use requests in a paged pull-to-refresh list and lets the user open a request's
 * order or agree to or reject it. The refresh layout asks for each page through onLoadUI, which
 * hands a request to VehicleUseModel. The model answers by posting to OnQueryVehicleUserList,
 * which gives the page back to the layout. Agree and reject taps send an examine request. A
 * successful reply arrives at onQueryCarBossExamine, which reloads the list so the rows show their
 * new state.
 */
package com.zalravo.user.vehicleuse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.source.detail.OrderSourceBatchDetailActivity
import com.zalravo.plugin.order.source.detail.OrderSourceDetailActivity
import com.zalravo.user.vehicleuse.adapter.VehicleUseAdapter
import com.zalravo.user.vehicleuse.bean.VehicleUseBean
import com.zalravo.user.vehicleuse.model.VehicleUseModel
import com.zalravo.user.vehicleuse.req.ReqCarBossExamine
import com.zalravo.user.vehicleuse.req.ReqVehicleUserList

//车辆使用管理
class VehicleUseManagementActivity : BaseActivity<VehicleUseModel>(), OnLoadingListener2,
        BaseQuickAdapter.OnItemChildClickListener {


    companion object {
        /**
         * Opens the screen with no extras; everything it shows is fetched after bindView starts
         * the first load.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                    Intent(
                            context,
                            VehicleUseManagementActivity::class.java
                    )
            )
        }
    }

    //车辆适配器
    var vehicleAdapter: VehicleUseAdapter = VehicleUseAdapter()

    override fun getLayout(): Int {
        return R.layout.activity_vehicle_use_management
    }

    /**
     * Looked up lazily on first access, so it must not be read before the layout from getLayout
     * has been set as the content.
     */
    private val swipeRefreshMoreLayout: SwipeRefreshMoreLayout by lazy {
        findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)

    }


    /**
     * The load listener is attached before onAutoRefresh so the first load it starts can reach
     * onLoadUI.
     */
    override fun bindView(bundle: Bundle?) {
        swipeRefreshMoreLayout.setAdapter(vehicleAdapter, true)
        swipeRefreshMoreLayout.setOnLoadListener2(this)
        vehicleAdapter.setOnItemChildClickListener(this)
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this))
        swipeRefreshMoreLayout.onAutoRefresh()

    }

    override fun initData() {

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        var item = adapter?.getItem(position) as VehicleUseBean
        when (view?.id) {
            R.id.tv_source_details ->
            {
                //订单详情
                if(TextUtils.equals(item.isYard,"0")){
                    // An isYard of "0" opens the single-order detail; any other value, null
                    // included, opens the batch detail.
                    OrderSourceDetailActivity.start(this, item.orderId, false,false,"0","0")
                }else{
                    OrderSourceBatchDetailActivity.start(this,item.orderId,false,"","","","0","0")
                }




            }
            R.id.tv_reject -> //拒绝
            {
                // Reject and agree build the same request and differ only in examineType, "2" here
                // and "1" below; id picks the tapped row.
                val reqCarBossExamine = ReqCarBossExamine()
                reqCarBossExamine.examineType = "2"
                reqCarBossExamine.id = item.id
                viewModel?.queryCarBossExamine(reqCarBossExamine)


            }
            R.id.tv_agree -> //同意
            {
                val reqCarBossExamine = ReqCarBossExamine()
                reqCarBossExamine.examineType = "1"
                reqCarBossExamine.id = item.id
                viewModel?.queryCarBossExamine(reqCarBossExamine)
            }
            else -> {
            }
        }
    }

    //审核结果返回后刷新列表
    @LiveDataMatch
    fun onQueryCarBossExamine(rsp: BaseRsp<ResultData>) {
        // Reloading lets the adapter redraw the decided row, which then hides its agree and reject
        // buttons.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun onLoadUI(nowPage: Int) {
        val req = ReqVehicleUserList()
        req.nowPage = nowPage
        // Pages hold 10 rows; nowPage comes from the refresh layout.
        req.pageSize = 10
        viewModel?.queryVehicleUserList(req)
    }

    /** 查询用车列表  */
    @LiveDataMatch(tag = "查询车辆使用成功")
    fun OnQueryVehicleUserList(data: PageList<VehicleUseBean>?) {
        // Passes the page back to the refresh layout, which then ends its loading state; a failed
        // request comes with no page and ends it as a failed load.
        swipeRefreshMoreLayout.onRefreshCompale(data as IPageList<VehicleUseBean>?)

    }
}
