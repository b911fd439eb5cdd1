/*
 * Adds spacing between the columns and rows of a grid whose items each take one span. Each item
 * gets a share of the column gap on its left and right, and every row after the first gets a top
 * gap.
 */
package com.zalravo.plugin.driver.oil.widget

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述：GridLayoutManager网格布局偏置修饰类
 */

class GridSpaceItemDecoration(private val mSpanCount:Int,
                              private val mRowSpacing:Int,
                              private val mColumnSpacing:Int): RecyclerView.ItemDecoration() {

    private val TAG = "GridSpaceItemDecoration"

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val columnIndex =  position % mSpanCount //to get the column index
        // With 3 spans and spacing 30, columns 0, 1 and 2 get left/right insets of 0/20, 10/10 and
        // 20/0. Each inner gap sums to 30, and the outer edges stay flush.
        outRect.left = mColumnSpacing*columnIndex/mSpanCount
        outRect.right = mColumnSpacing - (columnIndex+1)*mColumnSpacing/mSpanCount


        Log.e(TAG,"position:$position    columnIndex: $columnIndex    " +
                "left,right ->" +
                "${outRect.left},${outRect.right}")
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing
        }
    }

}
