/*
 * Spaces and paints grid dividers for a RecyclerView that uses a GridLayoutManager or a
 * StaggeredGridLayoutManager. getItemOffsets reserves room around each item, and onDraw paints
 * rectangles into that room. Both use getSpanCount, isLastRow and isLastColumn to drop the gap
 * after the final row and column. verticalSpace is the width of the gap between columns and
 * horizontalSpace is the height of the gap between rows. The paint color defaults to transparent,
 * so gaps stay empty unless a color is given.
 */
package com.zalravo.comm.widget.itemdecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 网格线
 * @param verticalSpace 竖直方向偏移量
 * @param horizontalSpace 水平方向偏移量
 * @param color   横竖线颜色
 */
class CommItemGirdDecoration @JvmOverloads constructor(private val verticalSpace: Int,
                                         private val horizontalSpace: Int = verticalSpace,
                                         @ColorInt color: Int = Color.TRANSPARENT) : RecyclerView.ItemDecoration() {

    /**
     * Assigned once in init, so the null-safe calls in draw always run.
     */
    private val mPaint: Paint?

    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.color = color
        mPaint!!.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // For grid layouts this is the adapter position, and for staggered layouts it is the
        // item's span index. Any other layout manager gives -1.
        val position = when (val layoutParams = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> layoutParams.viewLayoutPosition
            is StaggeredGridLayoutManager.LayoutParams -> layoutParams.spanIndex
            else -> -1
        }

        val mSpanCount = getSpanCount(parent)
        val mChildCount: Int = parent.adapter?.itemCount ?: 0

        val isLastRow = isLastRow(parent, position, mSpanCount, mChildCount) // 最后一行
        val isLastColumn = isLastColumn(parent, position, mSpanCount, mChildCount) // 最后一列

        var rawSpanCount = mSpanCount
        var columnIndex = position % rawSpanCount

        // Splits the column gaps so that every item gives up the same total width. Example:
        // verticalSpace 30 with 3 columns gives averageWidth 20 and visibleWidth 10. Column 0 gets
        // left 0 and right 20, column 1 gets left 10 and right 10, and column 2 gets left 20 and
        // right 0. Each right offset plus the next column's left offset adds up to 30.
        val averageWidth: Int = (verticalSpace * (rawSpanCount - 1)) / rawSpanCount // 平均GridItem宽高
        val visibleWidth: Int = verticalSpace - averageWidth //GridItem实际可见宽高
        // Kotlin's indexed assignment calls Rect.set(left, top, right, bottom). Top is always 0,
        // and bottom is horizontalSpace except on the last row.
        outRect[
                columnIndex * visibleWidth,
                0,if(isLastColumn) 0 else averageWidth - columnIndex * visibleWidth
        ] = if(isLastRow)  0 else horizontalSpace

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        draw(c, parent)
    }

    private fun draw(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount // GridItem child个数
        val mSpanCount = getSpanCount(parent)
        val mChildCount: Int = parent.adapter?.itemCount ?: 0

        // Loops over attached children only, while the row and column tests use the adapter's full
        // item count.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams
            val params = layoutParams as RecyclerView.LayoutParams
            val position = when (layoutParams) {
                is GridLayoutManager.LayoutParams -> layoutParams.viewLayoutPosition
                is StaggeredGridLayoutManager.LayoutParams -> layoutParams.spanIndex
                else -> -1
            }
            val left: Float = child.left.toFloat()
            val right: Float = child.right.toFloat()
            // The horizontal strip sits below the child and is horizontalSpace tall. On the last
            // row, top equals bottom, so nothing is painted.
            val top: Float = (child.bottom + params.bottomMargin).toFloat()
            val bottom: Float = top + horizontalSpace

            val isLastRow = isLastRow(parent, position, mSpanCount, mChildCount) // 最后一行
            val isLastColumn = isLastColumn(parent, position, mSpanCount, mChildCount) // 最后一列

            // 绘制水平方向分割线
            mPaint?.let { canvas.drawRect(left, top, right, if (isLastRow) top else bottom, it) }

            // The vertical strip starts at the child's right edge and extends down through the row
            // gap to meet the next strip. It collapses to zero width in the last column and stops
            // at the child's bottom on the last row.
            val left2: Float = (child.right + params.rightMargin).toFloat()
            val right2: Float = left2 + verticalSpace
            val top2: Float = child.top.toFloat()
            val bottom2: Float = (child.bottom + horizontalSpace).toFloat()

            // 绘制垂直方向分割线
            mPaint?.let {
                canvas.drawRect(
                    left2,
                    top2,
                    if (isLastColumn) left2 else right2,
                    if (isLastRow) child.bottom.toFloat() else bottom2,
                    it
                )
            }

        }
    }

    /**
     * 判断是否是最后一列
     *
     * @param parent    RecyclerView对象
     * @param pos       当前item的位置
     * @param spanCount 一行GridItem个数
     * @param childCount    item个数
     * @return true:是最后一列；false:不是最后一列
     */
    private fun isLastColumn(
        parent: RecyclerView,
        pos: Int,
        spanCount: Int,
        childCount: Int
    ): Boolean {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Grid example with 3 columns: positions 2, 5 and 8 end a row. A trailing item at
            // position 6 of 7 does not count as the last column.
            if ((pos + 1) % spanCount == 0) {
                return true
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            if (layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    return true
                }
            } else {
                // Items at or past childCount minus the remainder count as the last column; for
                // example, 7 items in 3 spans gives position 6 and above.
                if (pos >= childCount - childCount % spanCount) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 判断是否是最后一行
     *
     * @param parent    RecyclerView对象
     * @param pos       当前item的位置
     * @param spanCount 一行GridItem个数
     * @param childCount    item个数
     * @return true:是最后一行；false:不是最后一行
     */
    private fun isLastRow(
        parent: RecyclerView,
        pos: Int,
        spanCount: Int,
        childCount: Int
    ): Boolean {
        val layoutManager = parent.layoutManager
        val lastRowCount: Int
        if (layoutManager is GridLayoutManager) {
            // The row count is childCount divided by spanCount, rounded up. With 7 items in 3
            // columns there are 3 rows, so position 6 (6/3+1 = 3) is in the last row.
            lastRowCount = if (childCount % spanCount == 0) {
                childCount / spanCount
            } else {
                childCount / spanCount + 1
            }
            if (lastRowCount == pos / spanCount + 1) { //如果是最后一行，则不需要绘制底部
                return true
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            if (layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (pos >= childCount - childCount % spanCount) {
                    return true
                }
            } else {
                if ((pos + 1) % spanCount == 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns -1 for any other layout manager, which makes both edge tests return false.
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        // 列数
        var spanCount = -1
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        return spanCount
    }


}
