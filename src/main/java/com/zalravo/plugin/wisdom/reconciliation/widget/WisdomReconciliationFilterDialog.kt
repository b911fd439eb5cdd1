/*
 * Drop-down popup that lays out the given strings as a four-column grid of tags and reports the
 * tapped one through ItemOnClick. Each string is wrapped in a SelectedTagBean whose flag the
 * adapter uses to choose the item background. A tap clears every flag, marks the tapped tag, calls
 * onSelectedText with its text and position, and closes the popup. Every dismiss also calls
 * ItemOnClick.dismiss. show sizes the popup to fill the space below the anchor before dropping it
 * there.
 */
package com.zalravo.plugin.wisdom.reconciliation.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R

class WisdomReconciliationFilterDialog(
    context: Context,
    data: MutableList<String>,
    private val itemOnClick: ItemOnClick,
) : PopupWindow(context) {

    init {
        val inflater = LayoutInflater.from(context)
        val view: View =
            inflater.inflate(R.layout.wisdom_reconciliation_filter_dialog, null, false)
        contentView = view
        // Tapping the root view, outside any grid item, closes the popup.
        view.setOnClickListener { dismiss() }

        val colorDrawable = ColorDrawable()
        colorDrawable.alpha = 100 //透明度
        setBackgroundDrawable(colorDrawable)
        isFocusable = true //获取焦点
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Together with focus, this lets a touch outside the window dismiss it, which also reaches
        // ItemOnClick.dismiss.
        isOutsideTouchable = true //点击空白消失

        val rvView = view.findViewById<RecyclerView>(R.id.rv_view).apply {
            layoutManager = GridLayoutManager(context, 4)
        }

        // Every tag starts unselected. The adapter shares this list, so flag changes show after
        // notifyDataSetChanged.
        val list = arrayListOf<SelectedTagBean>()
        data.forEach {
            list.add(SelectedTagBean(it, false))
        }
        val adapter = ItemAdapter(list)
        // Clearing all flags first keeps at most one tag selected, and toggling a just-cleared
        // flag always sets it to true. Example: with tag 0 selected, tapping position 2 leaves
        // only tag 2 selected and calls onSelectedText(data[2], 2).
        adapter.setOnItemClickListener { _, _, position ->
            list.forEach {
                it.isSelected = false
            }
            val bean = list[position]
            bean.isSelected = !bean.isSelected
            // The selection callback runs before dismiss, so the listener gets onSelectedText
            // ahead of its dismiss call.
            itemOnClick.onSelectedText(bean.tag, position)
            adapter.notifyDataSetChanged()
            dismiss()
        }
        rvView.adapter = adapter
    }

    /**
     * Forwards every close of the popup to the listener after the window itself is removed.
     */
    override fun dismiss() {
        super.dismiss()
        itemOnClick.dismiss()
    }

    fun show(anchor: View) {
        // From API 24 the height is set to the space below the anchor; older versions keep
        // MATCH_PARENT. Example: on a 2000 px tall screen with the anchor's visible bottom at 400,
        // the height becomes 1600.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect) //拿到anchor的可视范围
            val h: Int = anchor.resources.displayMetrics.heightPixels - rect.bottom //计算出anchor距离屏幕底部的距离
            height = h //设置我们的窗口高度
        }
        super.showAsDropDown(anchor)
    }

    /**
     * Holds one tag's text and whether it is currently selected.
     */
    inner class SelectedTagBean(
        var tag: String,
        var isSelected: Boolean,
    )

    private inner class ItemAdapter(data: MutableList<SelectedTagBean>) :
        BaseQuickAdapter<SelectedTagBean, BaseViewHolder>(R.layout.wisdom_reconciliation_filter_item,data) {


        /**
         * A selected tag gets the ecf5ff background and any other tag gets the f5f5f5 one; the
         * adapter is redrawn after each tap.
         */
        override fun convert(helper: BaseViewHolder, item: SelectedTagBean) {
            val txtPlatform = helper.getView<TextView>(R.id.txtPlatform)
            txtPlatform.text = item.tag
            if (item.isSelected) {
                txtPlatform.setBackgroundResource(R.drawable.file_ecf5ff_radius_4)
            } else {
                txtPlatform.setBackgroundResource(R.drawable.file_f5f5f5_radius_4)
            }
        }
    }


    /**
     * Receives the chosen tag with its grid position, and is told each time the popup closes.
     */
    interface ItemOnClick {
        fun onSelectedText(selectedStr: String, position: Int)
        fun dismiss()
    }
}
