/*
 * Menu item row data; size is the counter that the adapter sets and checks to decide whether the
 * flag shows.
 */
package com.zalravo.home.allmenu.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravo.home.allmenu.adapter.HomeMainAllMenuAdapter

data class HomeMainMenuItemL1(var name: String = "", var iconResId: Int = 0,var size:Int = 0)
    : MultiItemEntity {
    override fun getItemType()= HomeMainAllMenuAdapter.MENU_ITEM
}
