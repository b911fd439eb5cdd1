package com.zalravo.plugin.order.source.prefecture

import androidx.recyclerview.widget.RecyclerView
import com.zalravo.plugin.order.R

/**
 * 专区列表滑动后保持起止地筛选栏和筛选条件可见
 */
class PrefectureScrollListener : OnStartEndScrollListener() {

    override fun onScrollChange(recyclerView: RecyclerView, scrolled: Boolean) {
        // This only shows and never hides, so the bars stay visible after scrolling back to the
        // top.
        if (scrolled) {
            setVisible(recyclerView, R.id.order_start_end_view, true)
            setVisible(recyclerView, R.id.filter_view, true)
        }
    }
}
