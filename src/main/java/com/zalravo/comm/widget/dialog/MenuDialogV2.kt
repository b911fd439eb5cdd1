/*
 * Shows a bottom-sheet menu of T items with a text colour chosen per row and a cancel text that
 * closes it. instance(data) stores the list, and the setters chain the title, label, colour and
 * click callbacks. bindView attaches MenuAdapter, a shared divider decoration and the click
 * listener. convert asks flatMap for each row's text and menuTvColor for its colour.
 */
package com.zalravo.comm.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.ui.R

class MenuDialogV2<T : Any> : BaseDialog() {

    private var data: List<T> = listOf()
    private val adapterMenu = MenuAdapter()
    private var title = ResUtil.getResString(R.string.base_please_choose)
    private var click: (item: T, pos: Int) -> Unit = { _, _ -> }
    private var flatMap: (item: T) -> String = { it.toString() }
    /**
     * Defaults every row to black; a caller can return a different colour by item or position.
     */
    private var menuTvColor: (item: T, pos: Int) -> Int = { _, _ -> Color.BLACK }

    fun setTitle(title: String): MenuDialogV2<T> {
        this.title = title
        return this
    }

    fun setFlatMap(flatMap: (item: T) -> String): MenuDialogV2<T> {
        this.flatMap = flatMap
        return this
    }

    /**
     * Read in convert, so it must be set before rows are bound to take effect on the first
     * display.
     */
    fun setMenuTvColor(func: (item: T, pos: Int) -> Int): MenuDialogV2<T> {
        menuTvColor = func
        return this
    }


    fun setClick(click: (item: T, pos: Int) -> Unit): MenuDialogV2<T> {
        this.click = click
        return this
    }

    override fun getDialogLayout(): Int {
        return R.layout.base_menu_v2_dialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun bindView(view: View, bundle: Bundle?) {
        if (isCancelableOnTouchOutside) {
            // A tap on view_root closes the dialog only when outside-touch cancelling is enabled
            // in the base dialog.
            view.findViewById<View>(R.id.view_root).setOnClickListener { dismiss() }
        }
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isFocusable = false
        // Passes a 5dp value to the shared decoration, a larger separation than the other dialogs
        // use.
        recyclerView.addItemDecoration(CommItemDecoration.createVertical(recyclerView.context,
                ResUtil.getResColor(R.color.comm_divider_e3), ResUtil.dp2px(5f)))
        recyclerView.addOnItemTouchListener(listener)
        recyclerView.adapter = adapterMenu
        adapterMenu.setNewData(data)
    }

    override fun getDialogTag(): String = "MenuDialog"

    private val listener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The cast restores T from the star-projected adapter; a null item skips click, but
            // the dialog is still dismissed.
            adapter.getItem(position)?.let { click.invoke(it as T, position) }
            dismiss()
        }
    }

    private inner class MenuAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_menu_v2_dialog_list_item) {
        override fun convert(helper: BaseViewHolder, item: T) {
            helper.setText(R.id.tv_menu, flatMap.invoke(item))
                    .setTextColor(R.id.tv_menu, menuTvColor.invoke(item, helper.adapterPosition))
        }
    }


    companion object {

        @JvmStatic
        fun <T : Any> instance(data: List<T>): MenuDialogV2<T> {
            // Data can only be supplied here, so the list must be complete before the dialog is
            // bound.
            return MenuDialogV2<T>().apply {
                this.data = data
            }
        }
    }
}
