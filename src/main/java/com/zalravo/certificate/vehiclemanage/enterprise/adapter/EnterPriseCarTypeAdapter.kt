/*
 * Shows vehicle length options as a list in which at most one row's name text is marked selected.
 * setSelect stores the chosen position and redraws every row, so the previous selection clears.
 */
package com.zalravo.certificate.vehiclemanage.enterprise.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.enterprise.bean.VehicleLeghtType

class EnterPriseCarTypeAdapter : BaseQuickAdapter<VehicleLeghtType, BaseViewHolder>(R.layout.enterprise_carleghttype_item) {

    /**
     * -1 matches no adapter position, so no row starts out selected.
     */
    private var mPosition = -1

    override fun convert(helper: BaseViewHolder?, item: VehicleLeghtType?) {
        val textView = helper?.getView<TextView>(R.id.tv_name)
        helper?.setText(R.id.tv_name,item?.value)

        if (helper?.adapterPosition == mPosition){
            textView?.isSelected = true
        }else{
            textView?.isSelected = false
        }
    }

    fun setSelect(position: Int){
        mPosition = position
        notifyDataSetChanged()
    }
}
