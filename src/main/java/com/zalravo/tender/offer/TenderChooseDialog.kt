/*
 * Shows a bottom dialog that lists items of any type so the user can pick one. A caller builds it
 * with instance, adjusts it through chained setters that return the dialog, and then shows it.
 * bindView sets the title, close button and list, and gives the data to an inner adapter that
 * renders rows through flatMap and marks the preselected item using flatEquals. A tap passes the
 * item and position to click and closes the dialog.
 */
package com.zalravo.tender.offer

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.comm.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration

class TenderChooseDialog<T> : BaseDialog() {

    companion object {
        @JvmStatic
        fun <T> instance(data: List<T>): TenderChooseDialog<T> {
            return TenderChooseDialog<T>().also {
                it.data = data
            }
        }
    }

    private var data: List<T> = arrayListOf()
    private val adapterMenu = MyAdapter()

    /**
     * Read only in bindView, so calling setTitle after the dialog is shown does not change the
     * displayed text.
     */
    private var title = "请选择"

    /**
     * Preselected item; when it is null, no row is marked.
     */
    private var chooseItem: T?=null
    fun setTitle(title: String): TenderChooseDialog<T> {
        this.title = title
        return this
    }

    fun setChoose(item: T?): TenderChooseDialog<T> {
        this.chooseItem = item
        return this
    }

    private var flatMap: (T) -> String = { it.toString()}
    fun setFlatMap(flatMap: (T) -> String) : TenderChooseDialog<T> {
        this.flatMap = flatMap
        return this
    }

    /**
     * Defaults to ==, which compares identity for classes that do not override equals.
     */
    private var flatEquals: (T,T) -> Boolean = {a,b-> a==b}
    fun setFlatEquals(flatEquals: (T,T) -> Boolean) : TenderChooseDialog<T> {
        this.flatEquals = flatEquals
        return this
    }

    private var click: (T, Int) -> Unit = { _, _ -> }
    fun setClick(click: (T, Int) -> Unit): TenderChooseDialog<T> {
        this.click = click
        return this
    }

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun getDialogLayout(): Int = com.drasazo.zhwl_android.R.layout.tender_choose_dialog
    override fun getDialogTag(): String = "MenuDialog"
    override fun bindView(v: View, savedInstanceState: Bundle?) {
        // Tapping view_root closes the dialog only when isCancelableOnTouchOutside is true.
        if (isCancelableOnTouchOutside) {
            v.findViewById<View>(R.id.view_root).setOnClickListener { dismiss() }
        }
        v.findViewById<TextView>(com.zalravo.libtools.R.id.tv_title).text = title
        v.findViewById<ImageView>(com.zalravo.libtools.R.id.btn_close).setOnClickListener { dismiss() }
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isFocusable = false
        recyclerView.addItemDecoration(
            CommItemDecoration.createVertical(
                recyclerView.context,
                ResUtil.getResColor(com.zalravo.libtools.R.color.comm_divider_e3),
                ResUtil.dp2px(0.5f)))
        recyclerView.addOnItemTouchListener(listener)
        recyclerView.adapter = adapterMenu
        adapterMenu.setNewData(data)
    }

    private val listener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            (adapter.getItem(position) as? T)?.let {
               click(it, position)
            }
            dismiss()
        }
    }

    private inner class MyAdapter : BaseQuickAdapter<T, BaseViewHolder>(com.drasazo.zhwl_android.R.layout.tender_choose_dialog_item) {
        override fun convert(helper: BaseViewHolder, item: T?) {
            helper.setText(R.id.tv_name, flatMap(item as T))
            val choose = chooseItem
            // img_choose is set on every bind, true or false, so a recycled row never keeps a mark
            // left by an earlier item.
            if (choose != null && flatEquals(choose, item as T)){
                helper.setGone(R.id.img_choose,true)
            }else{
                helper.setGone(R.id.img_choose,false)
            }
        }
    }
}
