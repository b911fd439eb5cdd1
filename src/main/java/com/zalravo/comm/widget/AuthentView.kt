/*
 * A dismissible banner whose visibility is decided each time a caller assigns showIndex. The check
 * uses the current login from CommServer and a token cached in AppCacheManager under a key built
 * from showIndex. Tapping the close button caches the current ssoTokenId under that key, so later
 * assignments for the same index keep the banner hidden while that token stays in use. The login
 * button hands off to the plugin server's userAuthent. Every constructor inflates the same layout
 * and wires the same two listeners.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringDef
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.CommServer
import com.zalravo.comm.R
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class AuthentView : ConstraintLayout {

    /**
     * String codes for showIndex; each code is also appended to CACHE_KEY, so dismissals are
     * remembered separately per index.
     */
    companion object {
        /** 首页 */
        const val INDEX_HOME = "1"

        /** 订单 */
        const val INDEX_ORDER = "2"

        /** 货源 */
        const val INDEX_SOURCE = "3"

        /** 我的 */
        const val INDEX_MINE = "4"

        /** 不显示 */
        const val INDEX_NONE = "0"

        /** 由于缓存，使用一个唯一key */
        private const val CACHE_KEY = "AUTHENT_VIEW_CACHE_KEY"

    }

    /**
     * Source-only marker limiting showIndex and its setter argument to the five codes above; it is
     * checked by lint, not at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        INDEX_HOME,
        INDEX_ORDER,
        INDEX_SOURCE,
        INDEX_MINE,
        INDEX_NONE
    )
    annotation class ShowIndex

    lateinit var tv_authent_title: TextView
    lateinit var btn_login: ImageView

    /**
     * Only assignments run this setter; the initial INDEX_HOME is stored without it, so visibility
     * stays as inflated until a caller assigns showIndex.
     */
    @ShowIndex
    var showIndex: String = INDEX_HOME
        set(@ShowIndex value) {
            // Stored first so the cache key read below is built from the new value.
            field = value
            if (value == INDEX_NONE) {
                ViewUtil.setVisible(this, false)
                return
            }
            val eLogin = CommServer.getUserServer().login
            if (eLogin == null) {
                ViewUtil.setVisible(this, false)
                return
            }
            // Hidden unless the relation is one of the three primary roles and examineType is "2"
            // or "3"; e.g. a primary carrier with examineType "1" never sees the banner.
            if (!(eLogin.relation.isPrimaryBoss ||
                        eLogin.relation.isPrimaryCarrier ||
                        eLogin.relation.isPrimaryCys)
                || (eLogin.examineType != "3" && eLogin.examineType != "2")
            ) {
                ViewUtil.setVisible(this, false)
                return
            }
            // Token saved by the close button for this index, e.g. under AUTHENT_VIEW_CACHE_KEY4
            // when showIndex is INDEX_MINE.
            val cache =
                AppCacheManager.getCache(CACHE_KEY + showIndex, String::class.java) // 缓存的token
            Log.e(
                "XX",
                "key = ${CACHE_KEY + showIndex}"
            )
            // A match means the banner was dismissed under the current token; a different token,
            // or nothing cached, shows it again.
            if (eLogin.ssoTokenId == cache) {
                ViewUtil.setVisible(this, false)
            } else {
                ViewUtil.setVisible(this, true)
            }
        }



    /**
     * Exposes the inflated views so callers can change the icon or title text.
     */
    fun getIVlogin() = btn_login

    fun getTvTitle() = tv_authent_title

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.base_authent_view, this)
        btn_login = findViewById(R.id.btn_login)
        tv_authent_title = findViewById(R.id.tv_authent_title)
        // The dismissal is remembered only when a non-empty token exists; otherwise the view is
        // hidden just until showIndex is next assigned.
        findViewById<View>(R.id.btn_close).setOnClickListener {
            val eLogin = CommServer.getUserServer().login
            val sId = eLogin?.ssoTokenId
            if (!sId.isNullOrEmpty())
                AppCacheManager.putCache(CACHE_KEY + showIndex, sId)
            ViewUtil.setVisible(this, false)
        }
        findViewById<View>(R.id.btn_login).setOnClickListener {
            // Nothing happens when getPluginServer returns null; the statistics click is sent only
            // on INDEX_MINE.
            AMainServer.getPluginServer()?.userAuthent(context)
            if (showIndex == INDEX_MINE) {
                ZStatistics.onViewClick("wd", "wd_xfc_qrz")
            }
        }
    }

    /**
     * Same inflation and listeners as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.base_authent_view, this)
        btn_login = findViewById(R.id.btn_login)
        tv_authent_title = findViewById(R.id.tv_authent_title)
        findViewById<View>(R.id.btn_close).setOnClickListener {
            val eLogin = CommServer.getUserServer().login
            val sId = eLogin?.ssoTokenId
            if (!sId.isNullOrEmpty())
                AppCacheManager.putCache(CACHE_KEY + showIndex, sId)
            ViewUtil.setVisible(this, false)
        }
        findViewById<View>(R.id.btn_login).setOnClickListener {
            AMainServer.getPluginServer()?.userAuthent(context)
            if (showIndex == INDEX_MINE) {
                ZStatistics.onViewClick("wd", "wd_xfc_qrz")
            }
        }
    }

    /**
     * Same inflation and listeners as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.base_authent_view, this)
        btn_login = findViewById(R.id.btn_login)
        tv_authent_title = findViewById(R.id.tv_authent_title)
        findViewById<View>(R.id.btn_close).setOnClickListener {
            val eLogin = CommServer.getUserServer().login
            val sId = eLogin?.ssoTokenId
            if (!sId.isNullOrEmpty())
                AppCacheManager.putCache(CACHE_KEY + showIndex, sId)
            ViewUtil.setVisible(this, false)
        }
        findViewById<View>(R.id.btn_login).setOnClickListener {
            AMainServer.getPluginServer()?.userAuthent(context)
            if (showIndex == INDEX_MINE) {
                ZStatistics.onViewClick("wd", "wd_xfc_qrz")
            }
        }
    }

}
