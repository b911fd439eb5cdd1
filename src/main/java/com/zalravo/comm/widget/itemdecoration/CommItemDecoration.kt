package com.zalravo.comm.widget.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of [size] pixels in [color] between the items of a list: below each item of a
 * vertical list, right of each item of a horizontal one. The last item gets none.
 */
class CommItemDecoration private constructor(
    private val vertical: Boolean,
    @ColorInt color: Int,
    private val size: Int
) : RecyclerView.ItemDecoration() {

    /**
     * color is only needed for the paint, so it is not kept as a property.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last item gets no offset, so no gap is left after it.
        if (isLast(view, parent)) return
        if (vertical) outRect.bottom = size else outRect.right = size
    }

    /**
     * Paints into the gap getItemOffsets left. onDraw runs before the items are drawn, so the
     * divider lies beneath them.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (vertical) {
                val top = child.bottom.toFloat()
                // Child bounds exclude the offset, so the bar starts right at the item's edge and
                // is as long as the item.
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + size, paint)
            } else {
                val left = child.right.toFloat()
                c.drawRect(left, child.top.toFloat(), left + size, child.bottom.toFloat(), paint)
            }
        }
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        // A view being removed has NO_POSITION (−1). It only counts as last when the adapter is
        // missing or empty.
        val count = parent.adapter?.itemCount ?: 0
        return parent.getChildAdapterPosition(view) == count - 1
    }

    companion object {

        /** Dividers for a list scrolling up and down. */
        @JvmStatic
        fun createVertical(context: Context, @ColorInt color: Int, size: Int): CommItemDecoration =
            CommItemDecoration(true, color, size)

        /** Dividers for a list scrolling sideways. */
        @JvmStatic
        fun createHorizontal(context: Context, @ColorInt color: Int, size: Int): CommItemDecoration =
            CommItemDecoration(false, color, size)
    }
}
