/*
 * A white ConstraintLayout that shows a titled grid of options of type T and keeps track of which
 * ones the user has picked. It reports the selection through the listener after each tap. Items
 * are compared by the text that formatBlock produces, not by identity, so two items with equal
 * text count as the same choice. An item with empty text, or with the text "不限", acts as the
 * no-filter option and clears the selection. The listener receives the live selectItems list
 * itself, not a copy.
 */
package com.zalravo.plugin.order.waybill.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.order.R

class WayBillSelectView<T> : ConstraintLayout {

    /**
     * When true, a tap replaces the whole selection with the tapped item; otherwise taps toggle
     * items on and off. It is set only from XML attributes, and it must be set before initView,
     * which uses it to hide the second title.
     */
    private var singleFlag = false

    /**
     * 已选中项
     */
    private val selectItems = mutableListOf<T>()

    /**
     * 回调
     */
    private var listener: (List<T>) -> Unit = {}

    fun setListener(listener: (List<T>) -> Unit) {
        this.listener = listener
    }

    /**
     * 格式化样式
     */
    var formatBlock: (T?) -> String = { t -> t?.toString()?:"" }


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // initAttrs runs first so that title and singleFlag are in place when initView fills the
        // views. The one-argument constructor skips it and keeps the defaults.
        initAttrs(attrs)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr){
        initAttrs(attrs)
        initView()
    }

    private var title = "请选择"

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.OrderSelectView)
            title = array.getString(R.styleable.OrderSelectView_order_select_title) ?: "请选择"
            singleFlag = array.getBoolean(R.styleable.OrderSelectView_order_select_single, false)
            array.recycle()
        }
    }

    private fun initView() {
        setBackgroundColor(Color.WHITE)
        inflate(context, R.layout.order_select_view, this)

        findViewById<TextView>(R.id.tv_title_1)?.apply {
            text = title
        }
        findViewById<TextView>(R.id.tv_title_2)?.apply {
            ViewUtil.setVisible(this, !singleFlag)
        }
        findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            isFocusable = false
            // mAdapter and onItemTouchListener are declared further down, but their initializers
            // run before any constructor body, so they are already set here.
            addOnItemTouchListener(onItemTouchListener)
            adapter = mAdapter
        }
    }

    private var mAdapter = SelectAdapter()
    private val onItemTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            try {
                val item = adapter.getItem(position) as T
                item?.apply {
                    val select = formatBlock(this)
                    // Example in multi mode with [A] selected: tapping A removes it, giving [];
                    // tapping B adds it, giving [A, B]. Tapping a cell whose text is empty or "不限"
                    // clears everything.
                    if (select.isNotEmpty() && select != "不限") {
                        if (singleFlag) {
                            selectItems.clear()
                            selectItems.add(this)
                        } else if (!selectItems.removeAll { o: T? ->
                                val select1 = formatBlock(o)
                                select1.isEmpty() || select == select1
                            }) {
                            selectItems.add(this)
                        }
                    } else {
                        selectItems.clear()
                    }
                    // A full refresh is needed because each cell's selected state is recomputed in
                    // convert.
                    mAdapter.notifyDataSetChanged()
                    listener(selectItems)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * selectItems is kept, so earlier choices that match by text stay highlighted.
     */
    fun setNewData(cities: List<T>) {
        mAdapter.setNewData(cities)
    }

    fun setSelectItem(item: List<T>?) {
        // The listener is not called here or in clear, so a selection set from code produces no
        // callback.
        selectItems.clear()
        selectItems.addAll(item?: listOf())
        mAdapter.notifyDataSetChanged()
    }

    fun clear(){
        selectItems.clear()
        mAdapter.notifyDataSetChanged()
    }

    fun setShowOpenClose(show: Boolean) {
        val i = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.tv_open_close)?.visibility = i
        findViewById<View>(R.id.iv_open_close)?.visibility = i
    }

    fun setTitleVisible(show: Boolean){
        val i = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.tv_title_1)?.visibility = i
        findViewById<View>(R.id.tv_title_2)?.visibility = i
    }

    fun setSpanCount(spanCount:Int){
        findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            // A spanCount of zero or below falls back to 3 columns.
            layoutManager = GridLayoutManager(this@WayBillSelectView.context, if(spanCount > 0) spanCount else 3)
        }
    }

    private inner class SelectAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_select_vehicle_item) {

        override fun convert(helper: BaseViewHolder, item: T) {
            val select = helper.getView<TextView>(R.id.tv_name)
            val itemSelect = formatBlock(item)
            select.apply {
                // With nothing selected, the no-filter cell is shown as selected, which makes it
                // the visual default.
                if (selectItems.isNotEmpty()) {
                    // A match whose text is empty counts as not selected, because of
                    // isNullOrEmpty.
                    isSelected = selectItems.map(formatBlock).firstOrNull {
                        it == itemSelect
                    }.isNullOrEmpty().not()
                } else {
                    isSelected = itemSelect.isEmpty() || itemSelect == "不限"
                }
            }
            // Items that format to empty text are shown as "不限".
            if(TextUtils.isEmpty(formatBlock(item))) {
                select.text = "不限"
            } else {
                select.text = formatBlock(item)
            }
        }
    }

}
