/*
 * Shows each evaluation option as a round-stroked label whose text and colours follow the item's
 * isChoose string, and keeps selection state only in that field. setSelected flips the flag and
 * refreshes the row so convert restyles it, and getSelected later collects the chosen items.
 */
package com.zalravo.user.evaluate.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.pluginreact.R
import com.zalravo.user.evaluate.req.RspQueryEvaluationConfigV2

open class OrderEvaluateAdapter : BaseQuickAdapter<RspQueryEvaluationConfigV2, BaseViewHolder>(R.layout.order_evaluate_item) {

    override fun convert(helper: BaseViewHolder, item: RspQueryEvaluationConfigV2) {
        helper.setText(R.id.tv_satisfaction,
                if (TextUtils.isEmpty(item.configName))item.itemName else item.configName)//满意不满意
        val view = helper.getView<TextView>(R.id.tv_satisfaction)
        if (StringUtil.isTrue(item.isChoose)) {
            view.setBackgroundResource(com.drasazo.zhwl_android.R.drawable.file_blue_circle_stroke_13)
            view.setTextColor(ContextCompat.getColor(mContext, com.zalravo.comm.R.color.text_blue))
        } else {
            view.setBackgroundResource(com.drasazo.zhwl_android.R.drawable.file_gre_circle_stroke_13)
            view.setTextColor(ContextCompat.getColor(mContext, com.zalravo.comm.R.color.text_66))
        }
    }


    fun setSelected(position: Int) {
        // Position must be within mData; isChoose is overwritten with "0" or "1".
        val v = mData[position]
        if (StringUtil.isTrue(v.isChoose)){
            v.isChoose = "0"
        }else{
            v.isChoose = "1"
        }
        notifyItemChanged(position,v)
    }

    /**
     * 获取选中数据
     */
    fun getSelected(): ArrayList<RspQueryEvaluationConfigV2> {
        // Holds the same item objects, not copies, and is empty when nothing is chosen.
        val list = ArrayList<RspQueryEvaluationConfigV2>()
        mData.forEach { if (StringUtil.isTrue(it.isChoose)) list.add(it) }
        return list
    }

}
