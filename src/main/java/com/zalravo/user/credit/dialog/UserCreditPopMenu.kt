package com.zalravo.user.credit.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * 信用页右上角的下拉菜单：一列文字，点一项即关闭并回调该项文字
 */
class UserCreditPopMenu private constructor(context: Context, items: List<String>, listener: ((String) -> Unit)?) :
    PopupWindow(context) {

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(Color.WHITE)
        // 12dp in pixels, for example 36 at density 3.0. The right padding is doubled to leave
        // room after the text.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
        for (item in items) {
            val tv = TextView(context)
            tv.text = item
            tv.setTextColor(Color.parseColor("#333333"))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.setPadding(padding, padding, padding * 2, padding)
            tv.setOnClickListener {
                // The menu is dismissed before the callback, so a listener that opens another
                // popup or screen starts with this menu already gone.
                dismiss()
                listener?.invoke(item)
            }
            content.addView(tv)
        }
        contentView = content
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Together with focusable and a background drawable, a touch outside or back closes the
        // menu. The transparent background keeps the white content as the only visible part.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    class Builder(private val context: Context) {
        private var anchor: View? = null
        /**
         * Empty data gives a menu with no rows.
         */
        private var data: List<String> = emptyList()
        private var listener: ((String) -> Unit)? = null

        fun setView(view: View): Builder {
            anchor = view
            return this
        }

        fun setData(data: List<String>): Builder {
            this.data = data
            return this
        }

        fun setListener(listener: (String) -> Unit): Builder {
            this.listener = listener
            return this
        }

        /**
         * Without setView the menu is built but never shown. The caller still gets it back.
         */
        fun show(): UserCreditPopMenu {
            val menu = UserCreditPopMenu(context, data, listener)
            anchor?.let { menu.showAsDropDown(it) }
            return menu
        }
    }
}
