/*
 * Grid picker that shows items four per row, tracks which ones are selected and reports the
 * selection through a callback after each tap. Items are rendered and compared through
 * formatBlock, so two items with the same formatted text count as the same choice, and an item
 * that formats to empty or "不限" stands for no restriction. When setShowOpenClose(true) is in
 * effect, setNewData shows only the first DEFAULT_COUNT items and the open/close controls toggle
 * between that slice and the full list kept in typeList. A pair of text fields holds a free-form
 * small and big length, read and written apart from the grid selection.
 */
package com.zalravo.plugin.order.source.list.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.order.R

class OrderSelectView<T> : ConstraintLayout, View.OnClickListener {

    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * initAttrs must run before initView because initView reads title and singleFlag; the
     * one-argument constructor skips it and keeps the defaults.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
        initView()
    }

    private var title: String = "请选择"
    private var singleFlag: Boolean = false

    private fun initAttrs(attrs: AttributeSet?) {
        if (null != attrs) {
            // Missing attributes fall back to the title "请选择" and to multi-select.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderSelectView)!!
            val attributeTitle = typedArray.getString(R.styleable.OrderSelectView_order_select_title)
            title =
                    attributeTitle ?: "请选择"
            singleFlag =
                    typedArray.getBoolean(R.styleable.OrderSelectView_order_select_single, false)
            typedArray.recycle()
        }
    }

    private fun initView() {
        setBackgroundColor(Color.WHITE)
        inflate(context, R.layout.order_select_view, this)
        val textView_1 = findViewById<TextView?>(R.id.tv_title_1)
        textView_1?.let {
            it.text = title
        }
        val textView_2 = findViewById<TextView?>(R.id.tv_title_2)
        textView_2?.let {
            // The second title is shown only in multi-select mode.
            ViewUtil.setVisible(it, !singleFlag)
        }
        val recyclerView = findViewById<RecyclerView?>(R.id.recycler_view)
        recyclerView?.let {
            // With four columns, DEFAULT_COUNT of 12 fills exactly three rows when collapsed.
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            it.isFocusable = false
            it.addOnItemTouchListener(onItemTouchListener)
            it.adapter = mAdapter
        }
        findViewById<TextView?>(R.id.tv_open_close)?.setOnClickListener(this)
        findViewById<ImageView?>(R.id.iv_open_close)?.setOnClickListener(this)
    }

    private var typeList: List<T> = mutableListOf()

    /**
     * Truncation applies only if setShowOpenClose(true) was called beforehand; with it on, 20
     * items show the first 12 while all 20 stay in typeList for expanding.
     */
    fun setNewData(cities: List<T>) {
        typeList = cities
        if (showOpenClose) {
            mAdapter.setNewData(cities.take(DEFAULT_COUNT))
        } else {
            mAdapter.setNewData(cities)
        }
    }

    /**
     * A null list just empties the selection; the given items replace the previous selection, and
     * the listener is not called.
     */
    fun setSelectItem(item: List<T>?) {
        selectItems.clear()
        item?.let {
            selectItems.addAll(it)
        }
        mAdapter.notifyDataSetChanged()
    }

    fun setInputValue(small: String, big: String) {
        findViewById<EditText>(R.id.et_length_else_small).setText(small)
        findViewById<EditText>(R.id.et_length_else_big).setText(big)
    }

    @SuppressLint("SetTextI18n")
    fun setShowOpenClose(b: Boolean) {
        showOpenClose = b
        if (b) {
            findViewById<TextView>(R.id.tv_open_close)?.let { ViewUtil.setVisible(it, true) }
            findViewById<ImageView>(R.id.iv_open_close)?.let { ViewUtil.setVisible(it, true) }
        } else {
            findViewById<TextView>(R.id.tv_open_close)?.let { ViewUtil.setVisible(it, false) }
            findViewById<ImageView>(R.id.iv_open_close)?.let { ViewUtil.setVisible(it, false) }
        }
    }

    fun setShowCarLengthElse(b: Boolean) {
        if (b) {
            findViewById<ConstraintLayout>(R.id.cl_length_else)?.let { ViewUtil.setVisible(it, true) }
        } else {
            findViewById<ConstraintLayout>(R.id.cl_length_else)?.let { ViewUtil.setVisible(it, false) }
        }
    }

    /**
     * Clears the grid selection and both length fields but keeps the items and the expanded state;
     * the listener is not notified.
     */
    fun clear() {
        selectItems.clear()
        findViewById<EditText>(R.id.et_length_else_small).setText("")
        findViewById<EditText>(R.id.et_length_else_big).setText("")
        mAdapter.notifyDataSetChanged()
    }

    fun getInputLengthSmall(): String = findViewById<EditText>(R.id.et_length_else_small).text.toString()
    fun getInputLengthBig(): String = findViewById<EditText>(R.id.et_length_else_big).text.toString()

    private var listener: (list: MutableList<T>) -> Unit = {}

    fun setListener(listener: (list: MutableList<T>) -> Unit) {
        this.listener = listener
    }

    /**
     * A null item formats to an empty string, which the grid treats as the no-restriction choice.
     */
    private var formatBlock: (value: T) -> String = {
        it?.toString() ?: ""
    }

    fun setFormatBlock(formatBlock: (value: T) -> String) {
        this.formatBlock = formatBlock
    }

    private val selectItems: MutableList<T> = mutableListOf()
    private var showOpenClose: Boolean = false
    private var isOpen = false
    private val onItemTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            try {
                val item = (adapter.getItem(position) as? T) ?: return
                val value = formatBlock(item)
                // An empty or "不限" item means no restriction and clears the selection
                if (value.isNotEmpty() && value != "不限") {
                    // Single mode replaces the whole selection with the tapped item.
                    if (singleFlag) {
                        selectItems.clear()
                        selectItems.add(item)
                    } else {
                        // removeAll drops every selected item whose text matches the tapped one,
                        // plus any empty-text item; if nothing was removed, the tap is a new
                        // choice and is added. With selection [A, B], tapping A leaves [B] and
                        // tapping C gives [A, B, C].
                        val removeAll = selectItems.removeAll {
                            val formatBlock = formatBlock(it)
                            formatBlock.isEmpty() || value == formatBlock
                        }
                        if (!removeAll) {
                            selectItems.add(item)
                        }
                    }
                } else {
                    selectItems.clear()
                }
                mAdapter.notifyDataSetChanged()
                // The callback receives the view's own selectItems list, so later taps change the
                // same list the caller holds.
                listener(selectItems)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var mAdapter = SelectAdapter()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_open_close, R.id.iv_open_close -> {
                // With no items shown there is nothing to expand or collapse, and the label and
                // state stay unchanged.
                if (mAdapter.data.isEmpty()) return
                if (isOpen) {
                    findViewById<TextView>(R.id.tv_open_close)?.text = "展开"
                    findViewById<ImageView>(R.id.iv_open_close)?.isSelected = false
                    // Collapsing trims back to the first 12 entries of typeList; expanding shows
                    // them all.
                    mAdapter.setNewData(typeList.take(DEFAULT_COUNT))
                } else {
                    findViewById<TextView>(R.id.tv_open_close)?.text = "收起"
                    findViewById<ImageView>(R.id.iv_open_close)?.isSelected = true
                    mAdapter.setNewData(typeList)
                }
                isOpen = !isOpen
            }
        }
    }

    private inner class SelectAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.select_vehicle_item) {
        override fun convert(helper: BaseViewHolder, item: T) {
            val textView = helper.getView<TextView>(R.id.tv_name)
            val tag = formatBlock(item)
            // A cell is highlighted when its formatted text equals that of any selected item.
            if (selectItems.isNotEmpty()) {
                val firstOrNull = selectItems.map { formatBlock(it) }
                        .firstOrNull { it -> it == tag }
                textView.isSelected = firstOrNull?.isNotEmpty() == true

            } else {
                // With nothing selected, the empty or "不限" item is highlighted to show that no
                // restriction is active.
                textView.isSelected = tag.isEmpty() || tag == "不限"
            }
            // An item that formats to empty is labelled "不限".
            if (TextUtils.isEmpty(formatBlock(item))) {
                textView.text = "不限"
            } else {
                textView.text = formatBlock(item)
            }
        }
    }

    companion object {
        private const val DEFAULT_COUNT = 12
    }
}
