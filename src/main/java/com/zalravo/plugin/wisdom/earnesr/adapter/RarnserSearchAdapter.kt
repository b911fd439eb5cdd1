/*
 * Shows a list of strings as rows that can be picked more than once, and tapping a row toggles
 * that string in or out of a selected set. Selection is stored by string value, so equal strings
 * in the list share one selected state. The set is filled from lastSelectList when the adapter is
 * built. getSelectedItem reads it back, and the public setters replace or clear it and redraw
 * every row.
 */
package com.zalravo.plugin.wisdom.earnesr.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R

class RarnserSearchAdapter(
    statusList: List<String>,
    lastSelectList: List<String>? = null
) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.earnser_select_vehicle_item,
    statusList
) {

    /**
     * Keyed by value rather than position. Values passed in that are not in the list still count
     * toward getSelectedCount.
     */
    private val selectedItems = mutableSetOf<String>()

    init {
        lastSelectList?.let { selectedItems.addAll(it) }
        // After toggling, notifyItemChanged makes convert run again for that one row, so it
        // redraws with the new state.
        setOnItemClickListener { _, _, position ->
            getItem(position)?.let { item ->
                toggleSelect(item)
                notifyItemChanged(position)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val tvName = helper.getView<TextView>(R.id.tv_name)

        val isSelected = selectedItems.contains(item)

        tvName.text = item

        updateItemState(tvName, isSelected)
    }

    // ===== 选择逻辑 =====
    private fun toggleSelect(item: String) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }
    }


    // ===== 样式控制 =====
    private fun updateItemState(
        textView: TextView,
        isSelected: Boolean,
    ) {
        val normalColor = ContextCompat.getColor(mContext, R.color.text_66)
        val selectedColor = ContextCompat.getColor(mContext, android.R.color.white)

        // Setting isSelected lets state-based drawables on the view follow the selection, while
        // the text colour is set explicitly next to it.
        textView.isSelected = isSelected
        textView.setTextColor(if (isSelected) selectedColor else normalColor)
    }

    /**
     * 获取选中项
     */
    fun getSelectedItem(): ArrayList<String> {
        // Returns a copy in insertion order, because mutableSetOf is a LinkedHashSet. Changing the
        // returned list does not change the selection.
        return ArrayList(selectedItems)
    }

    /**
     * 清除所有选中
     */
    fun clearSelection() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /**
     * 手动设置选中
     */
    fun setSelectedItems(items: List<String>) {
        // Replaces the selection rather than merging into it.
        selectedItems.clear()
        selectedItems.addAll(items)
        notifyDataSetChanged()
    }

    fun getSelectedCount(): Int = selectedItems.size

    fun isItemSelected(item: String): Boolean = selectedItems.contains(item)
}
