/*
 * Shows a full-screen popup list of payment options and reports the one the user confirms. The
 * adapter draws each row from a copy of the items and highlights the row whose position equals
 * mSelectIndex. A row tap changes that index and redraws every row. Confirm closes the popup and
 * passes the chosen index and item to onConfirm. Close, Cancel and a tap on the dimmed backdrop
 * only close it. show() pins the popup to the bottom of the activity's visible area.
 */
package com.zalravo.plugin.driver.oil

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R

class OilPaymentSelectDialog(
    context: Context,
    title: String,
    private val items: List<PaymentSelectItem>,
    selectIndex: Int = 0,
    private val onConfirm: (index: Int, item: PaymentSelectItem) -> Unit
) : PopupWindow(context) {

    /**
     * Clamps the starting index into the list range, so 5 with three items becomes 2. With an
     * empty list the upper bound is lifted to 0, so the index is 0.
     */
    private var mSelectIndex = selectIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))
    private val mAdapter = SelectAdapter()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.driver_oil_payment_select_dialog, null, false)
        contentView = view
        // The root view covers the whole screen, so a tap on the backdrop outside the inner panel
        // closes the popup.
        view.setOnClickListener { dismiss() }
        // Alpha 100 out of 255 gives the backdrop drawable its translucency.
        setBackgroundDrawable(ColorDrawable().apply { alpha = 100 })
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        animationStyle = R.style.take_photo_anim

        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            // getOrNull keeps an empty list from throwing: nothing is selected, so onConfirm is
            // not called.
            items.getOrNull(mSelectIndex)?.let { onConfirm(mSelectIndex, it) }
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            mSelectIndex = position
            // Every row is redrawn because the previously highlighted row must also go back to the
            // normal color.
            mAdapter.notifyDataSetChanged()
        }
    }

    fun show(activity: Activity) {
        val rect = Rect()
        val decor = activity.window.decorView
        decor.getWindowVisibleDisplayFrame(rect)
        // The y offset lifts the popup above the area hidden below the visible frame. For example,
        // a decor height of 2340 and a visible bottom of 2214 give an offset of 126.
        showAtLocation(decor, Gravity.BOTTOM, 0, decor.height - rect.bottom)
    }

    inner class SelectAdapter : BaseQuickAdapter<PaymentSelectItem, BaseViewHolder>(
        R.layout.driver_oil_payment_select_item,
        items.toMutableList()
    ) {
        override fun convert(helper: BaseViewHolder, item: PaymentSelectItem) {
            // A row is highlighted when its adapter position matches the stored index.
            val selected = helper.layoutPosition == mSelectIndex
            helper.setText(R.id.tv_name, item.name)
            helper.setText(R.id.tv_money, "余额￥${item.money}")
            helper.setTextColor(
                R.id.tv_name,
                if (selected) 0xFF5086FC.toInt() else 0xFF333333.toInt()
            )
        }
    }
}
