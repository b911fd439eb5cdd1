/*
 * Shows a pull-to-refresh list of connected vehicles backed by ConnectedCarServicesModel. Paged
 * loads and the plate-number search both call viewModel.queryVnetVehicleList. The response arrives
 * in the @LiveDataMatch method queryVnetVehicleList, which switches two panels on the
 * isPurchaseNetCar flag and hands the rows to the list. Icons in each row open the tracking or
 * trail screen with that vehicle's plate number and colour. start launches the screen from any
 * Context.
 */
package com.zalravo.connectedcarservices

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.connectedcarservices.adapter.ConnectedCarServicesAdapter
import com.zalravo.connectedcarservices.model.ConnectedCarServicesModel
import com.zalravo.connectedcarservices.model.req.ReqVnetVehicleList
import com.zalravo.connectedcarservices.model.req.RspVnetVehicleList
import com.zalravo.connectedcarservices.model.req.RspVnetVehicleListItem
import kotlin.jvm.JvmStatic

class ConnectedCarServicesActivity: AbstractLifecycleActivity<ConnectedCarServicesModel>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.connected_car_services_activity)
    UtilStatus.initStatus(this, Color.WHITE)
    initView()
  }

  private fun initView() {
    val adapter = ConnectedCarServicesAdapter()

    findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).apply {
      setAdapter(adapter, false)
      setEmptyView(CommEmptyView.creatorDef(context))
      addItemDecorationSize(ResUtil.dp2px(7f))
      // Each load sends the page index supplied by the layout as nowPage, without a plate filter.
      setOnLoadListener2 { index ->
        viewModel?.queryVnetVehicleList(ReqVnetVehicleList(nowPage = index))
      }

      addOnItemChildClickListener { _, view, position ->
        val item = adapter.getItem(position) as RspVnetVehicleListItem
        when(view.id){
          // The location and real-info icons open the same screen with the same extras; only
          // real-info adds realInfo = true.
          R.id.iv_location -> startActivity(Intent(context, VehicleTrackingActivity::class.java).apply {
            putExtra("carNum", item.plateNumber)
            putExtra("plateColor", item.plateColor)
          })
          R.id.iv_real_info ->  startActivity(Intent(context, VehicleTrackingActivity::class.java).apply {
            putExtra("carNum", item.plateNumber)
            putExtra("plateColor", item.plateColor)
            putExtra("realInfo",  true)
          })
          // The trail screen also receives the vehicle status.
          R.id.iv_trunk -> VehicleTrailActivity.startPage(context, item.plateNumber, item.plateColor, item.status)
        }
      }
      // Called last, so the adapter, empty view and listeners are all in place before the first
      // refresh.
      onAutoRefresh()
    }
    findViewById<TextView>(R.id.tv_search).setOnClickListener {
      val carNum = findViewById<EditTextCloseView>(R.id.et_input).text.toString().trim()
      // The keyboard is hidden before validation, so it closes even when the input is empty.
      UtilSoftKeyboard.hide(findViewById(R.id.tv_search))
      if(TextUtils.isEmpty(carNum)){
        showToast("请输入车牌号")
        return@setOnClickListener
      }
      // A search always requests page 1 with the plate filter; later page loads go through the
      // load listener, which does not carry plateNumber.
      viewModel?.queryVnetVehicleList(ReqVnetVehicleList( plateNumber = carNum, nowPage = 1))
    }
    findViewById<TextView>(R.id.tv_phone).setOnClickListener {
      // Dials a fixed service number through PhoneUtil.
      PhoneUtil.callPhone(this, "4000000000")
    }
  }

  @LiveDataMatch
  open fun queryVnetVehicleList(data: RspVnetVehicleList){
    // TextUtils.equals accepts null. Flag "0" hides ll_view and shows cl_view, "1" does the
    // reverse, and any other value, including null, shows both.
    findViewById<LinearLayout>(R.id.ll_view).visibility = if(TextUtils.equals(data.isPurchaseNetCar, "0")) View.GONE else View.VISIBLE
    findViewById<ConstraintLayout>(R.id.cl_view).visibility = if(TextUtils.equals(data.isPurchaseNetCar, "1")) View.GONE else View.VISIBLE
    // Every response re-evaluates the panels and hands rootArray to the list.
    findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onRefreshCompale(1, 1, data.rootArray)
  }
  companion object{
    /**
     * Exposes start to Java callers as a static method.
     */
    @JvmStatic
    fun start(activity: Context) {
      activity.startActivity(Intent(activity, ConnectedCarServicesActivity::class.java))
    }
  }
}
