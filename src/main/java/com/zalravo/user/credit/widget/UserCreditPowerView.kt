/*
 * A white card that inflates its own layout, exposes two click callbacks and lets the caller fill
 * in two score thresholds and two trend indicators. Each constructor inflates the same layout into
 * this view, caches the two title TextViews and wires the click listeners. Those listeners read
 * onClickSee and onClickLook only when a click happens, so the callbacks can be assigned after
 * construction. The setters act on views found in that layout and can be called in any order after
 * construction.
 */
package com.zalravo.user.credit.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.drasazo.zhwl_android.R

class UserCreditPowerView : ConstraintLayout {

    private var tvTitle4: TextView? = null

    private var tvTitle5: TextView? = null

    /**
     * Receives the id of the tapped view (tv_look_detail); the default does nothing, so taps
     * before assignment are ignored.
     */
    var onClickLook: (id:Int) ->Unit = {}

    /**
     * Shared by view6 and view7, so a handler tells them apart by the id it is passed.
     */
    var onClickSee: (id:Int) ->Unit = {}

    constructor(context: Context) : super(context){
        LayoutInflater.from(context).inflate(R.layout.user_credit_widget_power, this)
        setBackgroundColor(Color.WHITE)
        tvTitle4 = findViewById(R.id.tv_title_4)
        tvTitle5 = findViewById(R.id.tv_title_5)
        // The lambda reads onClickSee when the click happens, not now, so a callback assigned
        // later still receives it.
        findViewById<ConstraintLayout>(R.id.view6).setOnClickListener {
            onClickSee.invoke(it.id)
        }
        findViewById<ConstraintLayout>(R.id.view7).setOnClickListener{
            onClickSee.invoke(it.id)
        }
        findViewById<View>(R.id.tv_look_detail).setOnClickListener{
            onClickLook.invoke(it.id)
        }
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        LayoutInflater.from(context).inflate(R.layout.user_credit_widget_power, this)
        setBackgroundColor(Color.WHITE)
        tvTitle4 = findViewById(R.id.tv_title_4)
        tvTitle5 = findViewById(R.id.tv_title_5)
        findViewById<ConstraintLayout>(R.id.view6).setOnClickListener{
            onClickSee.invoke(it.id)
        }
        findViewById<ConstraintLayout>(R.id.view7).setOnClickListener{
            onClickSee.invoke(it.id)
        }
        findViewById<View>(R.id.tv_look_detail).setOnClickListener{
            onClickLook.invoke(it.id)
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.user_credit_widget_power, this)
        setBackgroundColor(Color.WHITE)
        tvTitle4 = findViewById(R.id.tv_title_4)
        tvTitle5 = findViewById(R.id.tv_title_5)
        findViewById<ConstraintLayout>(R.id.view6).setOnClickListener{
            onClickSee.invoke(it.id)
        }
        findViewById<ConstraintLayout>(R.id.view7).setOnClickListener{
            onClickSee.invoke(it.id)
        }
        findViewById<View>(R.id.tv_look_detail).setOnClickListener{
            onClickLook.invoke(it.id)
        }
    }

    /**
     * Prefixes the given text with "≥" and appends a fixed suffix, e.g. "700" becomes "≥700" plus
     * that suffix; the text is not checked to be numeric.
     */
    fun setTitleV4(score: String){
        tvTitle4?.text = "≥$score" + "分有机会尊享"
    }
    fun setTitleV5(score: String){
        tvTitle5?.text = "≥$score" + "分有机会尊享"
    }

    /**
     * Only the sign matters: positive shows tv_t2 and tv_driverBreach with the up icon at the
     * right, negative shows them with the down icon, and zero hides both with GONE so they take no
     * space.
     */
    fun setDriverBreach(dbcUpOrDown:Int){
        if (dbcUpOrDown > 0){
            findViewById<TextView>(R.id.tv_t2)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_driverBreach)?.visibility = View.VISIBLE
            // setCompoundDrawablesWithIntrinsicBounds replaces all four compound drawables, so
            // this also clears any left, top or bottom drawable.
            findViewById<TextView>(R.id.tv_driverBreach)?.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_usercredit_up,0)
        }else if (dbcUpOrDown < 0){
            findViewById<TextView>(R.id.tv_t2)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_driverBreach)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_driverBreach)?.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_usercredit_down,0)
        }else{
            findViewById<TextView>(R.id.tv_t2)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_driverBreach)?.visibility = View.GONE
        }
    }

    /**
     * Works exactly like setDriverBreach, but for tv_t3 and tv_succOrder: a positive value gives
     * the up icon, a negative value the down icon, and zero hides the pair.
     */
    fun setSuccOrder(succOrder: Int){
        if (succOrder > 0){
            findViewById<TextView>(R.id.tv_t3)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_succOrder)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_succOrder)?.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_usercredit_up,0)
        }else if (succOrder < 0){
            findViewById<TextView>(R.id.tv_t3)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_succOrder)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_succOrder)?.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_usercredit_down,0)
        }else{
            findViewById<TextView>(R.id.tv_t3)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_succOrder)?.visibility = View.GONE
        }
    }
}
