/*
 * Shows a white-backed score panel inflated from a fixed layout and forwards taps on its image
 * button to the replaceable onClickSeeIntroduction handler. Each of the three constructors
 * inflates, colours and wires the button the same way, so a change to one has to be repeated in
 * the others.
 */
package com.zalravo.user.credit.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasazo.zhwl_android.R

class UserCreditScoreView : ConstraintLayout {

    /**
     * The click listener reads this property at the moment of each click, so a handler assigned
     * after construction is the one that runs; the default does nothing.
     */
    var onClickSeeIntroduction: () -> Unit = {}

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.user_credit_widget_score, this)
        setBackgroundColor(Color.WHITE)
        findViewById<ImageView>(R.id.img_score_btn).setOnClickListener {
            onClickSeeIntroduction()
        }
        onClickSeeIntroduction = {}
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.user_credit_widget_score, this)
        setBackgroundColor(Color.WHITE)
        findViewById<ImageView>(R.id.img_score_btn).setOnClickListener {
            onClickSeeIntroduction()
        }
        onClickSeeIntroduction = {}
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.user_credit_widget_score, this)
        setBackgroundColor(Color.WHITE)
        findViewById<ImageView>(R.id.img_score_btn).setOnClickListener {
            onClickSeeIntroduction()
        }
        onClickSeeIntroduction = {}
    }

}
