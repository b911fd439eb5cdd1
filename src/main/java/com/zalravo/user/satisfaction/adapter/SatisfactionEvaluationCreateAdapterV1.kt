/*
 * Shows one dimension's option chips as a grid and records what the user picks. Single-choice
 * state lives in each item's booleanSelect flag, and multiple-choice state lives in the
 * selectReason texts. After every change, setSelectList writes a SelcetBean summary of all option
 * texts, the picked indexes and the dimension fields onto every item. The outer create adapter
 * reads that summary back and, on rebind, refills selectReason from it after calling setNewData.
 */
package com.zalravo.user.satisfaction.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.pluginreact.R
import com.zalravo.user.satisfaction.req.SelcetBean
import com.zalravo.user.satisfaction.rsp.RspSatisfactionReason

class SatisfactionEvaluationCreateAdapterV1 : BaseQuickAdapter<RspSatisfactionReason, BaseViewHolder>(R.layout.satisfaction_evaluation_detail_item1) {


    /**
     * Picked option texts in click order; the summary's index list keeps that same order.
     */
    val selectReason : MutableList<String> = mutableListOf()
    override fun convert(helper: BaseViewHolder, item: RspSatisfactionReason) {
        helper.setText(R.id.tv_satisfaction,item.evaluateReason)

        val getView = helper.getView<TextView>(R.id.tv_satisfaction)
        val evaluateType = item.evaluateType
        // A type other than "1" or "2" leaves the chip with whatever background and text colour
        // the recycled view already had.
        when (evaluateType) {
            "1" -> {
                //单选
                         if (item.booleanSelect){
                             getView.setBackgroundResource(R.drawable.file_blue_circle_bg_stroke)
                             getView.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue))

                         }else{
                             getView.setBackgroundResource(R.drawable.file_gray_circle_bg_stroke)
                             getView.setTextColor(ContextCompat.getColor(mContext, R.color.text_66))

                         }


            }
            "2" -> {
                //多选
                if (selectReason.size == 0) {

                    getView.setBackgroundResource(R.drawable.file_gray_circle_bg_stroke)
                    getView.setTextColor(ContextCompat.getColor(mContext, R.color.text_66))

                } else {

                    if (selectReason.contains(item.evaluateReason)){
                        getView.setBackgroundResource(R.drawable.file_blue_circle_bg_stroke)
                        getView.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue))

                    }else{
                        getView.setBackgroundResource(R.drawable.file_gray_circle_bg_stroke)
                        getView.setTextColor(ContextCompat.getColor(mContext, R.color.text_66))

                    }
                }
            }
        }

    }

    /**
     * Toggles the tapped text: it is added when absent and removed when present, and the
     * empty-list branch ends the same way as the absent case. A null evaluateReason changes
     * nothing, but the summary is still rebuilt.
     */
    fun setSelected(item: RspSatisfactionReason) {
        if (selectReason.size ==0){
            item.evaluateReason?.let { selectReason.add(it) }
        }else{
            if (!selectReason.contains(item.evaluateReason)){
                item.evaluateReason?.let { selectReason.add(it) }
            }else{
                item.evaluateReason?.let { selectReason.remove(it) }
            }
        }

        setSelectList()
        notifyDataSetChanged()
    }

    /**
     * Reads mData[0], so the list must not be empty. With options [A, B, C] and selectReason [C,
     * A], evaluateSelected becomes [2, 0]; for duplicate texts indexOf returns the first match.
     */
    private fun setSelectList() {
        val selcetBean = SelcetBean()
        val intList = mutableListOf<Int>()

        val arrayList= mutableListOf<String>()
        mData.forEach {
            it.evaluateReason?.let { it1 -> arrayList.add(it1) }
        }
        selcetBean.evaluateOptions = arrayList


        selcetBean.evaluateDimension = mData[0].evaluateDimension
        selcetBean.required = mData[0].required
        selcetBean.evaluateType = mData[0].evaluateType


        selectReason.forEach {
            intList.add(arrayList.indexOf(it))
        }
        selcetBean.evaluateSelected = intList

        // The same summary object is set on every item, so the outer adapter can read it from
        // whichever reason comes first.
        mData.forEach {
            it.selcetBean = selcetBean
        }


    }

    /**
     * Marks only the tapped item as selected and makes its text the single entry of selectReason,
     * so single choice also yields a one-index summary. Tapping the same chip again keeps it
     * selected.
     */
    fun reFreshItem(mPosition: Int) {
        val data = mData[mPosition]
        val size = mData.size
        for (mIndex in 0 until  size){
            val satisfactionReason = mData[mIndex]
            satisfactionReason.booleanSelect = mIndex == mPosition
        }

        selectReason.clear()
        data.evaluateReason?.let { selectReason.add(it) }


        setSelectList()

        notifyDataSetChanged()

    }

    /**
     * Clears only the texts; booleanSelect flags and stored summaries stay as they were.
     */
    fun clearSelectData() {
        selectReason.clear()
    }
}
