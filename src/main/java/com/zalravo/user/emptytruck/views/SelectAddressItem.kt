/*
 * LinearLayout that inflates item_select_address into itself, shows caller-given text in tv_name
 * and passes taps on img_close to a callback.
 */
package com.zalravo.user.emptytruck.views

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.drasazo.zhwl_android.R

class SelectAddressItem(context: Context) : LinearLayout(context) {
    init {
        inflate(context, R.layout.item_select_address, this)
    }

    /**
     * Looks tv_name up on every call, so it relies on init having already inflated the layout into
     * this view.
     */
    fun setText(text: String) {
        findViewById<TextView>(R.id.tv_name).text = text
    }

    fun onClose(onClick: () -> Unit) {
        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            onClick()
        }
    }
}
