@file:JvmName("IUserServerKt")

package com.zalravo.comm.data.help

import android.content.Context
import androidx.fragment.app.Fragment
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.pluginserver.AMainServer

/** The cached login, null when nobody is logged in. */
fun getLoginInfo(): ELogin? = CommServer.getUserServer().login

/**
 * Runs [block] for a logged-in user; anyone else is sent to the login screen.
 */
fun isLogin(context: Context?, block: () -> Unit) {
    if (CommServer.getUserServer().isLogin) {
        block()
    } else if (context != null) {
        // Nothing happens when no plugin server is available.
        AMainServer.getPluginServer()?.openLogin(context)
    }
}

fun isLogin(fragment: Fragment, block: () -> Unit) = isLogin(fragment.context, block)

/**
 * The JVM name keeps these extensions from clashing with the top-level isLogin functions of the
 * same parameter types.
 */
@JvmName("isLoginWith")
fun Context?.isLogin(block: () -> Unit) = isLogin(this, block)

@JvmName("isLoginWith")
fun Fragment.isLogin(block: () -> Unit) = isLogin(this, block)
