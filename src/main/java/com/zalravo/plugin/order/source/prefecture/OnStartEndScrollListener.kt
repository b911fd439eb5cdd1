package com.zalravo.plugin.order.source.prefecture

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalravo.plugin.order.R

/**
 * 专区列表滑过头部后显示顶部的起止地筛选栏和筛选条件，回到顶部时隐藏
 */
open class OnStartEndScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only a LinearLayoutManager can report the first visible position; other managers are
        // ignored.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // This is true once row 0 has scrolled out, e.g. first visible 1. It is false at 0, or at
        // -1 when the list is empty.
        val scrolled = manager.findFirstVisibleItemPosition() > 0
        onScrollChange(recyclerView, scrolled)
    }

    protected open fun onScrollChange(recyclerView: RecyclerView, scrolled: Boolean) {
        setVisible(recyclerView, R.id.order_start_end_view, scrolled)
        setVisible(recyclerView, R.id.filter_view, scrolled)
    }

    /**
     * 从列表往上找到同一页面里的视图
     */
    protected fun setVisible(recyclerView: RecyclerView, id: Int, visible: Boolean) {
        // Walks up from the list's parent until an ancestor holds the id, and changes only the
        // first match. With no match nothing changes.
        var parent = recyclerView.parent
        while (parent is ViewGroup) {
            val view = parent.findViewById<View>(id)
            if (view != null) {
                view.visibility = if (visible) View.VISIBLE else View.GONE
                return
            }
            parent = parent.parent
        }
    }
}
