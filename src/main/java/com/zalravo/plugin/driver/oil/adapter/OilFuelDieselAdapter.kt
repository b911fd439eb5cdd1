/*
 * Provides a multi-select list of oil types whose select flag, stored on each RspOilType, drives
 * the blue or grey style in convert. setSelect flips a flag and redraws its row, while setSelect2
 * flips it without redrawing. getTempData joins the selected names. Selection lives in the items,
 * so it survives rebinding and scrolling.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.entity.RspOilType

class OilFuelDieselAdapter : BaseQuickAdapter<RspOilType, BaseViewHolder>(R.layout.oil_fuel_item) {
    override fun convert(helper: BaseViewHolder, item: RspOilType) {
        helper.setText(R.id.tvContent,item.oilName)
        if (item.select){
            helper.setTextColor(R.id.tvContent,ContextCompat.getColor(mContext,R.color.color_5086fc))
            helper.setBackgroundRes(R.id.rl_content,R.drawable.file_oil_type_blue_bg)
            helper.setGone(R.id.iv_select,true)
        }else{
            helper.setTextColor(R.id.tvContent,ContextCompat.getColor(mContext,R.color.color_333333))
            helper.setBackgroundRes(R.id.rl_content,R.drawable.file_oil_type_gray_bg)
            helper.setGone(R.id.iv_select,false)
        }
    }

    /**
     * position indexes data directly, so it must exclude headers. The payload call re-runs convert
     * for that single row.
     */
    fun setSelect(position: Int){
        val type = data[position]
        if(type.select) type.select = false else type.select = true
        notifyItemChanged(position,type)
    }
    /**
     * Flips the flag only. The caller must refresh the row or list before the style changes.
     */
    fun setSelect2(position: Int){
        val type = data[position]
        if(type.select) type.select = false else type.select = true
    }
    /**
     * Joins selected names in list order with commas, with no leading comma; e.g. selected "A" and
     * "B" give "A,B". It returns an empty string when nothing is selected.
     */
    fun getTempData():String{
        var  reuslt:String =""
        for (item in mData) {
            if(item.select){
                if(TextUtils.isEmpty(reuslt)){
                    reuslt =  reuslt + item.oilName
                }else{
                    reuslt =  reuslt + ","+item.oilName
                }
            }
        }
        return reuslt
    }
}
