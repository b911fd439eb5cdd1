/*
 * A white ConstraintLayout holding a three-button radio selector, whose choice is stored as one of
 * the companion's integer codes and reported to an optional Listener. Selections go through
 * setCheck whether they come from the user or from calling code: the RadioGroup callback maps a
 * button id to a code and calls setCheck, which stores the code, checks the matching button and
 * notifies the listener.
 */
package com.zalravo.certificate.vehiclemanage.wight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.certificate.R
import com.zalravo.comm.utils.ex.setVisible

class CarOwnerAffiliationView: ConstraintLayout {

    companion object {
        val LEFT = 1
        val RIGHT = 2
        val MIDDLE = 3
        val NONE = 4
    }

    /**
     * Stays NONE until a button is checked or setCheck is called, so getCheck returns NONE for a
     * view that has not been touched.
     */
    private var mCheck = NONE
    private var mListner: Listener? = null

    constructor(context: Context) : super(context) {
        initAttrs(null)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
        initView()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            // No attribute is read from the array; it is only obtained and recycled.
            val array = context.obtainStyledAttributes(attrs, R.styleable.EnterPriseAttrs)

            array.recycle()
        }
    }

    private fun initView() {
        setBackgroundColor(Color.WHITE)
        View.inflate(context, R.layout.car_owner_affiliation_view, this)
        // The buttons are not in code order: rb_2 maps to MIDDLE and rb_3 to RIGHT. Any other
        // checked id leaves mCheck unchanged.
        findViewById<RadioGroup>(R.id.rg_selects).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    setCheck(LEFT)
                }
                R.id.rb_2 -> {
                    setCheck(MIDDLE)
                }
                R.id.rb_3 -> {
                    setCheck(RIGHT)
                }
            }
        }
    }

    /**
     * Defaults to true. It sets all three buttons to the same enabled state.
     */
    fun setCanClick(canClick: Boolean = true) {
        findViewById<RadioButton>(R.id.rb_1).isEnabled = canClick
        findViewById<RadioButton>(R.id.rb_2).isEnabled = canClick
        findViewById<RadioButton>(R.id.rb_3).isEnabled = canClick
    }

    fun setHidleLess(hide: Boolean = true) {
        val rb = findViewById<RadioButton>(R.id.rb_3)
        rb.setVisible(hide)
    }

    fun getCheck(): Int {
        return mCheck
    }

    /**
     * Any integer is stored. NONE or an unknown code changes no button but is still stored and
     * passed to the listener, and the listener hears every call, including calls that come from
     * the group's own change callback.
     */
    fun setCheck(check: Int) {
        mCheck = check
        if (mCheck == LEFT) {
            findViewById<RadioGroup>(R.id.rg_selects).check(R.id.rb_1)
        } else if (mCheck == MIDDLE) {
            findViewById<RadioGroup>(R.id.rg_selects).check(R.id.rb_2)
        } else if (mCheck == RIGHT) {
            findViewById<RadioGroup>(R.id.rg_selects).check(R.id.rb_3)
        }
        mListner?.onClickCheck(mCheck)
    }

    /**
     * The default false hides the star when the method is called with no argument.
     */
    fun setRedStar(show: Boolean = false) {
        findViewById<TextView>(R.id.tvOwnerRedStar).setVisible(show)
    }

    fun setListener(listener: Listener) {
        mListner = listener
    }

    abstract class Listener{
        abstract fun onClickCheck(check: Int)
    }
}
