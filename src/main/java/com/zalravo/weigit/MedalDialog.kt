/*
 * Shows a dialog with a three-column grid of medal cards, one per enabled flag. Callers set the
 * show* flags before the first show(), because onCreate reads them only once to build the list.
 * show() then turns the window into a transparent, centred panel 95% of the screen wide with a 0.6
 * dim. ItemAdapter binds each MenuItem's icon and title into a cell.
 */
package com.zalravo.weigit

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ScreenUtils
import com.zalravo.user.widget.MenuItem

class MedalDialog(context: Context): AlertDialog(context) {

    var showGongHui = false
    /**
     * 红运先锋队
     */
    var showHongYun = false
    /**
     * 退伍军人勋章
     */
    var showVeteran = false
    /**
     * 应急先锋勋章
     */
    var showVolunteer = false
    /**
     * 党员勋章
     */
    var showPartyMember = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_medal_dialog)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            super.dismiss()
        }
        val adapter = ItemAdapter()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context,3)
        recyclerView.adapter = adapter
        // Cards are added in a fixed order (party member, veteran, volunteer, pioneer team,
        // union), whatever order the flags were set in.
        val data = mutableListOf<MenuItem>()
        if (showPartyMember) {
            data.add(MenuItem(R.drawable.img_party_big_dialog,"党员勋章",0))
        }
        if (showVeteran) {
            data.add(MenuItem(R.drawable.img_veteran_big_dialog,"退伍军人勋章",1))
        }
        if (showVolunteer) {
            data.add(MenuItem(R.drawable.img_volunteer_big_dialog,"应急先锋勋章",2))
        }
        if (showHongYun) {
            data.add(MenuItem(R.drawable.img_xianfengdui_big_dialog,"红运先锋队",3))
        }
        if (showGongHui) {
            data.add(MenuItem(R.drawable.img_gonghui_big_dialog,"红运工会勋章",4))
        }
        // A lone medal gets an empty entry before and after it, so it lands in the middle cell;
        // e.g. [union] becomes [blank, union, blank].
        if (data.size == 1) {
            data.add(0,MenuItem(-1,"",-1))
            data.add(MenuItem(-1,"",-1))
        }

        adapter.setNewData(data)
    }

    override fun show() {
        super.show()
        val dialogWindow = window
        if (dialogWindow != null) {
            // The window is restyled only after super.show(); e.g. a 1080-pixel-wide screen gives
            // a width of (1080 * 0.95).toInt() = 1026.
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //获取对话框当前的参数值
            val p = dialogWindow.attributes
            //设置宽度
            p.width = (ScreenUtils.getScreenWidth(context) * 0.95).toInt()
            p.gravity = Gravity.CENTER
            //设置背景遮罩层透明度(0~1f)(1为全黑色调,0为透明)
            p.dimAmount = 0.6f
            // Assigning the attributes back is what applies the edited width, gravity and dim.
            dialogWindow.attributes = p
        }
    }

    class ItemAdapter: BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.layout_medal_dialog_adapter) {
        override fun convert(helper: BaseViewHolder, item: MenuItem) {
            helper.setImageResource(com.example.liblease.R.id.iv_icon,item.icon)
                .setText(com.zalravo.comm.R.id.tv_name,item.title)
        }

    }
}
