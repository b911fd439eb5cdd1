package com.zalravo.mileage.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseDialog

/**
 * Bottom sheet showing a distance and a cost; set both through the chained setters before it is
 * shown, because bindView copies them into the views only once.
 */
class TransPortCostsDialog : BaseDialog() {

    var mDistance = ""
    var mConstsMoney = ""

    var tvDistanceMileage: TextView? = null
    var tvMileageMoney: TextView? = null


    override fun getDialogLayout(): Int {
        return R.layout.dialog_transport_costs
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        tvDistanceMileage = v.findViewById(R.id.tv_distance_mileage)
        tvMileageMoney = v.findViewById(R.id.tv_mileage_money)

        // Both values are shown as given, with no formatting or unit conversion; empty strings
        // leave only the fixed text.
        tvDistanceMileage?.text = "距离${mDistance}公里"
        tvMileageMoney?.text = "¥ $mConstsMoney"

        // The close icon comes from another module's resources, unlike the other views.
        v.findViewById<ImageView>(com.zalravo.com.R.id.iv_close).setOnClickListener {
            dismiss()
        }

        v.findViewById<TextView>(R.id.tv_true).setOnClickListener {
            dismiss()
        }


    }

    override fun getDialogTag(): String {
        return "TransPortCostsDialog"
    }

    fun setDistance(distance: String): TransPortCostsDialog {
        mDistance = distance
        return this
    }

    fun setCostsMoney(costsMoney: String): TransPortCostsDialog {
        mConstsMoney = costsMoney
        return this
    }


    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }


}
