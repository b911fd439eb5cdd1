/*
 * Single-choice grid of reminder types. The current choice is kept in sparseArray, keyed by the
 * hash of bTitle, and holds at most one entry. convert highlights the item whose stored entry has
 * the same title. setSelect toggles or replaces the choice. getSelectData returns the chosen
 * bCode, and clearSelectData empties the choice without redrawing.
 */
package com.zalravo.reminder.adapter

import android.graphics.Color
import android.text.TextUtils
import android.util.SparseArray

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.reminder.req.RemindConfEnum

class TransportReminderSearchAdapter : BaseQuickAdapter<RemindConfEnum, BaseViewHolder>(R.layout.transport_reminder_search_item) {



    /**
     * Holds zero or one entries, because setSelect always clears before appending.
     */
    val sparseArray = SparseArray<RemindConfEnum>()

    override fun convert(helper: BaseViewHolder?, item: RemindConfEnum?) {
        helper?.let {
            if (item != null) {
                it.setText(R.id.tvTitle, item.bTitle)
                it.setGone(R.id.ivRight, false)
                // 取出已选中的值
                val rce = sparseArray[item.bTitle.hashCode()]
                if(AnyUtil.isNotNull(rce)){
                    if(TextUtils.equals(rce?.bTitle,item.bTitle)){
                        it.setBackgroundRes(R.id.tvTitle,R.drawable.base_file_4corners_ecf5ff)
                        it.setTextColor(R.id.tvTitle,Color.parseColor("#5086FC"))
                    }else{
                        it.setBackgroundRes(R.id.tvTitle,R.drawable.file_f5f5f5_4radius)
                        it.setTextColor(R.id.tvTitle,Color.parseColor("#666666"))
                    }
                }else{
                    it.setBackgroundRes(R.id.tvTitle,R.drawable.file_f5f5f5_4radius)
                    it.setTextColor(R.id.tvTitle,Color.parseColor("#666666"))
                }
            }
            // The click is registered even when the item is null, so every cell reports taps on
            // tvTitle.
            it.addOnClickListener(R.id.tvTitle)
        }
    }

    /**
     * Tapping A with nothing selected stores A. Tapping A again clears it, and tapping B while A
     * is stored replaces A with B. The final notifyDataSetChanged redraws every cell, so a
     * previously highlighted cell is reset as well.
     */
    fun setSelect(position: Int) {
        val rce = data[position]
        val bTitle = rce.bTitle
        //判断如果长度为0，第一次创建的时候放入
        if(sparseArray.size() == 0){
            sparseArray.append(bTitle.hashCode(),rce)
        }else{
            // 如果不等于0，判断放入的值是否相同，如果相同，就清空，如果不相同的话，就以新的添加为准
            val content = sparseArray.valueAt(0)
            if(TextUtils.equals(content.bTitle,bTitle)){
                sparseArray.clear()
                notifyItemChanged(position)
            }else{
                //先清除，在放入新的
                sparseArray.clear()
                sparseArray.append(bTitle.hashCode(),rce)

            }
        }

        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so highlighted cells stay drawn until the next rebind.
     */
    fun clearSelectData(){
        sparseArray.clear()
    }

    /**
     * Returns the bCode of the single stored entry, or "" when nothing is selected.
     */
    fun getSelectData():String{
        return if(sparseArray.size() <= 0){
            ""
        }else{
            sparseArray.valueAt(0).bCode
        }
    }

}
