/*
 * Shows a bottom-anchored numeric keypad in a PopupWindow and reports key presses to the
 * OnClickSubmitListener passed to the constructor. The init block sets up the window, fills a
 * three-column grid from initData and routes item taps. An empty key string means delete, and any
 * other string is passed on as typed text. show() guards against a second display and against a
 * finishing Activity.
 */
package com.zalravo.certificate.widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.certificate.R

class CustomKeyBoardDialog(context: Context, clickListener: OnClickSubmitListener) :
    PopupWindow(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_key_board_dialog, null, false)
        contentView = view
        // A tap anywhere on the content that a key does not consume dismisses the keypad.
        view.setOnClickListener { dismiss() }
        val dw = ColorDrawable()
        dw.alpha = 100
        // The window gets a background drawable, and isOutsideTouchable is set below, so touches
        // outside the popup can close it.
        setBackgroundDrawable(dw)
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        animationStyle = R.style.take_photo_anim

        val adapter = CustomKeyBoardAdapter()
        adapter.setNewData(initData())
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                0
            )
        )
        // The data holds only strings, so the cast holds. The single empty entry is the delete key
        // and every other key sends its label.
        adapter.setOnItemClickListener { adapter_, _, position ->
            val txt = adapter_.data[position] as String
            if (TextUtils.isEmpty(txt)) {
                clickListener.onDelete()
            } else {
                clickListener.onClickNum(txt)
            }
        }
    }


    fun show(parent: View) {
        if (isShowing) {
            return
        }
        // Showing a popup for an Activity that is finishing would fail, so the call is skipped in
        // that case.
        if (parent.context is Activity && (parent.context as Activity).isFinishing) {
            return
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Produces 12 keys in grid order: "1" to "9", then "X", "0" and "" in the bottom row, which
     * puts delete in the bottom-right cell.
     */
    private fun initData(): List<String> {
        val data = mutableListOf<String>()
        for (i in 1..12) {
            when (i) {
                10 -> data.add(("X"))
                11 -> data.add("0")
                12 -> data.add("")
                else -> data.add(i.toString())
            }
        }
        return data
    }

    interface OnClickSubmitListener {
        fun onClickNum(txt: String)
        fun onDelete()
    }


    inner class CustomKeyBoardAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.custom_key_board_item) {
        /**
         * The empty item is drawn as the delete icon with no text. "X" gets a gray background and
         * the digits get the normal outlined one.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
            when {
                TextUtils.isEmpty(item) -> {
                    helper.setText(R.id.tvName, "")
                    helper.setBackgroundRes(R.id.tvName, R.drawable.custom_key_board_delete)
                }
                TextUtils.equals("X", item) -> {
                    helper.setText(R.id.tvName, item)
                    helper.setBackgroundRes(R.id.tvName, R.drawable.custom_key_board_gray)
                }
                else -> {
                    helper.setText(R.id.tvName, item)
                    helper.setBackgroundRes(R.id.tvName, R.drawable.file_key_board_normal_stroke)
                }
            }
        }
    }

    inner class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) :
        RecyclerView.ItemDecoration() {

        /**
         * Each column's left and right offsets add up so that every gap between columns is exactly
         * spacing wide. With spanCount 3 and spacing 30, columns 0, 1 and 2 get left values of 0,
         * 10 and 20 and right values of 20, 10 and 0. The keypad passes 0 for spacing, so all
         * offsets are zero.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount

            // column * (spacing / spanCount)
            outRect.left = spacing * column / spanCount
            // spacing - (column + 1) * ((spacing / spanCount))
            outRect.right = spacing - (column + 1) * spacing / spanCount

            // Only rows after the first get a top gap, which leaves the grid's top edge flush.
            if (position >= spanCount)
                outRect.top = spacing
        }
    }

}
