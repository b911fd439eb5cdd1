/*
 * Builds a segmented tab bar: a white RelativeLayout holding a centred horizontal LinearLayout of
 * equal-width text tabs, with optional left and right image buttons. setData or setDataV1 fills
 * the strip with tabs and divider views in turn, then selects the first tab. A tab click runs
 * through the shared click listener, which updates the selection and reports the tab's position
 * and trimmed title to mListener. The builder-style methods return this so calls can be chained
 * after construction.
 */
package com.zalravo.plugin.driver.oil.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.driver.R

class CommTabToolbar : RelativeLayout {

    /**
     * Segment positions passed to makeItem and makeItemV1 to pick the rounded-left, square-middle
     * or rounded-right background selector.
     */
    companion object {
        private const val LEFT = 0
        private const val MIDDLE = 1
        private const val RIGHT = 2
    }

    private val dp9 by lazy { ResUtil.dp2px(9f) }
    /**
     * Converts 40dp, not 50, to pixels on first use; it sets the left button's width.
     */
    private val dp50 by lazy { ResUtil.dp2px(40f) }
    private val dp70 by lazy { ResUtil.dp2px(70f) }

    private var leftImage: ImageView? = null

    private var rightImage: ImageView? = null


    private var rightText: TextView? = null


    private var linearLayout: LinearLayout? = null


    /**
     * Receives tab, left and right clicks; while null, a tab click still changes the selection but
     * reports nothing.
     */
    var mListener: Listener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after whichever constructor's super call, so all three constructors get the same inner
     * strip.
     */
    init {
        initView()
        initData()
    }

    private fun initView() {
        setBackgroundColor(Color.WHITE)
        setPadding(0, 0, 0, 0)
        // Spans the full width and is centred vertically, so the buttons added later overlap its
        // ends.
        linearLayout = LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(CENTER_IN_PARENT)
            }
        }
        linearLayout?.gravity = Gravity.CENTER
        linearLayout?.orientation = LinearLayout.HORIZONTAL
        addView(linearLayout)
    }


    // Children alternate tab / divider, so the tab index is the child index halved
    private val onClickListener = View.OnClickListener { v ->
        val indexOfChild = linearLayout?.indexOfChild(v) ?: -1
        // A view that is not in the strip gives -1 and is ignored, and tapping the tab that is
        // already selected fires nothing, so onChoose reports only real changes; for example, the
        // third tab is child 4, is selected as 4 and reported as 4 / 2 = 2.
        if (indexOfChild >= 0 && !v.isSelected) {
            setSelectIndex(indexOfChild)
            mListener?.onChoose(indexOfChild / 2, (v as? TextView)?.text?.toString()?.trim() ?: "")
        }
    }

    private fun makeItem(title: String, type: Int): TextView {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // ColorStateList takes the first state set that matches, so the empty default set must
        // come last; selected text is white and any other text is text_blue.
        var states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        val colors = intArrayOf(
            ResUtil.getResColor(R.color.white),
            ResUtil.getResColor(R.color.text_blue)
        )
        textView.setTextColor(ColorStateList(states, colors))
        // Zero width with weight 1 splits the strip evenly among the tabs, each 36dp high.
        textView.layoutParams = LinearLayout.LayoutParams(ResUtil.dp2px(0f), ResUtil.dp2px(36f), 1f)
        textView.text = title
        // A type other than the three constants leaves the TextView with no background.
        when (type) {
            LEFT -> {
                textView.setBackgroundResource(R.drawable.base_comm_tab_toolbar_left_bg_selector_v2)
            }
            MIDDLE -> {
                textView.setBackgroundResource(R.drawable.base_comm_tab_toolbar_middle_bg_selector_v2)
            }
            RIGHT -> {
                textView.setBackgroundResource(R.drawable.base_comm_tab_toolbar_right_bg_selector_v2)
            }
        }
        textView.setOnClickListener(onClickListener)
        return textView
    }

    /**
     * Same as makeItem, except that both colours are text_33, so only the v1 background shows
     * which tab is selected.
     */
    private fun makeItemV1(title: String, type: Int): TextView {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        val colors = intArrayOf(
            ResUtil.getResColor(R.color.text_33),
            ResUtil.getResColor(R.color.text_33)
        )
        textView.setTextColor(ColorStateList(states, colors))
        textView.layoutParams = LinearLayout.LayoutParams(ResUtil.dp2px(0f), ResUtil.dp2px(36f), 1f)
        textView.text = title
        when (type) {
            LEFT -> {
                textView.setBackgroundResource(R.drawable.base_comm_tab_toolbar_left_bg_selector_v1)
            }
            MIDDLE -> {
                textView.setBackgroundResource(R.drawable.base_comm_tab_toolbar_middle_bg_selector_v1)
            }
            RIGHT -> {
                textView.setBackgroundResource(R.drawable.base_comm_tab_toolbar_right_bg_selector_v1)
            }
        }
        textView.setOnClickListener(onClickListener)
        return textView
    }


    /**
     * Builds the button only on the first call; later calls keep the first image and ignore resId.
     * With no alignment rule it sits at the top-left and, being added after the strip, draws over
     * it.
     */
    fun setLeftBtn(resId : Int = R.drawable.base_back_black): CommTabToolbar {
        if (leftImage == null) {
            leftImage = ImageView(context).apply {
            }
            val layoutParams = LayoutParams(dp50, ResUtil.dp2px(38f))
            leftImage?.setPadding(ResUtil.dp2px(15f), ResUtil.dp2px(10f), ResUtil.dp2px(15f), ResUtil.dp2px(10f))
            leftImage?.layoutParams = layoutParams
            leftImage?.setImageResource(resId)
            leftImage?.setOnClickListener { v -> mListener?.onClickLeft(v) }
            addView(leftImage)
        }
        return this
    }

    /**
     * Created once like the left button; it is given an id and aligned to the parent's right edge
     * at 48dp wide.
     */
    fun setRightBtn(resId : Int = R.drawable.base_search_black): CommTabToolbar {
        if (rightImage == null) {
            rightImage = ImageView(context).apply {
                id = R.id.RIGHT
            }
            val layoutParams = LayoutParams(ResUtil.dp2px(48f), ResUtil.dp2px(38f))
            layoutParams.addRule(ALIGN_PARENT_RIGHT)
            rightImage?.setPadding(ResUtil.dp2px(15f), ResUtil.dp2px(10f), ResUtil.dp2px(15f), ResUtil.dp2px(10f))
            rightImage?.layoutParams = layoutParams
            rightImage?.setImageResource(resId)
            rightImage?.setOnClickListener { v -> mListener?.onClickRight(v) }
            addView(rightImage)
        }
        return this
    }


    /**
     * Does nothing until setRightBtn has created the button.
     */
    fun setRightBtnVisible(isVisible: Boolean) {
        rightImage?.let { ViewUtil.setVisible(it, isVisible) }
    }

    fun setLeftBtnVisible(isVisible: Boolean) {
        leftImage?.let { ViewUtil.setVisible(it, isVisible) }
    }


    /**
     * Replaces every tab; for three titles the children are tab, divider, tab, divider, tab.
     * Because index 0 is matched first, a single title gets the LEFT background, and an empty list
     * leaves the strip empty.
     */
    fun setData(data: List<String>): CommTabToolbar {
        linearLayout?.removeAllViews()
        data.forEachIndexed { index: Int, s: String ->
            when (index) {
                0 -> {
                    linearLayout?.addView(makeItem(s, LEFT))
                }
                data.size - 1 -> {
                    linearLayout?.addView(makeItem(s, RIGHT))
                }
                else -> {
                    linearLayout?.addView(makeItem(s, MIDDLE))
                }
            }
            // A 0.5dp full-height theme_blue divider follows every tab but the last.
            if (index != data.size - 1) {
                val view = View(context)
                view.layoutParams = LinearLayout.LayoutParams(ResUtil.dp2px(0.5f), -1)
                view.setBackgroundColor(ResUtil.getResColor(R.color.theme_blue))
                linearLayout?.addView(view)
            }
        }
        // Marks the first tab selected without calling mListener.
        setSelectIndex(0)
        return this
    }

    /**
     * Same layout as setData, but the tabs come from makeItemV1.
     */
    fun setDataV1(data: List<String>): CommTabToolbar {
        linearLayout?.removeAllViews()
        data.forEachIndexed { index: Int, s: String ->
            when (index) {
                0 -> {
                    linearLayout?.addView(makeItemV1(s, LEFT))
                }
                data.size - 1 -> {
                    linearLayout?.addView(makeItemV1(s, RIGHT))
                }
                else -> {
                    linearLayout?.addView(makeItemV1(s, MIDDLE))
                }
            }
            if (index != data.size - 1) {
                val view = View(context)
                view.layoutParams = LinearLayout.LayoutParams(ResUtil.dp2px(0.5f), -1)
                view.setBackgroundColor(ResUtil.getResColor(R.color.theme_blue))
                linearLayout?.addView(view)
            }
        }
        setSelectIndex(0)
        return this
    }

    /**
     * Takes a child index, not a tab index, so tab n is child 2n; dividers are matched against the
     * index too. An index with no child clears every selection.
     */
    fun setSelectIndex(index: Int) {
        for (current in 0 until (linearLayout?.childCount ?: 0)) {
            linearLayout?.getChildAt(current)?.isSelected = index == current
        }
    }

    private fun initData() {

    }

    /**
     * Only onChoose must be implemented; the other callbacks default to doing nothing.
     */
    abstract class Listener {
        abstract fun onChoose(index: Int, title: String)

        open fun onClickLeft(v: View) {}

        open fun onClickRight(v: View) {}

        open fun onClickRightText(v: View) {}
    }
}
