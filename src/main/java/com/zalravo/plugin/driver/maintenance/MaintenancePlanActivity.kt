/*
 * Lets the user pick a start and a destination and then opens the route map for them. Each row
 * launches OilDetailAddressActivity with its own request code, 4113 for the start and 4114 for the
 * end. onActivityResult parses the returned "poiItem" JSON into a PoiItemV2, shows its province,
 * city and title, and stores its point. Submit checks both points against the (0.0, 0.0) default
 * before passing them to MaintenancePlanMapActivity.
 */
package com.zalravo.plugin.driver.maintenance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.OilDetailAddressActivity

class MaintenancePlanActivity : MaintenanceBaseActivity<BaseViewModel>(),View.OnClickListener {
    private val tvRoutePlanStart by lazy { findViewById<TextView>(R.id.tv_route_plan_start) }
    private val routePlanStart by lazy { findViewById<LinearLayout>(R.id.route_plan_start) }
    private val tvRoutePlanEnd by lazy { findViewById<TextView>(R.id.tv_route_plan_end) }
    private val routePlanEnd by lazy { findViewById<LinearLayout>(R.id.route_plan_end) }
    private val tvClose by lazy { findViewById<TextView>(R.id.tv_close) }
    private val tvSubmit by lazy { findViewById<TextView>(R.id.tv_submit) }
    private val ll by lazy { findViewById<LinearLayout>(R.id.ll) }
    /**
     * (0.0, 0.0) marks a point not yet chosen, and the submit check relies on this.
     */
    private var startPoint:LatLonPoint=LatLonPoint(0.0,0.0)
    private var endPoint:LatLonPoint=LatLonPoint(0.0,0.0)
    override fun getLayout() = R.layout.maintenance_plan_activity

    /**
     * Click listeners are attached here, so all five views react only after bindView has run.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        initView()
    }

    override fun initData() {
    }
    private fun initView(){
        routePlanStart.setOnClickListener(this)
        routePlanEnd.setOnClickListener(this)
        tvClose.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
        ll.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when(v.id){
            // The request code tells onActivityResult which field the returned place belongs to.
            R.id.route_plan_start->{
                startActivityForResult(
                    Intent(this, OilDetailAddressActivity::class.java),
                    4113
                );
            }
            R.id.route_plan_end->{
                startActivityForResult(
                    Intent(this, OilDetailAddressActivity::class.java),
                    4114
                );
            }
            R.id.tv_close->{
                finish()
            }
            R.id.tv_submit->{
                // A point counts as missing only when both coordinates are exactly 0.0, and the
                // start is checked before the destination.
                if(startPoint?.longitude == 0.0&&startPoint?.latitude==0.0){
                    this.showDialogToast("请输入起始地")
                    return
                }
                if(endPoint?.longitude == 0.0&&endPoint?.latitude==0.0){
                    this.showDialogToast("请输入目的地")
                    return
                }
                // Finishes after launching, so returning from the route map skips this screen.
                MaintenancePlanMapActivity.startUI(this,startPoint,endPoint)
                finish()

            }
            // Tapping the outer ll container closes the screen in the same way as tv_close.
            R.id.ll->{
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are used only with RESULT_OK and a known request code, and any other result
        // leaves both fields unchanged.
        if ((requestCode == 4113
                    && resultCode == Activity.RESULT_OK)
        ) {
            val poiItem: PoiItemV2? =
                JsonUtil.toJsonObject(data?.getStringExtra("poiItem"), PoiItemV2::class.java)
            tvRoutePlanStart.setText("${poiItem?.provinceName}${poiItem?.cityName}${poiItem?.title}")
            // The point changes only when parsing produced an item, so a missing extra keeps the
            // previous start.
            poiItem?.let { startPoint = it.latLonPoint }
        }
        else if ((requestCode == 4114
                    && resultCode == Activity.RESULT_OK)
        ) {
            val poiItem: PoiItemV2? =
                JsonUtil.toJsonObject(data?.getStringExtra("poiItem"), PoiItemV2::class.java)
            tvRoutePlanEnd.setText("${poiItem?.provinceName}${poiItem?.cityName}${poiItem?.title}")
            // Mirrors the start branch for the destination field and endPoint.
            poiItem?.let { endPoint = it.latLonPoint }
        }
    }

    companion object{
        fun startUI(context: Context) {
            context.startActivity(Intent(context, MaintenancePlanActivity::class.java))
        }
    }
}
