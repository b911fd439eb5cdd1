/*
 * Binds each Item into the activity_tools_item cell: the title fills text_title, and value is set
 * as the image resource of text_value.
 */
package com.zalravo.libtools

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ToolsAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.activity_tools_item) {

    fun setListData(listData: List<Item>) {
        setNewData(listData)
    }

    override fun convert(helper: BaseViewHolder, item: Item) {
        helper.setText(R.id.text_title, item.title)
        helper.setImageResource(R.id.text_value, item.value)
    }
}
