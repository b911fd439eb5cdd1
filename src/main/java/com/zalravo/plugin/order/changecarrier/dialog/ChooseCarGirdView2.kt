/*
 * A three-column grid of selectable items, where the caller supplies lambdas for label text, logo,
 * disabled state and status icon. setNewData stores the full list. With limitLines set and more
 * than nine items, only the first eight appear, and the ninth cell is drawn as a "more" cell.
 * Tapping that cell calls onClickMore, while tapping an enabled item records the selection,
 * redraws the grid and notifies the listener. addSelectCar moves a hidden selection to the front
 * so that it can be seen.
 */
package com.zalravo.plugin.order.changecarrier.dialog

import android.content.Context
import android.text.TextUtils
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
import com.zalravo.plugin.order.R

class ChooseCarGirdView2<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle:Int = 0
): RecyclerView(context, attrs,defStyle){

    /**
     * Three rows of three columns give nine cells, so index 8 is the "more" cell when lines are
     * limited.
     */
    private val showLines = 3
    private val spanCount = 3
    private val chooseCarAdapter = ChooseCarAdapter()
    /**
     * The full list, which the adapter may show only in truncated form.
     */
    private val originalData = mutableListOf<T>()

    //选中车辆
    private var selectData: T? = null
    //展示文本字段
    var flatMap: (T) -> String = {
        it.toString()
    }
    //是否展示图标
    var flatShowLogo: (T) -> Boolean = {
        false
    }
    //是否不可点击
    var noCheck: (T) -> Boolean = { false }
    //不可点击时的状态图标类型
    var noCheckTxt: (T) -> String = { "" }
    //是否为有限行
    var limitLines = false

    var listener: RegisterChooseCarViewListener<T> ?= null


    private val onItemTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // With limitLines set, position 8 always goes to onClickMore and never changes the
            // selection.
            if (limitLines && position == (spanCount * showLines - 1)){
                listener?.onClickMore();
                return
            }
            adapter.getItem(position)?.let {
                // Taps on disabled items are ignored and leave the current selection as it was.
                if (noCheck(it as T)) return
                selectData = it
                // A full refresh redraws both the previously selected cell and the newly selected
                // one.
                adapter.notifyDataSetChanged()
                listener?.onSelectCar(it)
            }
        }
    }


    init {
        // This runs after limitLines has got its default value, so the XML value is kept, and it
        // runs before the line below reads limitLines.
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


    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ChooseCarGirdView).apply {
                limitLines = getBoolean(R.styleable.ChooseCarGirdView_limitLines, false)
                recycle()
            }
        }
    }

    fun setNewData(data: List<T>) {
        originalData.clear()
        originalData.addAll(data)
        if (limitLines && originalData.size > spanCount * showLines) {
            // Example: 12 items show items 0 to 7, then a copy of item 0 as filler in the ninth
            // cell, which convert draws as "more" and does not use for content.
            chooseCarAdapter.setNewData(originalData.take(spanCount * showLines - 1).toMutableList().apply {
                add(originalData[0])
            })
        } else {
            chooseCarAdapter.setNewData(originalData)
        }
    }

    fun addSelectCar(selectCar: T) {
        selectData = selectCar
        if (limitLines) {
            val indexOf = originalData.indexOf(selectCar)
            // If the item is not in the list, the selection is stored but nothing is redrawn.
            if (indexOf == -1) return
            //当前选中为隐藏项时，换位置
            if (indexOf >= spanCount * showLines - 1) {
                // Example: with 12 items and the selection at index 10, it moves to index 0 and
                // the list is split again so it appears first.
                originalData.remove(selectCar)
                originalData.add(0, selectCar)
                // A copy is passed because setNewData clears originalData before adding items
                // back, and passing the list itself would leave it empty.
                setNewData(originalData.toList())
            } else {
                chooseCarAdapter.notifyDataSetChanged()
            }
        } else {
            chooseCarAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only the value is stored, so the change shows at the next rebind.
     */
    fun setSelectData(selectCar: T) {
        selectData = selectCar
    }

    private inner class ChooseCarAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.order_pick_choose_car_gird_view) {

        override fun convert(helper: BaseViewHolder, item: T) {
            val view = helper.getView<TextView>(R.id.tv_car)
            if (limitLines && helper.layoutPosition == spanCount * showLines - 1){
                helper.setGone(R.id.tv_more, true).setGone(R.id.img_inreview, false).setGone(R.id.ivStatus,false).setGone(R.id.img_select, false)
                view.isSelected = true
                view.text = ""
            }else{
                val flatText = flatMap(item)
                var text: CharSequence = flatText
                // A space is added after the first two characters, for example "AB1234" becomes
                // "AB 1234".
                if (!TextUtils.isEmpty(text) && flatText.length > 2){
                    text = "${flatText.substring(0, 2)} ${flatText.substring(2)}"
                }
                view.text = text
                //不可点击
                if (noCheck(item)) {
                    view.isEnabled = false
                    // A noCheckTxt of "1", "2" or "3" picks a status icon, and any other value
                    // gives a transparent image.
                    helper.setGone(R.id.img_inreview, false).setGone(R.id.tv_more, false).setGone(R.id.ivStatus,true).setImageResource(R.id.ivStatus,when(noCheckTxt(item)){
                        "1"-> R.drawable.select_vehicle_state_1
                        "2"-> R.drawable.select_vehicle_state_2
                        "3"-> R.drawable.select_vehicle_state_3
                        else -> R.color.ps_color_transparent
                    }).setGone(R.id.img_select, false)
                } else {
                    // The selection is matched with ==, so it depends on how T defines equality.
                    val isSelect = item == selectData
                    helper.getView<ImageView>(R.id.img_select).isSelected = isSelect
                    helper.setGone(R.id.img_inreview, flatShowLogo(item)).setGone(R.id.tv_more, false).setGone(R.id.ivStatus,false).setGone(R.id.img_select, true)
                    view.isSelected = isSelect
                    view.isEnabled = true
                }
            }
        }
    }

    interface RegisterChooseCarViewListener<T> {
        fun onSelectCar(num: T)
        fun onClickMore()
    }
}
