/*
 * Shows the settlement details of one waybill. startContentUI puts the order id into the intent.
 * initData reads the id back and asks the view model to query the detail. onSettleDetailSuccess
 * then writes the returned fields into the views that bindView bound, so bindView must run first.
 * Empty text fields appear as "--".
 */
package com.zalravo.plugin.wisdom.settle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomSettleDetailActivityBinding
import com.zalravo.plugin.wisdom.modle.settle.WisdomSettleDetailModel
import com.zalravo.plugin.wisdom.req.settle.RspSettleDetail

class WisdomSettleDetailActivity : BaseActivity<WisdomSettleDetailModel>() {


    companion object {

        /**
         * Extra key used by startContentUI; initData reads the same key as a literal.
         */
        const val ORDER_ID = "orderId"
        @JvmStatic
        fun startContentUI(context: Context, orderId: String?) {
            val intent = Intent(context, WisdomSettleDetailActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            context.startActivity(intent)
        }

    }

    private lateinit var binding: WisdomSettleDetailActivityBinding
    private var orderId: String? = null

    override fun getLayout() = R.layout.wisdom_settle_detail_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame, the layout from getLayout, rather than
        // inflating a new view.
        this.binding = WisdomSettleDetailActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    override fun initData() {
        this.orderId = intent.getStringExtra("orderId")
        // A missing extra gives a null id, which is passed on unchanged.
        viewModel?.querySettleDetail(this.orderId)
    }

    @LiveDataMatch
    fun onSettleDetailSuccess(data: RspSettleDetail?) {
        // A null result leaves the screen as it was.
        if (data == null) {
            return
        }
        binding!!.tvTime.text = data.settleTime
        binding!!.tvOrder.text = data.orderId
        // City and district are joined with no separator, and each empty part becomes "--": city
        // "A" with no district shows "A--".
        binding!!.tvStartAddress.text = (if (TextUtils.isEmpty(data.despatchCity)) "--" else data.despatchCity) +
                if (TextUtils.isEmpty(data.despatchDis)) "--" else data.despatchDis
        binding!!.tvEndAddress.text = (if (TextUtils.isEmpty(data.deliverCity)) "--" else data.deliverCity) +
                if (TextUtils.isEmpty(data.deliverDis)) "--" else data.deliverDis

        binding!!.tvDealType.text = if (TextUtils.isEmpty(data.freightType)) "--" else data.freightType
        binding!!.planNum.text = (if (TextUtils.isEmpty(data.weight)) "--" else data.weight) +
                if (TextUtils.isEmpty(data.unit)) "--" else data.unit

        // Without a confirmed load, the actual quantity shows a fixed notice instead of a number.
        if (TextUtils.isEmpty(data.slipLoad)) {
            binding!!.tvActualNum.text = "未确认数量"
        } else {
            binding!!.tvActualNum.text = data.slipLoad + if (TextUtils.isEmpty(data.unit)) "--" else data.unit
        }
        binding!!.tvPlanMoney.text = data.settleMoney + "元"
        binding!!.tvDriverName.text = data.driverName
        binding!!.tvPlateNumber.text = data.plateNumber
        // The oil settlement row is visible only when an oil amount is present.
        ViewUtil.setVisible(binding!!.rlOilMoney, !data.oilSettleMoney.isNullOrEmpty())
        binding!!.tvOilMoney.text = data.oilSettleMoney + "元"

        // Copies the order id to the clipboard and confirms with a short toast.
        binding!!.tvCopy.setOnClickListener { v: View? ->
            UtilTool.setCopyText(this, "运单号", data.orderId)
            Toast.makeText(this, "复制单号成功", Toast.LENGTH_SHORT).show()
        }
    }


}
