/*
 * Inflates the toolbar layout into this LinearLayout and makes its back image finish the hosting
 * Activity when tapped.
 */
package com.zalravo.home.allmenu.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.drasazo.zhwl_android.R

class HomeAllMainToolbar(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * This is declared above the init block so that it already exists when init attaches it.
     * Kotlin runs property initializers and init blocks in source order.
     */
    private val onClickListener = OnClickListener {
        when (it.id) {
            R.id.img_back -> {
                if (context is Activity) {
                    context.finish()
                }
            }
        }
    }

    private val btnBack: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.home_main_all_menu_toolbar_include, this)
        btnBack = findViewById(R.id.img_back)
        btnBack.setOnClickListener(onClickListener)
    }
}
