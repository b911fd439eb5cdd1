/*
 * Top-level menu group header that holds its child items through the expandable base class and
 * reports the group row type at level 0.
 */
package com.zalravo.home.allmenu.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravo.home.allmenu.adapter.HomeMainAllMenuAdapter

/**
 * @desc 顶级目录
 */
data class HomeMainMenuGroupL0(var groupName: String = "") : AbstractExpandableItem<HomeMainMenuItemL1>(), MultiItemEntity {

    override fun getItemType()= HomeMainAllMenuAdapter.MENU_GROUP

    override fun getLevel() = 0

}
