/*
 * Collects a new fuel station's name, address and phone number, checks each one, and sends a
 * ReqAddOilStation through OilAddModel. The address is picked on a separate screen. Its result
 * arrives in onSelectAddressSuccess, which stores the selection and fills the address field. At
 * submit time, that stored selection supplies the coordinates and region names. When the model
 * reports success, onAddSuccess opens the success screen and closes this one. The view binding
 * exists only from bindView until onDestroy.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.ViewGroup
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilAddActivityBinding
import com.zalravo.plugin.driver.oil.entity.RxBusOilAddressSelect
import com.zalravo.plugin.driver.oil.model.OilAddModel
import com.zalravo.plugin.driver.oil.model.request.ReqAddOilStation

class OilAddStationActivity : BaseActivity<OilAddModel>() {

    private var _binding: DriverOilAddActivityBinding? = null
    /**
     * Throws NullPointerException if used before bindView or after onDestroy.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until an address selection event arrives; a later event replaces it.
     */
    private var rxBusOilAddressSelect: RxBusOilAddressSelect? = null

    override fun getLayout(): Int = R.layout.driver_oil_add_activity
    override fun initData() {
    }

    override fun bindView(bundle: Bundle?) {
        // Assumes the layout from getLayout is already the first child of the content view.
        _binding = DriverOilAddActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.inputOilAddress.setListener(object : InputViewClick.Listener() {
            override fun onClick(position: Int, inputViewClick: InputViewClick, s: String) {
                // Tapping the address field opens the picker, passing 65 unchanged.
                DeliverReceiptLocationSelectActivity.jumpPage(
                    this@OilAddStationActivity,
                    65
                )
            }
        })

        // Caps the station name at 100 characters.
        binding.inputOilName.editText.filters = arrayOf(InputFilter.LengthFilter(100))
        binding.inputOilPhone.editText.apply {
            inputType = InputType.TYPE_CLASS_PHONE
        }
        binding.tvCommit.setOnClickListener {
            // Fields are trimmed and checked in order: name, then address, then phone. The first
            // empty one shows its prompt and returns from the click listener, so only one prompt
            // appears and nothing is sent; for example, a name of "  " trims to empty and stops
            // here.
            val stationName = binding.inputOilName.content.trim().let {
                if (TextUtils.isEmpty(it)) {
                    showDialogToast("请输入油站名称")
                    return@setOnClickListener
                }
                it
            }
            val stationSpace = binding.inputOilAddress.content.trim().let {
                if (TextUtils.isEmpty(it)) {
                    showDialogToast("请输入油站地址")
                    return@setOnClickListener
                }
                it
            }
            val stationMobile = binding.inputOilPhone.content.trim().let {
                if (TextUtils.isEmpty(it)) {
                    showDialogToast("请输入手机号")
                    return@setOnClickListener
                }
                it
            }

            val request = ReqAddOilStation().apply {
                this.stationName = stationName
                this.stationSpace = stationSpace
                // Without a picker selection, the coordinates and region fields are sent as empty
                // strings.
                this.stationLng = rxBusOilAddressSelect?.detailAddress?.longitude?.toString() ?: ""
                this.stationLat = rxBusOilAddressSelect?.detailAddress?.latitude?.toString() ?: ""
                this.stationProvince = rxBusOilAddressSelect?.address?.pro?.areaName ?: ""
                this.stationCity = rxBusOilAddressSelect?.address?.city?.areaName ?: ""
                this.stationDistrict = rxBusOilAddressSelect?.address?.area?.areaName ?: ""

                if (!TextUtils.isEmpty(stationMobile)) {
                    this.stationMobile = stationMobile
                }
            }
            // When viewModel is null, the tap does nothing.
            viewModel?.addOilStation(request)
        }
    }

    /**
     * A null event is ignored, keeping any earlier selection and address text.
     */
    @RxBusEvent(from = "选择详细地址")
    fun onSelectAddressSuccess(data: RxBusOilAddressSelect?) {
        if (data != null) {
            rxBusOilAddressSelect = data
            // Concatenates province, city, district and detail address with no separator; a null
            // part is left out.
            binding.inputOilAddress.content = "${data.address?.pro?.areaName ?: ""}${data.address?.city?.areaName ?: ""}${data.address?.area?.areaName ?: ""}${data.detailAddress?.address ?: ""}"
        }
    }

    @LiveDataMatch(tag = "添加油站成功")
    fun onAddSuccess() {
        OilAddStationSuccessActivity.startContentUI(this)
        // Finishing here means Back from the success screen skips the filled-in form.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the views are not held after destruction.
        _binding = null
    }

    companion object {

        /**
         * Lets Java callers invoke this as a static method.
         */
        @JvmStatic
        fun startContentUI(context: Context) {
            context.startActivity(Intent(context, OilAddStationActivity::class.java))
        }

    }
}
