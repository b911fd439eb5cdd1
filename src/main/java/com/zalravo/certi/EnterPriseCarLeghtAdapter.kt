/*
 * Shows vehicle length types in a list with at most one row highlighted: setSelect stores the
 * chosen position and redraws every row, and convert marks each row by comparing its position.
 */
package com.zalravo.certi

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.enterprise.bean.VehicleLeghtType

class EnterPriseCarLeghtAdapter : BaseQuickAdapter<VehicleLeghtType, BaseViewHolder>(R.layout.enterprise_carleghttype_item) {

    /**
     * -1 matches no row, so nothing is highlighted until setSelect is called.
     */
    private var mPosition = -1

    fun setSelect(position: Int){
        mPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: VehicleLeghtType?) {
        val view = helper?.getView<TextView>(R.id.tv_name)
        helper?.setText(R.id.tv_name, item?.value)
        if (helper?.adapterPosition == mPosition){
            view?.isSelected = true
        }else{
            view?.isSelected = false
        }
    }

}
