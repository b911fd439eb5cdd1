/*
 * Shows one maintenance station's details. It reads a repair id from the launching intent and
 * requests one location fix. When a fix with a non-zero coordinate arrives, it asks the view model
 * for that station's details, sending the repair id and the device position. onSuccess fills the
 * text and image views from the response and copies the station's name, distance, address, map
 * coordinates and contact number into a list-item object. The click handlers reuse that object to
 * open the map screen or dial the station, so these taps only carry station data after a response
 * has been handled.
 */
package com.zalravo.plugin.driver.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.maintenance.modle.MaintenanceHomeDetailModle
import com.zalravo.plugin.driver.maintenance.req.ReqMaintenanceHomeDetail
import com.zalravo.plugin.driver.maintenance.req.RspMaintenanceHomeDetail
import com.zalravo.plugin.driver.maintenance.req.RspMaintenanceHomeList

import java.math.BigDecimal

class MaintenanceHomeDetailActivity : AbstractLifecycleActivity<MaintenanceHomeDetailModle>(), View.OnClickListener {
    companion object {
        /**
         * Stores the id under the "repairId" key, which onCreate reads back, so the two keys must
         * stay the same.
         */
        fun startUI(context: Context, repairId: String) {
            val intent = Intent(context, MaintenanceHomeDetailActivity::class.java)
            intent.putExtra("repairId", repairId)
            context.startActivity(intent)
        }
    }

    /**
     * Both stay 0.0 until a successful fix is stored; the detail query is sent only when at least
     * one of them is non-zero.
     */
    private var geoLat = 0.0
    private var geoLng = 0.0
    private val ivGoHere by lazy { findViewById<ImageView>(R.id.iv_go_here) }
    private val tvDetailAddress by lazy { findViewById<TextView>(R.id.tv_detail_address) }
    private val ivContactHim by lazy { findViewById<ImageView>(R.id.iv_contact_him) }
    private val tvUserPhone by lazy { findViewById<TextView>(R.id.tv_user_phone) }
    private val tvUserName by lazy { findViewById<TextView>(R.id.tv_user_name) }
    private val tvDescription by lazy { findViewById<TextView>(R.id.tv_description) }
    private val tvCount by lazy { findViewById<TextView>(R.id.tv_count) }
    private val tvAddress by lazy { findViewById<TextView>(R.id.tv_address) }
    private val tvName by lazy { findViewById<TextView>(R.id.tv_name) }
    private val tvDistance by lazy { findViewById<TextView>(R.id.tv_distance) }
    private val ivMaintenanceDetailTop by lazy { findViewById<ImageView>(R.id.iv_maintenance_detail_top) }
    private val useCoupon by lazy { findViewById<ConstraintLayout>(R.id.use_coupon) }


    /**
     * One request object is kept for the screen's lifetime. onCreate sets its repairId before the
     * location callback adds coordinates and sends it.
     */
    private val req: ReqMaintenanceHomeDetail = ReqMaintenanceHomeDetail()
    /**
     * Starts empty, and only onSuccess fills it. Until then, the go-here and contact taps pass its
     * unset fields.
     */
    private val item: RspMaintenanceHomeList = RspMaintenanceHomeList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maintenance_home_detail_activity)
        UtilStatus.initStatus(this, -1)
        initListener()
        // A missing extra falls back to "" rather than null.
        req.repairId = intent.getStringExtra("repairId") ?: ""
        // Must run after repairId is set, because the location callback sends the request as it
        // stands.
        getLocation()

    }


    fun initListener() {
        ivContactHim.setOnClickListener(this)
        ivGoHere.setOnClickListener(this)
        useCoupon.setOnClickListener(this)
    }

    @LiveDataMatch
    fun onSuccess(data: RspMaintenanceHomeDetail) {
        tvCount.text = data.unusedCoupon
        tvDetailAddress.text = data.stationAddress
        tvUserPhone.text = "联系电话:  " + data.stationRelMobile
        tvUserName.text = "联系人:    " + data.stationRelUser
        tvDescription.text = data.mainBusiness
        tvAddress.text = "${data.stationProvince}  ${data.stationCity}"
        tvName.text = data.stationName
        tvDistance.text = data.stationDistance
        val url = data.stationHeadpic
        // TextUtils.isEmpty is also true for null, so a missing or blank picture URL shows the
        // bundled default image.
        if (TextUtils.isEmpty(url)) {
            ivMaintenanceDetailTop.setImageResource(R.drawable.base_img_error_defualt)
        } else {
            ImgUtil.loadViewUrl(ivMaintenanceDetailTop, url)
        }

        // These fields are the ones the map and phone handlers read later.
        item.stationName = data.stationName
        item.stationDistance = data.stationDistance
        item.stationAddress = data.stationAddress
        item.stationLatAmap = data.stationLatAmap
        item.stationLngAmap = data.stationLngAmap
        item.stationRelMobile = data.stationRelMobile

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_go_here -> {
                MaintenanceLookMapActivity.startUI(this, item)

            }
            R.id.iv_contact_him -> {
                PhoneUtil.callPhoneSoon(this, item.stationRelMobile)

            }
            R.id.use_coupon -> {
                AOrderServer.getPluginServer().openCouponActivity(this, "2")
            }
        }
    }

    private fun getLocation() {
        LocationUtil.getSingleLocationClient(this, object : AMapLocationListener {
            override fun onLocationChanged(aMapLocation: AMapLocation?) {
                // A null location or a non-zero error code ends the callback, so no detail query
                // is made for that fix.
                if (aMapLocation == null) {
                    return
                }
                if (aMapLocation.errorCode != 0) {
                    return
                }
                // The coordinates are stored before the zero check. A fix at (0.0, 0.0) is kept
                // but skips the query, while latitude 31.2 with longitude 0.0 still passes because
                // the test uses OR.
                geoLat = aMapLocation.latitude
                geoLng = aMapLocation.longitude


                // Query only once a non-zero position is known
                if (BigDecimal(geoLng).compareTo(BigDecimal(0.0.toString())) != 0
                    || BigDecimal(geoLat).compareTo(BigDecimal(0.0.toString())) != 0
                ) {
                    req.let {
                        it.mobileLat = geoLat
                        it.mobileLng = geoLng
                    }
                    // Uses a safe call, so nothing is sent while viewModel is null.
                    viewModel?.queryDetail(req)
                }
            }
        })
    }
}
