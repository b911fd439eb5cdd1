/*
 * Shows a bottom-sheet menu that lists T items as text and reports the tapped one. instance(data)
 * stores the list, and the setters chain the title, the label mapping and the click callback.
 * bindView builds the RecyclerView with MenuAdapter and the inner MenuDialogItemDecoration. The
 * decoration reserves a gap above every row except the first and paints an inset divider into that
 * gap.
 */
package com.zalravo.comm.widget.dialog

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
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
import com.zalravo.ui.R

class MenuDialogV1<T : Any> : BaseDialog() {

    private var data: List<T> = listOf()
    private val adapterMenu = MenuAdapter()
    /**
     * Read from a string resource when the dialog is constructed; setTitle replaces it, but only
     * before bindView.
     */
    private var title = ResUtil.getResString(R.string.base_please_choose)
    /**
     * Stored by setClick and invoked from the item touch listener with the item and its adapter
     * position.
     */
    private var click2: (item: T, pos: Int) -> Unit = { _, _ -> }
    private var flatMap: (item: T) -> String = { it.toString() }

    fun setTitle(title: String): MenuDialogV1<T> {
        this.title = title
        return this
    }

    fun setFlatMap(flatMap: (item: T) -> String): MenuDialogV1<T> {
        this.flatMap = flatMap
        return this
    }

    fun setClick(click: (item: T, pos: Int) -> Unit): MenuDialogV1<T> {
        this.click2 = click
        return this
    }

    override fun getDialogLayout(): Int {
        return R.layout.base_menu_v1_dialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun bindView(view: View, bundle: Bundle?) {
        if (isCancelableOnTouchOutside) {
            view.findViewById<View>(R.id.view_root).setOnClickListener { dismiss() }
        }
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isFocusable = false
        // Uses the inner decoration, whose dividers are inset 15dp on both sides.
        recyclerView.addItemDecoration(MenuDialogItemDecoration())
        recyclerView.addOnItemTouchListener(listener)
        recyclerView.adapter = adapterMenu
        adapterMenu.setNewData(data)
    }

    override fun getDialogTag(): String = "MenuDialog"

    private val listener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The star-projected adapter returns Any?, so the item is cast back to T; a null item
            // skips click2, but the dialog still dismisses.
            adapter.getItem(position)?.let { click2.invoke(it as T, position) }
            dismiss()
        }
    }

    inner class MenuAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_menu_v1_dialog_list_item) {
        override fun convert(helper: BaseViewHolder, item: T) {
            helper.setText(R.id.tv_menu, flatMap.invoke(item))
        }
    }

    inner class MenuDialogItemDecoration : RecyclerView.ItemDecoration() {

        private val mPaint: Paint
        /**
         * Used both as the top offset that reserves space and as the height of the painted
         * rectangle, so the line fills the gap exactly.
         */
        private val mDividerHeight = ResUtil.getResDimensionPixelOffset(R.dimen.divider_05)

        init {
            mPaint = Paint()
            mPaint.isAntiAlias = true
            mPaint.color = ResUtil.getResColor(R.color.comm_divider_e3)
        }


        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The first row gets no offset, so nothing separates it from the title area.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = mDividerHeight
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            super.onDraw(c, parent, state)
            // Only attached children are visited, so dividers are drawn just for rows currently
            // laid out.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (parent.getChildAdapterPosition(child) == 0) {
                    continue
                }
                // E.g. width 1080, no padding, 15dp at 45px and a 2px divider with child.top 300
                // paints left 45, top 298, right 1035, bottom 300.
                val left = ResUtil.dp2px(15f).toFloat()
                val top = (child.top - mDividerHeight).toFloat()
                val right = (parent.width - parent.paddingRight).toFloat() - ResUtil.dp2px(15f)
                val bottom = child.top.toFloat()
                c.drawRect(
                        left + parent.paddingLeft,
                        top,
                        right,
                        bottom,
                        mPaint)
            }
        }
    }


    companion object {

        @JvmStatic
        fun <T : Any> instance(data: List<T>): MenuDialogV1<T> {

            return MenuDialogV1<T>().apply {
                this.data = data
            }
        }
    }
}
