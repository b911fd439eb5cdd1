/*
 * Shows a vehicle's oil-selection toggle and its order-pickup review setting, both seeded from a
 * VehiclePickOilState that newInstance assigns before the view is built. initData sets the initial
 * visibility and toggle state, then wires the listeners, so changes after that point go to
 * BossVehicleModel as requests. The review setting is kept three ways: as a local value/option
 * pair, in mStates, and as the label shown on screen. The dialog choice updates all three and then
 * sends the request.
 */
package com.zalravo.certification.boss.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqChangeSelectOil
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqUpdateOrderVerify
import com.zalravo.certification.boss.model.BossVehicleModel
import com.zalravo.comm.widget.dialog.ChooseDialogV1

class BossVehiclePickOilFragment : BaseBossVehicleFragment<BossVehicleModel>() {

    /**
     * Pairs the code sent to the server with the label shown in the dialog. Labels must be unique
     * because the dialog reports its choice by label, which is then matched back to an option.
     */
    private data class OrderVerifyOption(
        val value: String,
        val text: String
    )

    var mStates = VehiclePickOilState()

    /**
     * The dialog lists options in this order, so codes appear as 0, 2, 1 rather than in numeric
     * order.
     */
    private val orderVerifyOptions = listOf(
        OrderVerifyOption("0", "无需审核"),
        OrderVerifyOption("2", "每次摘单需审核"),
        OrderVerifyOption("1", "相同运单仅需审核一次")
    )

    private var currentOrderVerifyOption: OrderVerifyOption? = null
    /**
     * Can hold a code that matches no option, such as "5" from mStates, and in that case
     * currentOrderVerifyOption stays null.
     */
    private var currentOrderVerifyValue: String = "0"

    override fun getLayout(): Int {
        return R.layout.boss_vehicle_pick_oil_fragment
    }

    override fun initData(view: View?) {
        mRoot.findViewById<ConstraintLayout>(R.id.ry_order_pick).visibility =
            if (mStates.orderPickVisible) View.VISIBLE else View.GONE
        mRoot.findViewById<ToggleButton>(R.id.tb_select_oil).setChecked(mStates.selectOil)
        mRoot.findViewById<RelativeLayout>(R.id.cy_oil_select).visibility =
            if (!mStates.selectOilVisible) View.GONE else View.VISIBLE
        mRoot.findViewById<LinearLayout>(R.id.rl_pickup_order_dropdown).setOnClickListener {
            showOrderVerifyDialog()
        }
        mRoot.findViewById<ToggleButton>(R.id.tb_select_oil)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                val oil = ReqChangeSelectOil()
                oil.vehicleId = mStates.vehicleId
                oil.selectOil = if (isChecked) "1" else "0"
                getViewModel(BossVehicleModel::class.java).changeSelectOil(oil)
            }
        initOrderVerifyDisplay()
    }

    private fun initOrderVerifyDisplay() {
        // A null or empty stored code becomes "0". Any other code, including an unknown one, is
        // kept unchanged.
        currentOrderVerifyValue = mStates.orderVerifyValue.let { if (it.isNullOrEmpty()) "0" else it }
        currentOrderVerifyOption = orderVerifyOptions.firstOrNull { it.value == currentOrderVerifyValue }
        // Posting defers the label update to the view's message queue, after the current
        // initialization pass.
        mRoot.post {
            updateOrderVerifyDisplay(currentOrderVerifyValue)
        }
    }

    private fun updateOrderVerifyDisplay(value: String) {
        val option = orderVerifyOptions.firstOrNull { it.value == value }
        // An unknown code such as "5" shows the "无需审核" label, while the stored code remains "5".
        val text = option?.text ?: "无需审核"
        mRoot.findViewById<TextView>(R.id.tv_pickup_order_value).text = text
    }

    private fun showOrderVerifyDialog() {
        val list = orderVerifyOptions.map { it.text }
        val v = ChooseDialogV1.instance(list)
        // Preselects the current option's label, or "无需审核" when no option matched.
        v.setChoose(currentOrderVerifyOption?.text ?: "无需审核")
            .setClick { text, _ ->
                val option = orderVerifyOptions.firstOrNull { it.text == text }
                if (option != null) {
                    currentOrderVerifyValue = option.value
                    currentOrderVerifyOption = option
                    mStates.orderVerifyValue = option.value
                    updateOrderVerifyDisplay(option.value)
                    val verify = ReqUpdateOrderVerify()
                    verify.vehicleId = mStates.vehicleId
                    verify.orderVerify = option.value
                    getViewModel(BossVehicleModel::class.java)?.updateOrderVerify(verify)
                }
            }
            .show(requireActivity())
    }

    /**
     * Always accepts and adds no entries. Both settings are sent by their own requests as soon as
     * they change.
     */
    override fun putParams(params: MutableMap<String, Any>?): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(states: VehiclePickOilState): BossVehiclePickOilFragment {
            val fragment = BossVehiclePickOilFragment()
            fragment.mStates = states
            return fragment
        }
    }
}
