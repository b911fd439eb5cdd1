/*
 * Lets the user pick a region and then a detailed address with coordinates, and hands both back
 * through an RxBus event instead of a result intent. Tapping the area field opens
 * DeliverChooseAreaActivity, and tapping the location icon opens DeliverReceiptLocationActivity
 * seeded with the chosen region's name and code. Both results arrive in onActivityResult and are
 * stored in rxBusOilAddressSelect, and the chosen ECityAddress is also kept in chooseArea's tag.
 * So the area must be chosen before locating, and the select button posts only when area, address
 * text and a located detailAddress are all present.
 */
package com.zalravo.plugin.driver.oil

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.formatString
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DeliverReceiptLocationSelectActivityBinding
import com.zalravo.plugin.driver.oil.entity.DeliverAddressLocationData
import com.zalravo.plugin.driver.oil.entity.RxBusOilAddressSelect

class DeliverReceiptLocationSelectActivity : BaseActivity<BaseViewModel>() {

    /**
     * Set in bindView and cleared in onDestroy; the binding getter throws a NullPointerException
     * if it is read outside that window.
     */
    private var _binding: DeliverReceiptLocationSelectActivityBinding? = null
    private val binding get() = _binding!!
    /**
     * A single instance, filled step by step: address comes from the area picker and detailAddress
     * from the locating screen, and the same object is posted on confirm.
     */
    private var rxBusOilAddressSelect = RxBusOilAddressSelect()

    companion object {
        @JvmStatic
        fun jumpPage(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, DeliverReceiptLocationSelectActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

        // Request codes that onActivityResult uses to tell the picker result from the locating
        // result.
        const val REQUEST_CHOOSE_AREA = 0x41
        private const val REQUEST_LOCATION = 0x43
    }

    override fun getLayout(): Int = R.layout.deliver_receipt_location_select_activity

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content frame, which is the root view already set from
        // getLayout, rather than inflating a second copy.
        _binding = DeliverReceiptLocationSelectActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        binding.chooseArea.setListener(object : InputViewClick.Listener() {
            override fun onClick(id: Int, v: InputViewClick, content: String) {
                // The current selection kept in the tag is passed to the picker, and the list is
                // empty when nothing has been chosen yet.
                val list: MutableList<ECityAddress> = ArrayList()
                (v.tag as? ECityAddress?)?.let { list.add(it) }
                DeliverChooseAreaActivity.start(this@DeliverReceiptLocationSelectActivity, "请选择油站区域", REQUEST_CHOOSE_AREA, list)
            }
        })
        val inputAddress = binding.inputAddress
        inputAddress.setRightImg(R.drawable.dingwei)
        inputAddress.setListener(object : InputViewEdit.Listener() {
            override fun onClickRightImg(id: Int, v: InputViewEdit) {
                super.onClickRightImg(id, v)
                val content = binding.chooseArea.content
                // The locating screen is seeded with the region's name and code, so it cannot open
                // without an area.
                if (content.isEmpty()) {
                    showToast("请选择" + binding.chooseArea.title)
                    return
                }
                var data: DeliverAddressLocationData
                val chooseArea = binding.chooseArea
                val eCityAddress = chooseArea.tag as? ECityAddress?
                if (eCityAddress?.area?.areaName == "市辖区") {
                    val cityName = eCityAddress.city?.areaName ?: ""
                    val areaCode = eCityAddress.city?.areaCode ?: ""
                    // Only the typed detail text and the region name and code are filled in. The
                    // other fields start empty or zero.
                    data = DeliverAddressLocationData(
                        "", "", 0.0, 0.0, "",
                        binding.inputAddress.content,
                        cityName, areaCode
                    )
                }else if(eCityAddress?.city?.areaName == "中山市"){
                    val cityName = eCityAddress.city?.areaName ?: ""
                    val areaCode = eCityAddress.city?.areaCode ?: ""
                    data = DeliverAddressLocationData(
                        "", "", 0.0, 0.0, "",
                        binding.inputAddress.content,
                        cityName, areaCode
                    )
                } else {
                    val areaName = eCityAddress?.area?.areaName ?: ""
                    val areaCode = eCityAddress?.area?.areaCode ?: ""
                    data = DeliverAddressLocationData(
                        "", "", 0.0, 0.0, "",
                        binding.inputAddress.content,
                        areaName, areaCode
                    )
                }
                DeliverReceiptLocationActivity.start(this@DeliverReceiptLocationSelectActivity, data, REQUEST_LOCATION)
            }

            override fun onTextChanged(id: Int, v: InputViewEdit, content: String) {
            }
        })


        // Routes taps on tvSelect to onSingleClick.
        bindClickEvent(binding.tvSelect)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvSelect -> {
                // The checks run in order, and the first failure shows a dialog and stops without
                // posting.
                if (TextUtils.isEmpty(binding.chooseArea.content)) {
                    this.showDialogToast("所属区域不能为空!")
                    return
                }
                if (TextUtils.isEmpty(binding.inputAddress.content)) {
                    this.showDialogToast("详细地址不能为空!")
                    return
                }
                // Typed text alone is not enough. A location result must have arrived since the
                // last area change, because a new area resets detailAddress.
                if(rxBusOilAddressSelect.detailAddress == null){
                    this.showDialogToast("请选择地址坐标!")
                    return
                }
                RxBusEventManager.postEvent(rxBusOilAddressSelect)
                this@DeliverReceiptLocationSelectActivity.finish()
            }
        }
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored and leave the current state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CHOOSE_AREA -> {
                    val obtainResult = DeliverChooseAreaActivity.obtainResult(data)
                    // Only the first picked entry is used, and an empty result keeps the previous
                    // area.
                    if (obtainResult.isNotEmpty()) {
                        rxBusOilAddressSelect.address = obtainResult[0]
                        binding.chooseArea.tag = rxBusOilAddressSelect.address
                        binding.chooseArea.content = rxBusOilAddressSelect.address.formatString()
                        // A new area makes the old detailed address stale, so the text is cleared.
                        // detailAddress is reset here as well.
                        binding.inputAddress.content = ""
                        rxBusOilAddressSelect.detailAddress = null
                    }
                }

                REQUEST_LOCATION -> {
                    val obtainData = DeliverReceiptLocationActivity.obtainData(data)
                    // A blank address from the locating screen leaves the typed text in place, but
                    // detailAddress is still replaced.
                    if (!TextUtils.isEmpty(obtainData.address)) {
                        binding.inputAddress.content = obtainData.address
                    }
                    rxBusOilAddressSelect.detailAddress = obtainData
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
