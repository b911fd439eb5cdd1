/*
 * Shows items of any type T as a selectable three-column grid, taking each label from flatMap and
 * the badge visibility from flatShowLogo. originalData keeps the full list while the adapter holds
 * what is displayed. With limitLines set, the ninth cell becomes a "more" cell that reports
 * onClickMore instead of selecting. selectData is shared by clicks, addSelectCar and convert,
 * which marks a cell selected when its item equals it.
 */
package com.zalravo.comm.widget.gird

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.ui.R

class ChooseCarGirdView<T : Any> : RecyclerView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Property initializers run before this body, so the adapter and touch listener already exist
     * here; initAttrs must come before the nested-scrolling line because it reads limitLines from
     * XML.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(attrs)
        layoutManager = GridLayoutManager(context, spanCount)
        setHasFixedSize(true)
        addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(10f), ResUtil.dp2px(15f)))
        isNestedScrollingEnabled = limitLines
        isFocusable = false
        chooseCarAdapter.setNewData(emptyList())
        adapter = chooseCarAdapter
        addOnItemTouchListener(onItemTouchListener)
    }

    var limitLines: Boolean = false
    /**
     * showLines times spanCount gives nine cells, and index 8 is treated as the more cell whenever
     * limitLines is on.
     */
    private val showLines = 3
    private val spanCount = 3
    private var selectData: T? = null
    private val chooseCarAdapter = ChooseCarAdapter()
    private val originalData = arrayListOf<T>()
    var listener: RegisterChooseCarViewListener<T>? = null

    /**
     * By default the label is the item's toString.
     */
    var flatMap: (T) -> String = { it.toString() }
    var flatShowLogo: (T) -> Boolean = { false }


    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val attr = context.obtainStyledAttributes(it, R.styleable.ChooseCarGirdView)
            limitLines = attr.getBoolean(R.styleable.ChooseCarGirdView_limitLines, false)
            attr.recycle()
        }
    }


    fun setNewData(list: List<T>) {
        originalData.clear()
        originalData.addAll(list)
        // Example: with limitLines and 12 items, the first 8 are kept and item 0 is appended only
        // to fill position 8, which convert draws as the more cell, ignoring the item.
        if (limitLines && originalData.size > spanCount * showLines) {
            val tempData = originalData.take(spanCount * showLines - 1).toMutableList()
            tempData.add(originalData[0])//添加更多标示位
            chooseCarAdapter.setNewData(tempData)
        } else {
            chooseCarAdapter.setNewData(originalData)
        }
    }

    fun addSelectCar(selectData: T) {
        this.selectData = selectData
        if (limitLines) {
            val index = originalData.indexOf(selectData)
            if (index != -1) {
                // An item at index 8 or later would sit behind the more cell, so it is moved to
                // the front and the list is rebuilt; for example, index 10 of 12 ends up in the
                // first cell. An item not in the list updates selectData without a redraw.
                if (index >= spanCount * showLines - 1) {
                    originalData.remove(selectData)
                    originalData.add(0, selectData)
                    setNewData(originalData.toList())
                } else {
                    chooseCarAdapter.notifyDataSetChanged()
                }
            }
        } else {
            chooseCarAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only stores the selection; it appears at the next bind or refresh.
     */
    fun setSelectData(selectData: T) {
        this.selectData = selectData
    }

    private val onItemTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // A click on the more position always reports onClickMore, whatever item is placed
            // there.
            if (limitLines && position == spanCount * showLines - 1) {
                listener?.onClickMore()
            } else {
                (adapter.getItem(position) as? T)?.let {
                    this@ChooseCarGirdView.selectData = it
                    adapter.notifyDataSetChanged()
                    listener?.onSelectCar(it)
                }
            }

        }
    }


    private inner class ChooseCarAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_choose_car_gird_view) {
        override fun convert(helper: BaseViewHolder, item: T) {
            val tvCar = helper.getView<TextView>(R.id.tv_car)
            val make = helper.getView<ImageView>(R.id.img_select)
            if (limitLines && helper.layoutPosition == spanCount * showLines - 1) {
                // setGone shows the view when passed true, so the more cell shows its text with no
                // badge and no select mark.
                helper.setGone(R.id.tv_more, true).setGone(R.id.img_inreview, false)
                make.visibility = View.GONE
                tvCar.isSelected = true
                tvCar.text = ""
            } else {
                val isSelect = item == selectData
                var carNumber = flatMap(item)
                // A space goes after the first two characters, so "AB1234" becomes "AB 1234";
                // labels of two characters or fewer are left unchanged.
                if (!carNumber.isNullOrEmpty() && carNumber.length > 2) {
                    val prefix = carNumber.substring(0, 2)
                    val suffix = carNumber.substring(2)
                    carNumber = "$prefix $suffix"
                }
                make.isSelected = isSelect
                helper.setGone(R.id.img_inreview, flatShowLogo(item))
                        .setGone(R.id.tv_more, false)
                        .setText(R.id.tv_car, carNumber)
                tvCar.isSelected = isSelect
            }
        }
    }


    interface RegisterChooseCarViewListener<T> {
        fun onSelectCar(num: T)
        fun onClickMore()
    }


}
