/*
 * Shows a grid of option strings and highlights those whose positions appear in the index list
 * given through setEvaluateSelected.
 */
package com.zalravo.user.satisfaction.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.pluginreact.R

class SatisfactionEvaluationDetailAdapterV1 : BaseQuickAdapter<String, BaseViewHolder>(R.layout.satisfaction_evaluation_detail_item1) {

    /**
     * Indexes into the current option list: [0, 2] highlights the first and third chips.
     */
    private  var mEvaluateSelected  : List<Int> = mutableListOf()
    override fun convert(helper: BaseViewHolder, item: String) {
         helper.setText(R.id.tv_satisfaction,item)

        val getView = helper.getView<TextView>(R.id.tv_satisfaction)


        // A chip is matched by its adapter position, which must therefore line up with the
        // option's index in the list.
        if (mEvaluateSelected.contains(helper.adapterPosition)){
            getView.setBackgroundResource(R.drawable.file_blue_circle_bg_stroke)
            getView.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue))

        }else{
            getView.setBackgroundResource(R.drawable.file_gray_circle_bg_stroke)
            getView.setTextColor(ContextCompat.getColor(mContext, R.color.text_66))

        }


    }

    fun setEvaluateSelected(evaluateSelected: List<Int>?) {
        // Null clears every highlight.
        mEvaluateSelected = evaluateSelected ?: mutableListOf()
        notifyDataSetChanged()
    }
}
