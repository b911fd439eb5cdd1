/*
 * Renders each freeze item as a row with a title and two alternate button-and-text pairs that show
 * the same text, with only one pair visible at a time. The activity calls close or open with a
 * row's data index from a child click. These store "1" or "2" for that index in rowFlags and
 * redraw the row, and convert reads the flag back to choose the pair.
 */
package com.zalravo.home.penging

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.home.penging.model.req.FreezeListDto

class CountFreezeDealAdapter :
    BaseQuickAdapter<FreezeListDto, BaseViewHolder>(R.layout.item_count_freeze_list) {

    /**
     * Holds the last toggle value; each row keeps its own value in rowFlags, where "1" shows the
     * expot_freeze_v1 view pair and any other value the default pair.
     */
    var flag: String = ""

    /**
     * Keyed by data index; rows never toggled have no entry and show the default pair. Nothing
     * here clears it, so after new data an index keeps the state of the row that held it before.
     */
    private val rowFlags = mutableMapOf<Int, String>()

    override fun convert(helper: BaseViewHolder?, item: FreezeListDto?) {
        helper?.apply {
            // Registering these three ids sends taps on them to the activity's child-click
            // listener.
            addOnClickListener(com.example.liblease.R.id.to_deal)
            addOnClickListener(R.id.expot_freeze)
            addOnClickListener(R.id.expot_freeze_v1)
            setText(com.example.liblease.R.id.title_name, item?.labelName)
            setText(R.id.content_freeze, item?.webShowText)
            setText(R.id.content_freeze_v1, item?.webShowText)
            // layoutPosition counts header rows, so headerLayoutCount is subtracted to get the
            // data index that close and open store under. For example, with one header, data index
            // 0 sits at layoutPosition 1.
            if (TextUtils.equals("1", rowFlags[layoutPosition - headerLayoutCount] ?: "")) {
                setVisible(R.id.expot_freeze, false)
                setVisible(R.id.content_freeze, false)
                setVisible(R.id.expot_freeze_v1, true)
                setVisible(R.id.content_freeze_v1, true)
            } else {
                setVisible(R.id.expot_freeze, true)
                setVisible(R.id.content_freeze, true)
                setVisible(R.id.expot_freeze_v1, false)
                setVisible(R.id.content_freeze_v1, false)
            }
        }
    }

    fun close(position: Int) {
        flag = "1"
        rowFlags[position] = flag
        // Rebinds only this row so convert applies the new flag.
        notifyItemChanged(position)
    }

    fun open(position: Int) {
        flag = "2"
        rowFlags[position] = flag
        notifyItemChanged(position)
    }
}
