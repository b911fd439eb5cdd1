/*
 * Inflates a login prompt layout into this ConstraintLayout with its own background, and exposes
 * its button and title so callers can style them.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.comm.R
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class LoginView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attr, defStyleAttr) {
    lateinit var btn_login: ImageView
    lateinit var tv_login_title: TextView

    /**
     * Suffix for the click statistics key, so a press logs btn_login_0 by default; setting it
     * tells several instances apart.
     */
    var index = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.base_login_view, this)
        setBackgroundResource(R.drawable.base_login_view_bg)

        btn_login = findViewById(R.id.btn_login)
        tv_login_title = findViewById(R.id.tv_login_title)
        // A press asks the plugin server to open login, if a server is available, and then records
        // the click.
        findViewById<ImageView>(R.id.btn_login).setOnClickListener(OnClickListener {
            AMainServer.getPluginServer()?.openLogin(context)
            ZStatistics.onViewClick(context, "btn_login_$index")
        })
    }

    fun getIVlogin(): ImageView {
        return btn_login
    }

    fun getTvlogin(): TextView {
        return tv_login_title
    }
}
