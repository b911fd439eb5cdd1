/*
 * Shows one count cell made of a type label, a large coloured count followed by a unit character,
 * and an optional divider line. The label text and divider visibility come from styled XML
 * attributes when the view is built, and setViewTypeData and showLine can change them later.
 * setViewCountData replaces the count, which starts as the placeholder "--".
 */
package com.zalravo.reminder.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ex.ViewUtil

class TransportReminderGridView : ConstraintLayout {

    /**
     * Both shorter constructors chain into the three-argument one, so inflation and attribute
     * reading happen once per instance.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        LayoutInflater.from(context).inflate(R.layout.home_main_transport_reminder_grid_view, this)
        // Attributes are read by position, with index 0 as the label text and index 1 as the
        // divider flag, which defaults to false.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.TransportReminderGridView)
        val typeName = typeArray.getString(0)
        // A missing or empty label leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(typeName)) {
            findViewById<TextView>(R.id.tv_type).text = typeName
        }
        val isShowLine = typeArray.getBoolean(1, false)
        val viewLine: View = findViewById(R.id.view_line)
        ViewUtil.setVisible(viewLine, isShowLine)
        setViewCountData("--")
    }

    fun setViewTypeData(type: String) {
        findViewById<TextView>(R.id.tv_type).text = type
    }

    /**
     * Only the count gets the highlight colour and an 18 dp size, where the true flag makes the
     * size density-independent. The unit character is appended without styling, so it keeps the
     * TextView's own size and colour, and an empty count shows only the unit character.
     */
    fun setViewCountData(count: String) {
        val sb = SpannableStringBuilder()
        val spannable = SpannableString(count)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#ff602e")), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(AbsoluteSizeSpan(18, true), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannable1 = SpannableString("条")
        sb.append(spannable).append(spannable1)
        //设置使TextView设置的文字大小生效 如setText(CharSequence text)
        findViewById<TextView>(R.id.tv_count).text = sb
    }

    /**
     * Uses the same visibility toggle that the divider attribute drives at construction.
     */
    fun showLine(show: Boolean) {
        val viewLine: View = findViewById(R.id.view_line)
        ViewUtil.setVisible(viewLine, show)
    }
}
