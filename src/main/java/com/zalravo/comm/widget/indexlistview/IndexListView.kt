/*
 * Wraps a RecyclerView and an IndexBar, inflated from one layout, into a list with a side index
 * for pinyin-sorted items. The constructor inflates the layout, gives the list and the index bar
 * the same LinearLayoutManager, and adds a SuspensionDecoration. Callers set an adapter first and
 * then pass lists through setNewData, which gives the same list to the adapter, the index bar and
 * the decoration so all three stay in step.
 */
package com.zalravo.comm.widget.indexlistview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.comm.widget.indexbar.bean.BaseIndexPinyinBean
import com.zalravo.comm.widget.indexbar.widget.IndexBar
import com.zalravo.comm.widget.itemdecoration.suspension.SuspensionDecoration
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.ui.R

/**
 * Des   带索引的recyclerView
 * @param T extends BaseIndexPinyinBean 必须继承这个实体
 *
 */
class IndexListView<T : BaseIndexPinyinBean> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * These lazy lookups resolve on first access, so they must not be read before init has
     * inflated the layout.
     */
    val recyclerView by lazy { findViewById<RecyclerView>(R.id.list_index_widget) }
    val indexBar by lazy { findViewById<IndexBar>(R.id.index_bar) }
    private var adapter: BaseQuickAdapter<T, BaseViewHolder>? = null;
    /**
     * The decoration is built with no data; setNewData supplies its list later.
     */
    private val mDecoration by lazy { SuspensionDecoration(context, null) }


    private fun initAttrs(attrs: AttributeSet?) {}

    /**
     * The layout must be inflated before initView, because initView reads the lazy views and
     * findViewById finds nothing until then.
     */
    init {
        initAttrs(attrs)
        inflate(context, R.layout.base_widget_index_list_view, this)
        initView()
    }

    private fun initView() {
        recyclerView.setHasFixedSize(true)
        //布局管理器
        val mManager = LinearLayoutManager(context)
        recyclerView.layoutManager = mManager
        recyclerView.addItemDecoration(mDecoration)
        // The index bar gets the same manager the list uses, so it works on the list's own layout.
        indexBar.setNeedRealIndex(false) //索引不以真实分组展示，true显示真实的分组索引，false是以索引排序显示
            .setmLayoutManager(mManager)
    }

    fun setAdapter(baseQuickAdapter: BaseQuickAdapter<T, BaseViewHolder>) {
        this.adapter = baseQuickAdapter;
        adapter?.openLoadAnimation()
        val emptyView = CommEmptyView.creator(
            context,
            R.drawable.base_list_empty_ic_def,
            R.string.base_recycler_empty_hint_no_friend
        )

        adapter?.setEmptyView(emptyView);
        recyclerView.adapter = adapter
    }

    fun addOnItemTouchListener(onItemListener: OnItemClickListener){
        recyclerView.addOnItemTouchListener(onItemListener)
    }

    /**
     * If this runs before setAdapter, the adapter call is skipped, but the index bar and
     * decoration still get the list. A null or empty list hides the index bar.
     */
    fun setNewData(data: List<T>?) {
        adapter?.setNewData(data);
        indexBar.setmSourceDatas(data)//资源数据
            .invalidate()
        mDecoration.setmDatas(data)
        if (data.isNullOrEmpty()) {
            indexBar.visibility = View.GONE
        } else {
            indexBar.visibility = View.VISIBLE
        }
    }

    /**
     * Null until setAdapter has run.
     */
    val data: MutableList<T>?
        get() {
            return adapter?.data;
        }

}
