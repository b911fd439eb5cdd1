/*
 * Gathers the text of seven filter inputs into a ReqSearchOrderCarpoolingChildOrderList and opens
 * ZeroAssumeSearchResultActivity with that request passed as JSON. Tapping tvSure builds the
 * request, stops with a toast when every field is blank, and otherwise forwards it. The toolbar's
 * left action just finishes the screen. bindView has to run before any click, because the click
 * path reads the lateinit binding.
 */
package com.zalravo.plugin.order.zeroAssume

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.databinding.WaybillFilterActivityBinding
import com.zalravo.plugin.order.zeroAssume.model.request.ReqSearchOrderCarpoolingChildOrderList

class ZeroAssumeFilterActivity : BaseActivity<BaseViewModel>() {

    private lateinit var binding: WaybillFilterActivityBinding

    override fun getLayout(): Int = R.layout.waybill_filter_activity

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content frame, so the inflated layout root must be that
        // child for the input ids to resolve.
        binding = WaybillFilterActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))

        bindClickEvent(binding.tvSure)
        binding.toolbar.setLeftOnClickListener { finish() }
    }

    override fun initData() {

    }

    /**
     * Only tvSure is registered in bindView, so it is the only branch the when needs.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvSure -> {
                val data = buildSearchData()
                if (isFilterEmpty(data)) {
                    showToast("请输入筛选条件")
                    return
                }
                // Example: with only the plate number filled, the check passes and the other six
                // fields go into the JSON as whatever content returned for them.
                ZeroAssumeSearchResultActivity.start(this, JsonUtil.toJson(data))
            }
        }
    }

    private fun buildSearchData(): ReqSearchOrderCarpoolingChildOrderList {
        return ReqSearchOrderCarpoolingChildOrderList().apply {
            orderId = binding.inputOrderNum.content
            cargoName = binding.inputGoodsName.content
            despatchPlace = binding.inputStartAddress.content
            deliverPlace = binding.inputEndAddress.content
            plateNumber = binding.inputCarNum.content
            orderMark = binding.inputOrderFlag.content
            consignorCompany = binding.inputCargoName.content
        }
    }

    /**
     * True only when all seven fields are null, empty or whitespace, so an input holding just
     * spaces does not count as a condition.
     */
    private fun isFilterEmpty(data: ReqSearchOrderCarpoolingChildOrderList): Boolean {
        return data.orderId.isNullOrBlank()
                && data.cargoName.isNullOrBlank()
                && data.despatchPlace.isNullOrBlank()
                && data.deliverPlace.isNullOrBlank()
                && data.plateNumber.isNullOrBlank()
                && data.orderMark.isNullOrBlank()
                && data.consignorCompany.isNullOrBlank()
    }

    companion object {

        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, ZeroAssumeFilterActivity::class.java)
            context?.startActivity(intent)
        }
    }

}
