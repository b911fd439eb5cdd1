/*
 * Shows a bottom sheet with a single-choice list of T items and marks the row that matches a
 * preselected item. A caller gets it from instance(data) and chains the setters. The base dialog
 * then calls bindView, which wires the RecyclerView and hands data to MyAdapter. MyAdapter reads
 * flatMap, chooseItem and flatEquals each time it binds a row, and the touch listener reports the
 * tapped item before dismissing.
 */
package com.zalravo.comm.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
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

class ChooseDialogV1<T : Any> : BaseDialog() {

    /**
     * Only instance() assigns this, and bindView passes it to the adapter, so it must be set
     * before the view is bound.
     */
    private var data: List<T> = listOf()
    private val adapterMenu = MyAdapter()
    private var title = "请选择"
    private var click: (item: T, pos: Int) -> Unit = { _, _ -> }
    private var flatMap: (item: T) -> String = { it.toString() }
    /**
     * Defaults to ==, so a caller whose items lack equals should supply a key comparison here.
     */
    private var flatEquals: (one: T, two: T) -> Boolean = { one, two -> one == two }
    /**
     * Null means no row is marked; rows are compared with flatEquals, so this need not be the same
     * instance as an element of data.
     */
    private var chooseItem: T? = null

    /**
     * The title is read once in bindView, so calling this after the view is bound leaves the shown
     * text unchanged.
     */
    fun setTitle(title: String): ChooseDialogV1<T> {
        this.title = title
        return this
    }

    /**
     * Read inside convert, so a change after binding only affects rows bound afterwards.
     */
    fun setChoose(item: T): ChooseDialogV1<T> {
        this.chooseItem = item
        return this
    }

    fun setFlatMap(flatMap: (item: T) -> String): ChooseDialogV1<T> {
        this.flatMap = flatMap
        return this
    }

    fun setFlatEquals(flatEquals: (one: T, two: T) -> Boolean): ChooseDialogV1<T> {
        this.flatEquals = flatEquals
        return this
    }

    fun setClick(click: (item: T, pos: Int) -> Unit): ChooseDialogV1<T> {
        this.click = click
        return this
    }

    override fun getDialogLayout(): Int {
        return R.layout.base_choose_dialog_v1
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun bindView(view: View, bundle: Bundle?) {
        // A tap on view_root closes the dialog only when the base dialog allows cancelling on
        // outside touch.
        if (isCancelableOnTouchOutside) {
            view.findViewById<View>(R.id.view_root).setOnClickListener { dismiss() }
        }
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isFocusable = false
        recyclerView.addItemDecoration(CommItemDecoration.createVertical(recyclerView.context, ResUtil.getResColor(R.color.comm_divider_e3), ResUtil.dp2px(0.5f)))
        recyclerView.addOnItemTouchListener(listener)
        recyclerView.adapter = adapterMenu
        adapterMenu.setNewData(data)
    }

    override fun getDialogTag(): String = "MenuDialog"

    private val listener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The adapter is typed with star projections, so getItem returns Any? and the cast
            // restores T; a null item skips the callback, but the dialog is still dismissed.
            adapter.getItem(position)?.let { click.invoke(it as T, position) }
            dismiss()
        }
    }

    private inner class MyAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_choose_dialog_item_v1) {
        override fun convert(helper: BaseViewHolder, item: T) {
            helper.setText(R.id.tv_name, flatMap.invoke(item))
            // img_choose gets true only when flatEquals matches chooseItem, and with no chooseItem
            // every row gets false; e.g. chooseItem B over A, B, C gives false, true, false.
            chooseItem?.let {
                if (flatEquals.invoke(it, item)) {
                    helper.setGone(R.id.img_choose, true)
                } else {
                    helper.setGone(R.id.img_choose, false)
                }
            } ?: helper.setGone(R.id.img_choose, false)

        }
    }


    companion object {

        @JvmStatic
        fun <T : Any> instance(data: List<T>): ChooseDialogV1<T> {
            return ChooseDialogV1<T>().apply {
                this.data = data
            }
        }
    }
}
