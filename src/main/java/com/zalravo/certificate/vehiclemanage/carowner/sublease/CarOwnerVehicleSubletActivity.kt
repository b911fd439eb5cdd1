/*
 * Lets a car owner sublet a vehicle to a vehicle boss. The plate number, owner and vehicle id
 * arrive as extras from start. The query button opens a search screen, and onActivityResult stores
 * the chosen boss's search key, name and mobile, then shows the name and phone rows. Confirming
 * opens a dialog whose OK button passes the user id, vehicle id and search key to the view model's
 * querySubleaseBossVehicle. When the view model answers, onQuerySeniorCarrierBoss opens the
 * success screen with "name(mobile)" and closes this one.
 */
package com.zalravo.certificate.vehiclemanage.carowner.sublease

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.carowner.model.CarOwnerVehicleModel
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

class CarOwnerVehicleSubletActivity : AbstractLifecycleActivity<CarOwnerVehicleModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, carOwner:String,plateNumber:String,vehicleId:String){
            context.startActivity(Intent(context,
                CarOwnerVehicleSubletActivity::class.java).apply {
                putExtra("carOwner",carOwner)
                putExtra("plateNumber",plateNumber)
                putExtra("vehicleId",vehicleId)
            })
        }

    }
    /**
     * The views are looked up lazily on first access, so they must not be touched before
     * setContentView runs in onCreate.
     */
    val tvQuery: TextView by lazy {
        findViewById<TextView>(R.id.tvQuery)
    }
    val confirm_sublet: TextView by lazy {
        findViewById(R.id.confirm_sublet)
    }


    val owner_name: InputViewClick by lazy {
        findViewById(R.id.owner_name)
    }



    val phone_num: InputViewClick by lazy {
        findViewById(R.id.phone_num)
    }


    val license_plate_number: InputViewClick by lazy {
        findViewById(R.id.license_plate_number)
    }


    val vehicle_owner: InputViewClick by lazy {
        findViewById(R.id.vehicle_owner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.carowner_vehicle_sublease_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        initView()
        initData()
    }

    private fun initView() {
        tvQuery.setOnClickListener {
            CarOwnerVehicleSubletSearchActivity.start(this)
        }
        //车牌号,车主
        val carOwner:String=intent.getStringExtra("carOwner")?:""
        val plateNumber:String =intent.getStringExtra("plateNumber")?:""
        val vehicleId:String =intent.getStringExtra("vehicleId")?:""
        // A missing extra falls back to "", so the row shows empty text instead of failing.
        license_plate_number.setContent(plateNumber)
        vehicle_owner.setContent(carOwner)
        // The user id is read once when the view is built, and the click handler checks it for
        // null.
        val userid = CommServer.getUserServer().login.userId;



        confirm_sublet.setOnClickListener {
            // search starts as "" and stays empty until a boss is chosen on the search screen,
            // so confirming is blocked until then.
            if (userid!=null&&!search.isNullOrEmpty()){
                val builder = DialogBuilder().apply {
                    setTitle("提示")
                    setMessage("确认转租车辆给该车老板，\n成功后，该车辆会从您的车辆列表删除。")
                    setOkListener { dialog, which ->
                        dialog.dismiss()
                        // The vehicle id captured from the launch intent and the latest search key
                        // are what the view model receives.
                        viewModel?.querySubleaseBossVehicle(userid,vehicleId,search)
                    }}
                showDialog(builder)
            }

        }
    }


    /**
     * These fields hold the values from the most recent search result; each becomes null if the
     * returned intent lacks that extra.
     */
    private var carownername: String? = ""
    private var mob: String? = ""
    private var search: String? = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned intent is read, whatever the request and result codes, and its extras
        // replace the earlier values.
        if (data!=null){
            //搜索的内容，为手机号，车老板姓名，身份证号
            search = data.getStringExtra("search")
            //车老板姓名
            carownername = data.getStringExtra("carownername")
            // 手机号
            mob = data.getStringExtra("mobile")

            ViewUtil.setVisible(owner_name,true)
            ViewUtil.setVisible(phone_num,true)

            // Null name or mobile shows as empty text in the input rows.
            owner_name.setContent(carownername?:"")
            phone_num.setContent(mob?:"")

        }
    }

    /**
     * Invoked through the LiveDataMatch mechanism of the view model base when the sublease request
     * reports back.
     */
    @LiveDataMatch
    fun onQuerySeniorCarrierBoss() {
        // The success screen highlights this label; for example, name "Wang" and mobile "123" give
        // "Wang(123)".
        CarOwnerSubletSuccessActivity.start(this,"$carownername($mob)")
        // Finishing here means that leaving the success screen does not return to this form.
        finish()
    }

    private fun initData() {

    }
}
