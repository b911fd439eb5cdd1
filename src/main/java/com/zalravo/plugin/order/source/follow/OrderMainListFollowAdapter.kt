/*
 * Binds each followed consignor to a list row, showing the company name, a capped source count or
 * a no-count label, and a cancel-follow button. The fragment switches that button on through
 * setEditMode and handles its clicks through its item-child listener.
 */
package com.zalravo.plugin.order.source.follow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.follow.req.RsqFollowConsignorItem

/**
 * 货源主tab，关注
 */
class OrderMainListFollowAdapter :
    BaseQuickAdapter<RsqFollowConsignorItem, BaseViewHolder>(R.layout.order_main_list_follow_item) {

    private var isEditMode = false // 编辑模式标志

    override fun convert(helper: BaseViewHolder, item: RsqFollowConsignorItem) {
        helper.setText(R.id.tv_name, item.companyName)
            .also {
                // orderCount is a string; text that does not parse as an Int counts as 0. Values
                // above 999 show as "999+", so "1500" gives 999+ and "12" gives 12. The count
                // label shows only for values above 0; otherwise tv_no_count shows.
                val value = item.orderCount.toIntOrNull() ?: 0
                if (value > 999) {
                    it.setText(R.id.tv_count, "999+条货源")
                } else {
                    it.setText(R.id.tv_count, "${value}条货源")
                }
            }
            .setGone(R.id.tv_count, (item.orderCount.toIntOrNull() ?: 0) > 0)
            .setGone(R.id.tv_no_count, (item.orderCount.toIntOrNull() ?: 0) <= 0)
            .setGone(R.id.tv_cancel_follow, isEditMode)
            .addOnClickListener(R.id.tv_cancel_follow)
    }

    /**
     * 设置编辑模式
     * @param editMode 是否为编辑模式
     */
    fun setEditMode(editMode: Boolean) {
        // The cancel-follow button on each row is visible only while this flag is true.
        this.isEditMode = editMode
        // Rebinds every row so all cancel-follow buttons appear or disappear together.
        notifyDataSetChanged()
    }
}
