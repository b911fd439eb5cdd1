/*
 * Binds a flat list of group headers and menu items to two row layouts, picking each row's layout
 * from the entity's item type. changeSize sets the counter on one named item from an examine
 * status and redraws the list. convertItem then reads that counter to show or hide the item's
 * flag.
 */
package com.zalravo.home.allmenu.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.drasazo.zhwl_android.R
import com.zalravo.comm.sse.model.RspExamineStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.home.allmenu.entity.HomeMainMenuGroupL0
import com.zalravo.home.allmenu.entity.HomeMainMenuItemL1

class HomeMainAllMenuAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * The entity classes return these values from getItemType, and init maps each value to a
     * layout.
     */
    companion object TYPE {
        const val MENU_GROUP = 0
        const val MENU_ITEM = 1
    }

    init {
        addItemType(MENU_GROUP, R.layout.home_main_all_menu_recycle_group_item)
        addItemType(MENU_ITEM, R.layout.home_main_all_menu_recycle_item)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            // These casts work only while group entities report MENU_GROUP and item entities
            // report MENU_ITEM; a mismatch throws ClassCastException.
            MENU_GROUP -> convertGroup(helper, item as HomeMainMenuGroupL0)
            MENU_ITEM -> convertItem(helper, item as HomeMainMenuItemL1)
        }
    }

    private fun convertGroup(helper: BaseViewHolder, item: HomeMainMenuGroupL0) {
        helper.setText(R.id.name_menu, item.groupName)
    }

    private fun convertItem(helper: BaseViewHolder, item: HomeMainMenuItemL1) {
        helper.setImageDrawable(R.id.ic_menu, ResUtil.getResDrawable(item.iconResId))
                .setText(R.id.name_menu, item.name)
        // Hides the flag first so that a recycled holder does not keep a flag from another row.
        helper.setGone(R.id.iv_flag, false)
        // The flag shows only for this exact name with a positive size: size 1 shows it, and size
        // 0 leaves it hidden.
        if (TextUtils.equals("红运驿站", item.name) && item.size > 0) {
            helper.setText(R.id.iv_flag, "加入工会")
                    .setGone(R.id.iv_flag, true)
        }
    }

    fun changeSize(status: RspExamineStatus?) {
        status?.let {
            val data = data
            data.forEach {
                if(it.itemType == MENU_ITEM){
                    with(it as HomeMainMenuItemL1){
                        if (TextUtils.equals("红运驿站", name)) {
                            // A status of "1" sets size 0, which hides the flag; any other value,
                            // null included, sets 1 and shows it.
                            size = if(TextUtils.equals("1", status.examineStatus)){
                                0
                            }else{
                                1
                            }
                        }
                    }
                }
            }
            // With a null status the method returns before this, so sizes and the view stay
            // unchanged.
            notifyDataSetChanged()
        }
    }

}
