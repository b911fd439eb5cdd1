package com.zalravo.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drasazo.zhwl_android.databinding.HomeMainSourceRecommendationIncludeBinding
import com.zalravo.home.main.adapter.HomeSourceAdapter
import com.zalravo.home.main.model.entity.EGoodsHomeSourceWrapper

/**
 * 首页推荐货源：货源列表（HomeSourceAdapter）与「更多」按钮。
 */
class HomeMainSourceView(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)
    /**
     * This two-argument form is the one layout inflation calls; attrs may be null.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    private val binding: HomeMainSourceRecommendationIncludeBinding
    private val adapter = HomeSourceAdapter()
    private var onClickMoreBtn: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        // Inflating with this as the root attaches the layout directly under this LinearLayout.
        binding = HomeMainSourceRecommendationIncludeBinding.inflate(LayoutInflater.from(context), this)
        binding.recyclerSourceRecommendation.layoutManager = LinearLayoutManager(context)
        // The list scrolls with its parent instead of on its own.
        binding.recyclerSourceRecommendation.isNestedScrollingEnabled = false
        binding.recyclerSourceRecommendation.adapter = adapter
        // Tapping "更多" before setOnClickMoreBtn is called does nothing.
        binding.btnMore.setOnClickListener { onClickMoreBtn?.invoke() }
    }

    /** 点击货源 */
    fun setSourceTouchListener(listener: BaseQuickAdapter.OnItemClickListener) {
        adapter.setOnItemClickListener(listener)
    }

    /** 点击「更多」 */
    fun setOnClickMoreBtn(block: () -> Unit) {
        onClickMoreBtn = block
    }

    fun setNewData(data: List<EGoodsHomeSourceWrapper>?) {
        adapter.setNewData(data)
    }

    /** 重新绑定各行，倒计时按当前时间重算 */
    fun refresh() {
        // Rebinds every row, not just the changed ones.
        adapter.notifyDataSetChanged()
    }
}
