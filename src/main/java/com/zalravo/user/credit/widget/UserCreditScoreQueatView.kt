/*
 * Builds a white-backed score panel by inflating a fixed layout into itself, the same way in each
 * of the three framework constructors; it exposes no state or callbacks of its own.
 */
package com.zalravo.user.credit.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasazo.zhwl_android.R

class UserCreditScoreQueatView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        // Passing this as the root attaches the inflated children directly to this layout, so they
        // become its own children.
        LayoutInflater.from(context).inflate(R.layout.user_credit_widget_score_queat, this)
        setBackgroundColor(Color.WHITE)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.user_credit_widget_score_queat, this)
        setBackgroundColor(Color.WHITE)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.user_credit_widget_score_queat, this)
        setBackgroundColor(Color.WHITE)
    }

}
