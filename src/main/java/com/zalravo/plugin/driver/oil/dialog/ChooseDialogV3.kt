/*
 * Shows a generic list in a bottom dialog where tapping a row marks it as chosen and redraws the
 * list so that row is highlighted, and the confirm button passes the chosen item to a callback.
 * Callers configure it through chained setters before it is shown, because bindView reads the
 * title, data and selection only once. The selection lives in chooseItem, which the touch listener
 * writes, the adapter reads when coloring rows, and the confirm button hands to click.
 */
package com.zalravo.plugin.driver.oil.dialog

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
import com.zalravo.plugin.driver.R

class ChooseDialogV3<T> : BaseDialog() {

    companion object {

        /**
         * Data is private, so this factory is the only way for callers to supply the rows.
         */
        @JvmStatic
        fun <T> instance(data: List<T>): ChooseDialogV3<T> {
            val chooseDialog = ChooseDialogV3<T>()
            chooseDialog.data = data
            return chooseDialog
        }
    }

    /**
     * The title is copied into the view only in bindView, so calling this after the dialog is
     * bound leaves the visible title unchanged.
     */
    fun setTitle(title: String): ChooseDialogV3<T> {
        this.title = title
        return this
    }

    private var title: String = "请选择"
    private var data: List<T> = ArrayList()
    /**
     * The default does nothing, and the dialog always passes 0 as the second argument.
     */
    private var click: (T, Int) -> Unit = { _, _ -> }
    /**
     * A null value means nothing is chosen. setChoose can preselect an item, and rows are matched
     * to it through flatEquals rather than by identity.
     */
    private var chooseItem: T? = null

    fun setChoose(item: T): ChooseDialogV3<T> {
        this.chooseItem = item
        return this
    }

    /**
     * Produces each row's label, falling back to toString.
     */
    private var flatMap: (T) -> String = { item -> item.toString() }

    fun setFlatMap(flatMap: (T) -> String): ChooseDialogV3<T> {
        this.flatMap = flatMap
        return this
    }

    /**
     * Decides which row is highlighted. For example, if the preselected item is a separate copy of
     * a list element, a comparer on a key field still matches it where == might not.
     */
    private var flatEquals: (T, T) -> Boolean = { item, item2 ->
        item == item2
    }

    fun setFlatEquals(flatEquals: (T, T) -> Boolean): ChooseDialogV3<T> {
        this.flatEquals = flatEquals
        return this
    }

    private val adapterMenu = MyAdapter()

    /**
     * Stores the tapped item and redraws every row, so the old highlight is cleared and the new
     * one is applied in a single pass.
     */
    private val listener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            chooseItem = adapter.getItem(position) as T?
            adapterMenu.notifyDataSetChanged()
        }
    }

    fun setClick(click: (T, Int) -> Unit): ChooseDialogV3<T> {
        this.click = click
        return this
    }

    override fun getDialogLayout(): Int {
        return R.layout.base_choose_dialog_v3
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    /**
     * An inner class so that it can read the dialog's flatMap, flatEquals and chooseItem on each
     * bind.
     */
    private inner class MyAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_choose_dialog_item_v3) {

        override fun convert(helper: BaseViewHolder, item: T) {
            val tvName = helper.getView<TextView>(R.id.tv_name)
            tvName.text = flatMap.invoke(item)
            // Both branches set a color because recycled row views would otherwise keep the
            // highlight from an earlier item.
            if (chooseItem != null && flatEquals.invoke(chooseItem!!, item)) {
                tvName.setTextColor(ResUtil.getResColor(R.color.color_5086fc))
            } else {
                tvName.setTextColor(ResUtil.getResColor(R.color.color_333333))
            }
        }

    }

    override fun bindView(view: View, bundle: Bundle?) {
        // Tapping the root area outside the panel dismisses the dialog only when outside cancel is
        // enabled.
        if (isCancelableOnTouchOutside()) {
            view.findViewById<View>(R.id.view_root).setOnClickListener { dismiss() }
        }
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tvLeftClick).setOnClickListener { dismiss() }
        // With no selection the callback is skipped, but the dialog still closes.
        view.findViewById<TextView>(R.id.tvRightClick).setOnClickListener {
            chooseItem?.let {
                click.invoke(it, 0)
            }
            dismiss()
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        //列表自身尺寸不随内容变化
        recyclerView.setHasFixedSize(true)
        recyclerView.isFocusable = false

        recyclerView.addItemDecoration(CommItemDecoration.createVertical(recyclerView.context, ResUtil.getResColor(R.color.comm_divider_e3),
                ResUtil.dp2px(0.5f)))

        recyclerView.addOnItemTouchListener(listener)
        recyclerView.adapter = adapterMenu
        // The adapter receives the data at bind time, so rows reflect the list as it is when the
        // view is created.
        adapterMenu.setNewData(data)
    }

    override fun getDialogTag(): String {
        return "MenuDialog"
    }

}
