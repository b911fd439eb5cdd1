/*
 * LinearLayout that inflates layout_add_address_item into itself and passes taps on its
 * root_layout child to a caller-supplied callback.
 */
package com.zalravo.user.emptytruck.views

import android.content.Context
import android.widget.LinearLayout
import com.drasazo.zhwl_android.R

class AddAddressItem(context: Context) : LinearLayout(context) {
    init {
        inflate(context, R.layout.layout_add_address_item, this)
    }

    fun setOnClick(onClick: () -> Unit) {
        findViewById<LinearLayout>(R.id.root_layout).setOnClickListener {
            onClick()
        }
    }
}
