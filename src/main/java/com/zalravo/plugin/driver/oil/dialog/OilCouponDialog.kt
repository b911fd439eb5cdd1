/*
 * Shows a full-screen dialog listing at most the first three coupons from the list it is given,
 * with an OK button that closes it.
 */
package com.zalravo.plugin.driver.oil.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.OilCouponDialogBinding
import com.zalravo.plugin.driver.oil.adapter.OilCouponAdapterV2
import com.zalravo.plugin.driver.oil.model.request.RspOilCoupon

class OilCouponDialog(var dataList: MutableList<RspOilCoupon>?) : BaseDialog() {

    override fun getDialogTag(): String {
        return "OilCouponDialog"
    }

    override fun getDialogType(): DialogType {
        return DialogType.full
    }

    override fun getDialogLayout(): Int {
        return R.layout.oil_coupon_dialog
    }

    /**
     * The binding is set in bindView; reading binding before then throws because of the !!
     * operator.
     */
    private var _binding: OilCouponDialogBinding? = null
    private val binding get() = _binding!!
    val mAdapter: OilCouponAdapterV2 = OilCouponAdapterV2()

    override fun bindView(view: View, bundle: Bundle?) {
        _binding = OilCouponDialogBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = mAdapter
        val list = ArrayList<RspOilCoupon>()
        // Copies only indices 0 to 2, so a list of five coupons shows three, and a null list
        // leaves the adapter empty.
        dataList?.forEachIndexed { index, rspOilCoupon ->
            if (index < 3) {
                list.add(rspOilCoupon)
            }
        }
        mAdapter.setNewData(list)
        binding.tvOk.setOnClickListener { dismiss() }
    }
}
