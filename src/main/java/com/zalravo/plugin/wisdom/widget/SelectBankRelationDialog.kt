/*
 * Shows a bottom popup list of strings for picking one, with the entry equal to lastTimeSelect
 * marked. creatData wraps each string in an RspRelation row for the nested adapter. A row tap
 * passes that row's name to the caller's OnClickSubmitListener and then dismisses the popup. All
 * setup happens in init, so the popup is ready as soon as it is constructed.
 */
package com.zalravo.plugin.wisdom.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import java.util.ArrayList

class SelectBankRelationDialog(context: Context, title: String, lastTimeSelect: String, list: List<String>, clickListener: OnClickSubmitListener) : PopupWindow(context) {
    private val mAdapter: WisdomCashBankAdapter


    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.wisdom_select_bank_relation_dialog, null, false)
        //添加点击空白处的事件 dismiss
        contentView.setOnClickListener { dismiss() }
        val background = ColorDrawable()
        background.alpha = 100
        this.setBackgroundDrawable(background)
        //设置不重叠其他控件且点击其他区域关闭popwindow
        isFocusable = true
        //设置宽高
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        this.animationStyle = R.style.take_photo_anim;         //设置加载动画

        val tvTitle = contentView?.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.text = title

        mAdapter = WisdomCashBankAdapter()
        // The list is built once here, so the rows and their marks are fixed for the life of the
        // popup.
        mAdapter.setNewData(creatData(lastTimeSelect, list))
        contentView?.findViewById<TextView>(R.id.tvClose)?.setOnClickListener { dismiss() }
        val recyclerView = contentView?.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = mAdapter
        recyclerView?.addItemDecoration(GridSpacingItemDecoration(1, 1, false))


        mAdapter.setOnItemClickListener { adapter, view, position ->
            val rspCity: RspRelation = adapter.data[position] as RspRelation
            // The listener gets the row's name before the popup closes.
            clickListener.onClickSubmitListener(rspCity.name)
            this.dismiss()
        }


    }


    fun show(parent: View) {
        // Width and height both match the parent, so the popup covers the window and its layout
        // places the list.
        super.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }


    interface OnClickSubmitListener {
        fun onClickSubmitListener(data: String)
    }


    /**
     * Makes one row per input string in the same order. Every entry equal to name is marked, so
     * duplicates are all marked and an unmatched name marks none. For example, with list [A, B]
     * and name B the flags come out false, true.
     */
    private fun creatData(name: String, l: List<String>): List<RspRelation> {
        val data = ArrayList<RspRelation>()
        l.forEach { n ->
            if (n == name) {
                val relation = RspRelation()
                relation.name = n
                relation.default = true
                data.add(relation)
            } else {
                val relation = RspRelation()
                relation.name = n
                relation.default = false
                data.add(relation)
            }
        }
        return data
    }


    class WisdomCashBankAdapter : BaseQuickAdapter<RspRelation, BaseViewHolder>(R.layout.wisdom_select_bank_relation_item) {
        override fun convert(helper: BaseViewHolder, item: RspRelation) {
            // setGone shows the selection icon only when the flag is true, so only the marked row
            // shows it.
            helper.setGone(R.id.iv_select_state, item.default)
            helper.setText(R.id.tvName, item.name)
        }
    }


    /**
     * default is the marked flag that creatData sets when a row matches the last selection.
     */
    data class RspRelation(var name: String = "", var default: Boolean = false)

}
