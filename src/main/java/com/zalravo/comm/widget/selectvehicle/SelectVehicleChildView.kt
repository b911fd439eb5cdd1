/*
 * A generic titled grid picker for items of type T: it inflates a layout holding a title and a
 * four-column RecyclerView, shows the items through an inner adapter and keeps at most one
 * selected item. Tapping an item toggles it as the selection, redraws every row and reports the
 * tapped item to listener. setNewData fills the grid, and setSelectItem sets the selection from
 * outside without calling the listener. formatBlock turns each item into its label and is used on
 * every bind for span width, label text and selection matching, so a custom formatBlock should be
 * set before data arrives.
 */
package com.zalravo.comm.widget.selectvehicle

import android.content.Context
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
import com.zalravo.ui.R

class SelectVehicleChildView<T>: ConstraintLayout {

    /**
     * The inner adapter reads selected and formatBlock from this view, so the grid and the click
     * handler share one selection state.
     */
    private var mAdapter = SelectVehicleAdapter()

    var listener: Listener<T>? = null

    constructor(context: Context): super(context){
        // Property initializers run before each secondary constructor body, so mAdapter,
        // formatBlock and onItemTouchListener already exist when initView uses them.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView(){
        inflate(context, R.layout.base_select_vehicle_child_view, this)
        findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            isFocusable = false
            addOnItemTouchListener(onItemTouchListener)
            // Long labels take two grid columns
            mAdapter.setSpanSizeLookup { _, position ->
                val item = mAdapter.getItem(position)
                // For example, a five-character label spans 2 of the 4 columns, and a
                // four-character one spans 1.
                if(item!= null && formatBlock(item).length > 4)  2 else 1
            }
            adapter = mAdapter
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_title_1)?.text = title
    }

    fun setNewData(cities: List<T>) {
       mAdapter.setNewData(cities)
    }

    fun setSelectItem(item: T){
        mAdapter.selected = item
        // The whole grid is redrawn because the previously highlighted row also has to lose its
        // highlight.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The default uses toString; a replacement changes labels, span widths and which rows count as
     * selected.
     */
    var formatBlock: (T) -> String = {
        it.toString()
    }

    private val onItemTouchListener  = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            try {
                // The cast is unchecked; any exception from this handler is printed and swallowed,
                // so the tap is ignored.
                val item = adapter.getItem(position) as T?
                if (item != null) {
                    // Tapping the selected item again clears the selection, and the listener still
                    // receives the item so the caller can mirror the toggle.
                    if(mAdapter.selected == item){
                        mAdapter.selected = null
                    } else{
                        mAdapter.selected = item
                    }
                    mAdapter.notifyDataSetChanged()
                    listener?.onSelectItem(item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private inner class SelectVehicleAdapter : BaseQuickAdapter<T, BaseViewHolder>(
            R.layout.base_select_vehicle_item) {

        /**
         * Null means nothing is chosen.
         */
        var selected: T? =  null

        override fun convert(helper: BaseViewHolder, item: T) {
            with(helper.getView<TextView>(R.id.tv_name)){
                if(formatBlock(item) == "不限"){
                    isSelected = formatBlock(item).isEmpty() || (selected != null && formatBlock(selected as T) == formatBlock(item))
                } else{
                    // Rows are matched by formatted label rather than identity, so distinct items
                    // with equal labels all highlight.
                    isSelected = selected != null && formatBlock(selected as T) == formatBlock(item)
                }
                // An item whose label is empty is shown as "不限".
                if(TextUtils.isEmpty(formatBlock(item))){
                    text = "不限"
                } else {
                    text = formatBlock(item)
                }
            }
        }
    }

    interface Listener<T>{
        /**
         * Called after every tap on a non-null item, whether that tap selected or deselected it.
         */
        fun onSelectItem(item: T)
    }
}
