/*
 * Draws a white toolbar with a centered segmented tab bar and optional left and right icon
 * buttons, and reports taps through a Listener. Every constructor runs initView, which creates the
 * horizontal container that later calls fill. setData rebuilds that container with two or three
 * tab TextViews separated by thin dividers and selects the first tab. Tapping an unselected tab
 * runs onClickListener, which calls setSelectIndex and then Listener.onChoose. Selection lives
 * only in each child's isSelected flag, which drives the tab text colors and background selectors.
 */
package com.zalravo.plugin.order.source.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.order.R

class CommTabToolbar : RelativeLayout {

    /**
     * Pixel sizes are resolved lazily on first use; dp50 holds the 40 dp value used as side
     * margins for three tabs.
     */
    private val dp9 by lazy { ResUtil.dp2px(9f) }
    private val dp50 by lazy { ResUtil.dp2px(40f) }
    private val dp70 by lazy { ResUtil.dp2px(70f) }

    /**
     * Receives tab choices and button clicks; every callback is skipped while it is null.
     */
    var mListener: Listener? = null

    constructor(context: Context) : super(context) {
        initView()
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
        initData()
    }

    private fun initData() {

    }


    /**
     * Holds tabs and dividers alternately, so tab n sits at child index 2n. initView creates it
     * before any other method uses it.
     */
    private var linearLayout: LinearLayout? = null

    private fun initView() {
        setBackgroundColor(Color.WHITE)
        setPadding(0, dp9, 0, dp9)

        val horizontalLinearParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Centering keeps the tab bar in the middle whether or not the left and right buttons are
        // added.
        horizontalLinearParams.addRule(CENTER_IN_PARENT)
        linearLayout = LinearLayout(getContext())
        linearLayout?.layoutParams = horizontalLinearParams
        linearLayout?.setBackgroundResource(R.drawable.base_bg_blue_05dp_stroke_shape)
        linearLayout?.gravity = Gravity.CENTER
        linearLayout?.orientation = LinearLayout.HORIZONTAL
        addView(linearLayout)
    }

    /**
     * Only onChoose must be implemented; the button callbacks default to doing nothing.
     */
    abstract class Listener {
        abstract fun onChoose(index: Int, title: String)

        open fun onClickLeft(v: View) {}
        open fun onClickRight(v: View) {}
    }

    /**
     * Shared by every tab. Dividers get no click listener, so v is always a tab TextView in the
     * container, and an index of 4 reports tab 2.
     */
    private val onClickListener = OnClickListener { v ->
        var indexOfChild = linearLayout?.indexOfChild(v) ?: -1
        if (indexOfChild >= 0) {
            // Tapping the tab that is already selected does nothing, so onChoose fires only when
            // the selection changes.
            if (!v.isSelected) {
                setSelectIndex(indexOfChild)
                // 选项之间夹着分隔线，所以下标除以2
                mListener?.onChoose(indexOfChild / 2, (v as? TextView)?.text?.toString()?.trim() ?: "")
            }
        }
    }

    /**
     * Takes a child index, not a tab index, so selecting the third tab needs 4. Every child,
     * dividers included, gets isSelected set to whether it sits at that index.
     */
    fun setSelectIndex(index: Int) {
        var count = linearLayout?.childCount ?: 0
        for (i in 0 until count) {
            linearLayout?.getChildAt(i)?.let { it.isSelected = (index == i) }
        }
    }

    private var leftImage: ImageView? = null
    /**
     * Builds the left button only on the first call, so later calls keep the first icon. With no
     * alignment rule it sits at the parent's top left, and its taps go to onClickLeft. Returns the
     * toolbar so calls can be chained.
     */
    fun setLeftBtn(leftIconRes: Int = R.drawable.base_back_black): CommTabToolbar {
        if (leftImage == null) {
            leftImage = ImageView(context)
            val params = LayoutParams(
                ResUtil.dp2px(40f), ResUtil.dp2px(38f)
            )
            val radius = ResUtil.dp2px(10f)
            val radius1 = ResUtil.dp2px(15f)
            leftImage?.setPadding(radius1, radius, radius1, radius)
            leftImage?.layoutParams = params
            leftImage?.setImageResource(leftIconRes)
            leftImage?.setOnClickListener { mListener?.onClickLeft(it) }
            addView(leftImage)
        }
        return this
    }

    private var rightImage: ImageView? = null
    /**
     * Works like setLeftBtn, but aligns the button to the parent's right edge, gives it the id
     * R.id.RIGHT and forwards taps to onClickRight.
     */
    fun setRightBtn(rightIconRes: Int = R.drawable.base_search_black): CommTabToolbar {
        if (rightImage == null) {
            rightImage = ImageView(context)
            rightImage?.id = R.id.RIGHT
            val params = LayoutParams(
                ResUtil.dp2px(48f), ResUtil.dp2px(38f)
            )
            params.addRule(ALIGN_PARENT_RIGHT)
            val radius = ResUtil.dp2px(10f)
            val radius1 = ResUtil.dp2px(15f)
            rightImage?.setPadding(radius1, radius, radius1, radius)
            rightImage?.layoutParams = params
            rightImage?.setImageResource(rightIconRes)
            rightImage?.setOnClickListener { mListener?.onClickRight(it) }
            addView(rightImage)
        }
        return this
    }

    /**
     * Has no effect until setRightBtn has created the button.
     */
    fun setRightBtnVisible(isVisible: Boolean) {
        rightImage?.run { ViewUtil.setVisible(this, isVisible) }
    }


    /**
     * Accepts only two or three titles; any other count returns at once and leaves the current
     * tabs untouched.
     */
    fun setData(data: List<String>): CommTabToolbar {
        when (data.size) {
            2 -> {
                // Sets dp70 per side for two tabs and dp50 for three, but only when the cast of
                // the container's params to FrameLayout.LayoutParams succeeds.
                var lp = linearLayout?.layoutParams as? FrameLayout.LayoutParams
                lp?.let {
                    it.leftMargin = dp70
                    it.rightMargin = dp70
                }
            }

            3 -> {
                var lp = linearLayout?.layoutParams as? FrameLayout.LayoutParams
                lp?.let {
                    it.leftMargin = dp50
                    it.rightMargin = dp50
                }
            }

            else -> return this
        }
        linearLayout?.removeAllViews()

        // The first and last titles get the LEFT and RIGHT backgrounds and the rest get MIDDLE. A
        // 0.5 dp blue divider follows every tab but the last, so three titles give five children.
        data.forEachIndexed { index, value ->
            when (index) {
                0 -> linearLayout?.addView(makeItem(value, LEFT))
                data.size - 1 -> linearLayout?.addView(makeItem(value, RIGHT))
                else -> linearLayout?.addView(makeItem(value, MIDDLE))
            }
            if (index != data.size - 1) {
                var view = View(context)
                view.layoutParams =
                    LinearLayout.LayoutParams(ResUtil.dp2px(0.5f), ViewGroup.LayoutParams.MATCH_PARENT)
                view.setBackgroundColor(ResUtil.getResColor(R.color.theme_blue))
                linearLayout?.addView(view)
            }
        }
        // Child 0 is always the first tab, so the first title starts selected without calling the
        // listener.
        setSelectIndex(0)
        return this
    }

    /**
     * Each tab is 100 dp by 36 dp, and type picks the background selector for its position in the
     * bar.
     */
    private fun makeItem(title: String, type: Int): TextView {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Selected tabs show white text and the others text_blue, driven by the isSelected flag
        // that setSelectIndex sets.
        val color1 = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(
                ResUtil.getResColor(R.color.white), ResUtil.getResColor(R.color.text_blue)
            )
        )
        textView.setTextColor(color1)
        textView.layoutParams =
            LinearLayout.LayoutParams(ResUtil.dp2px(100f), ResUtil.dp2px(36f))
        textView.text = title
        when (type) {
            LEFT -> textView.setBackgroundResource(R.drawable.base_comm_tab_toolbar_left_bg_selector_v2)
            MIDDLE -> textView.setBackgroundResource(R.drawable.base_comm_tab_toolbar_middle_bg_selector_v2)
            RIGHT -> textView.setBackgroundResource(R.drawable.base_comm_tab_toolbar_right_bg_selector_v2)
        }
        textView.setOnClickListener(onClickListener)
        return textView
    }

    companion object {
        private const val LEFT = 0
        private const val MIDDLE = 1
        private const val RIGHT = 2
    }
}
