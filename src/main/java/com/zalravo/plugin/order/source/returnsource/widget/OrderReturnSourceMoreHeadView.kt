/*
 * A white, vertical header that shows start and end address texts above a collapsible picker with
 * three radius options. Tapping the choose label or the arrow flips showChooseView, and
 * switchChooseView then shows or hides the option panel. Tapping an option goes through
 * doChooseItem, which marks it selected, updates the label and passes the km value to
 * onItemChooseListener. Picking an option leaves the panel open; hideChooseView closes it.
 */
package com.zalravo.plugin.order.source.returnsource.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.order.R

class OrderReturnSourceMoreHeadView : LinearLayout {

    /**
     * These lookups are lazy, so they must be read only after the constructor has inflated the
     * layout into this view.
     */
    private val tvStart: TextView by lazy { findViewById(R.id.tv_start) }
    private val tvEnd: TextView by lazy { findViewById(R.id.tv_end) }
    private val tvChoose: TextView by lazy { findViewById(R.id.tv_choose) }
    private val imgArrow: ImageView by lazy { findViewById(R.id.img_arrow) }
    private val viewSelect: View by lazy { findViewById(R.id.view_select) }
    private val tvChooseItem1: View by lazy { findViewById(R.id.tv_choose_item_1) }
    private val tvChooseItem2: View by lazy { findViewById(R.id.tv_choose_item_2) }
    private val tvChooseItem3: View by lazy { findViewById(R.id.tv_choose_item_3) }

    /**
     * This is the panel's open state. switchChooseView only reads it, so callers set it first and
     * then call switchChooseView.
     */
    internal var showChooseView = false

    /**
     * One handler serves all five clickable views and branches on the view id. The label and the
     * arrow share the toggle branch.
     */
    private val onClickListener = OnClickListener { v: View ->
        when (v.id) {
            R.id.tv_choose, R.id.img_arrow -> {
                showChooseView = !showChooseView
                switchChooseView()
            }
            R.id.tv_choose_item_1 -> {
                doChooseItem(1)
            }
            R.id.tv_choose_item_2 -> {
                doChooseItem(2)
            }
            R.id.tv_choose_item_3 -> {
                doChooseItem(3)
            }
        }
    }

    /**
     * Each constructor inflates the layout before it attaches the click handlers. It then
     * collapses the panel and selects option 1. At that point onItemChooseListener is still the
     * empty default, so a listener assigned later does not receive this initial 100.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.WHITE)
        orientation = VERTICAL
        LayoutInflater.from(getContext()).inflate(R.layout.order_return_source_more_headview, this)
        tvChoose.setOnClickListener(onClickListener)
        imgArrow.setOnClickListener(onClickListener)
        tvChooseItem1.setOnClickListener(onClickListener)
        tvChooseItem2.setOnClickListener(onClickListener)
        tvChooseItem3.setOnClickListener(onClickListener)
        switchChooseView()
        doChooseItem(1)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.WHITE)
        orientation = VERTICAL
        LayoutInflater.from(getContext()).inflate(R.layout.order_return_source_more_headview, this)
        tvChoose.setOnClickListener(onClickListener)
        imgArrow.setOnClickListener(onClickListener)
        tvChooseItem1.setOnClickListener(onClickListener)
        tvChooseItem2.setOnClickListener(onClickListener)
        tvChooseItem3.setOnClickListener(onClickListener)
        switchChooseView()
        doChooseItem(1)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(Color.WHITE)
        orientation = VERTICAL
        LayoutInflater.from(getContext()).inflate(R.layout.order_return_source_more_headview, this)
        tvChoose.setOnClickListener(onClickListener)
        imgArrow.setOnClickListener(onClickListener)
        tvChooseItem1.setOnClickListener(onClickListener)
        tvChooseItem2.setOnClickListener(onClickListener)
        tvChooseItem3.setOnClickListener(onClickListener)
        switchChooseView()
        doChooseItem(1)
    }

    internal fun switchChooseView() {
        if (showChooseView) {
            ViewUtil.setVisible(viewSelect, true)
            // The arrow is turned 180 degrees while the panel is open and back to 0 when it
            // closes.
            imgArrow.rotation = 180F
        } else {
            ViewUtil.setVisible(viewSelect, false)
            imgArrow.rotation = 0F
        }
    }

    private var chooseItem = 1

    // Receives the chosen radius in km
    var onItemChooseListener: (Int) -> Unit = {}

    /**
     * With no argument, the default re-applies the current choice and sends its value to the
     * listener again. For example, item 2 selects the second option, sets the label to "200km内"
     * and passes 200. An item outside 1–3 is still stored but clears all three selections and
     * changes neither the label nor the listener.
     */
    internal fun doChooseItem(item: Int = chooseItem) {
        this.chooseItem = item
        tvChooseItem1.isSelected = chooseItem == 1
        tvChooseItem2.isSelected = chooseItem == 2
        tvChooseItem3.isSelected = chooseItem == 3
        when (chooseItem) {
            1 -> {
                tvChoose.text = "100km内"
                onItemChooseListener(100)
            }
            2 -> {
                tvChoose.text = "200km内"
                onItemChooseListener(200)
            }
            3 -> {
                tvChoose.text = "300km内"
                onItemChooseListener(300)
            }
        }
    }

    /**
     * Both texts are set as given, and a null argument leaves that field empty.
     */
    fun setAddress(start: String?, end: String?) {
        tvStart.text = start
        tvEnd.text = end
    }

    fun hideChooseView() {
        showChooseView = false
        switchChooseView()
    }
}
