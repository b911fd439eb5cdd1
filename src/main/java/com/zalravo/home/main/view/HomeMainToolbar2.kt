/*
 * Home page top toolbar with message, customer service, scan, order-broadcast toggle and
 * beginner-tutorial buttons, plus an unread badge on the message button. One shared click listener
 * dispatches by view id to start screens, send requests through viewModel and send statistics
 * events. A skin listener swaps icon sets and is added on attach and removed on detach. A filtered
 * SSE subscription decides whether the tutorial button shows and posts the tutorial event to
 * viewModel once per user. The toggle and refersh send nothing until onResume supplies viewModel,
 * and onScrolled swaps the tool row with a copy of the header as the list scrolls.
 */
package com.zalravo.home.main.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.sse.base.SseService
import com.zalravo.comm.sse.base.observe
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.home.main.dialog.X5VideoWebNoToolBarActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.lib_zstatistics.sdk.base.EventType
import com.zalravo.libstyle.ZczySkinManager
import com.zalravo.libstyle.ZczySkinResLoad
import com.zalravo.libstyle.ZczySkinType
import com.zalravo.plugin.order.source.exclusive.model.req.ReqQueryOrderListenConfigInfo
import com.zalravo.plugin.order.source.exclusive.model.req.ReqSaveOrderListen
import com.zalravo.plugin.order.source.exclusive.model.req.ReqStopOrderListen
import com.zalravo.user.message.UserMessageMainActivityV3
import java.lang.ref.WeakReference
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

/*****
 * 顶部菜单按钮
 */
class HomeMainToolbar2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var badgeNumber = 0

    private lateinit var skinResLoad: ZczySkinResLoad

    /**
     * Set by onResume; while it is null, refersh and the broadcast toggle send no request, because
     * every use goes through a safe call.
     */
    var viewModel: BaseViewModel? = null

    /**
     * One listener serves all five buttons and branches on the clicked view's id.
     */
    private val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.img_xszd -> {
                // The current time goes into the _t query parameter, so each open builds a
                // distinct URL, and the hash route selects the tutorial page.
                X5WebActivity.startNoTitleContentUI(
                    context, String.format(
                        "%sform_h5/h5_mobile/index.html?_t=%s#/beginnerTutorial",
                        HttpURLConfig.getWebUrl(), System.currentTimeMillis()
                    )
                )
                //统计
                ZStatistics.onEvent(EventType.ON_CLICK, "sy", "sy_xszd")
            }

            // This id comes from the pluginreact R class, not the app's own R; the statistics
            // calls below run outside the isLogin block.
            com.zalravo.pluginreact.R.id.img_message -> {
                (context as AbstractLifecycleActivity<*>).isLogin {
                    UserMessageMainActivityV3.start(context)
                }
                ZStatistics.onViewClick(
                    "HomeMainToolbar2",
                    "home&message",
                    "abtest",
                    1
                )
                //统计
                ZStatistics.onViewClick("sy", "sy_xx", "abtest", 1)
            }

            R.id.img_custom_scan -> {
                // If the plugin server is null, no scan screen opens, but both statistics events
                // are still sent.
                AMainServer.getPluginServer()?.openScanActivity(context, null)
                ZStatistics.onViewClick(
                    "HomeMainToolbar2",
                    "home&customscan",
                    "abtest",
                    1
                )
                //统计
                ZStatistics.onViewClick("sy", "sy_sm", "abtest", 1)
            }

            R.id.img_custom_service -> {
                X5VideoWebNoToolBarActivity.startContentUI(
                    context,HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t="+System.currentTimeMillis()+"#/helpIndex")
                )
                ZStatistics.onViewClick(
                    "HomeMainToolbar2",
                    "home&customservice",
                    "abtest",
                    1
                )
                //统计
                ZStatistics.onViewClick("sy", "sy_khfw", "abtest", 1)
            }

            // listenOrderConfig holds the value from the last successful refersh; "1" means
            // broadcasting is on, so a tap stops it, and any other value, including the initial
            // "", saves a listen with listenType "2". Each success calls refersh, so the icon and
            // listenOrderConfig follow the server rather than being flipped locally.
            R.id.img_goods_onoff -> {
                (context as AbstractLifecycleActivity<*>).isLogin {
                    if (TextUtils.equals("1", listenOrderConfig)) {
                        viewModel?.execute(
                            true,
                            ReqStopOrderListen()
                        ) {
                            if (it.success()) {
                                refersh()
                                viewModel?.showToast("货源播报已关闭")

                            } else {
                                viewModel?.showDialogToast(it.msg)
                            }
                        }
                    } else {
                        viewModel?.execute(
                            true,
                            ReqSaveOrderListen(listenType ="2")
                        ) {
                            if (it.success()) {
                                viewModel?.showToast("货源播报已开启")
                                refersh()
                            } else {
                                viewModel?.showDialogToast(it.msg)
                            }
                        }
                    }
                }
                ZStatistics.onViewClick(
                    "HomeMainToolbar2",
                    "home&goodsonoff",
                    "abtest",
                    1
                )
            }
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so the layout must be
     * inflated here, before the findViewById initializers below look up its views.
     */
    init {
        inflate(context, R.layout.home_main_toolbar_include2, this)
    }

    private val btnMessage: ImageView = findViewById(com.zalravo.pluginreact.R.id.img_message)

    private val btnCustomService: ImageView = findViewById(R.id.img_custom_service)

    private val btnScan: ImageView = findViewById(R.id.img_custom_scan)

    private val img_goods_onoff: ImageView = findViewById(R.id.img_goods_onoff)

    private val img_xszd: ImageView = findViewById(R.id.img_xszd)

    /**
     * Binds the badge to the message button; the value of the last call in run becomes badge.
     */
    private val badge: Badge = QBadgeView(context).run {
        bindTarget(btnMessage)
        setBadgeBackground(ResUtil.getResDrawable(R.drawable.shape_subscript2))
        setBadgeTextSize(10F, true)
        setShowShadow(true)
        setGravityOffset(6F, 4F, true)
    }

    /**
     * Starts with the tool row shown and the copy header hidden; onScrolled swaps them later.
     */
    init {
        btnMessage.run {
            setOnClickListener(onClickListener)
        }
        btnCustomService.run {
            setOnClickListener(onClickListener)
        }
        btnScan.run {
            setOnClickListener(onClickListener)
        }
        img_goods_onoff.run {
            setOnClickListener(onClickListener)
        }
        img_xszd.run {
            setOnClickListener(onClickListener)
        }
        findViewById<LinearLayout>(R.id.ly_home_main_tools).visibility = View.VISIBLE
        findViewById<HomeMainCopyHeaderItemView>(R.id.home_top_mainCopyHeaderItemView).visibility = View.GONE
        findViewById<HomeMainCopyHeaderItemView>(R.id.home_top_mainCopyHeaderItemView).skinListener = true
        // Applies the current login right away so the toggle's visibility is correct before any
        // later onLoginInfo call.
        onLoginInfo(CommServer.getUserServer().login)
        // The skin lambda reaches the toolbar only through this weak reference and does nothing
        // once the view is gone.
        val viewRef = WeakReference(this)
        skinResLoad = ZczySkinResLoad { skinManager, model, type ->
            viewRef.get()?.run {
                // SkinDef selects the default icons; any other skin type uses the libstyle _dw
                // set, except the tutorial icon, which comes from app resources.
                if (type === ZczySkinType.SkinDef) {
                    btnMessage.setImageResource(R.drawable.home_main_toolbar_ic_1_new2)
                    btnCustomService.setImageResource(R.drawable.home_main_toolbar_ic_2_new2)
                    btnScan.setImageResource(R.drawable.home_main_toolbar_ic_3_new2)
                    img_xszd.setImageResource(R.drawable.home_main_toolbar_ic_7)
                } else {
                    btnMessage.setImageResource(com.zalravo.libstyle.R.drawable.home_main_toolbar_ic_1_new2_dw)
                    btnCustomService.setImageResource(com.zalravo.libstyle.R.drawable.home_main_toolbar_ic_2_new2_dw)
                    btnScan.setImageResource(com.zalravo.libstyle.R.drawable.home_main_toolbar_ic_3_new2_dw)
                    img_xszd.setImageResource(R.drawable.home_main_toolbar_ic_7_new2)
                }
            }
        }
        // Added here during construction; onAttachedToWindow adds it again after a detach has
        // removed it.
        ZczySkinManager.get().addLinster(skinResLoad)

        // 只接收 “BGuide” 类型的新手指导事件
        val eventFlow =
            EventDataFlow(FilteredEventFlow(SseService._events, "BGuide"))
        // Every tutorial event sets the button's visibility: shown only when beginnerTutorial
        // equals "1".
        eventFlow.observe(this) {
            ViewUtil.setVisible(img_xszd, TextUtils.equals("1", it.beginnerTutorial))
            if(TextUtils.equals("1", it.beginnerTutorial)){
                // Posts only for a logged-in user whose relation marks them as a carrier (a null
                // relation counts as not a carrier) and whose per-user cache key is still empty.
                // The key is written before posting, so for user 42 the first "1" event posts, and
                // a second one finds "1" cached and only updates visibility.
                CommServer.getUserServer().login?.let { user ->
                    val isCarrier = user.relation?.isCarrier ?: false
                    if(isCarrier && TextUtils.isEmpty(AppCacheManager.getCache("GUIDE_SHOWN_THIS_SESSION_${user.userId}", String::class.java))) {
                        AppCacheManager.putCache("GUIDE_SHOWN_THIS_SESSION_${user.userId}", "1") // 标记本次已展示
                        viewModel?.postEvent(it)
                    }
                }
            }

        }
    }

    /**
     * Pairs with onDetachedFromWindow so the skin manager holds the listener only while the view
     * is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ZczySkinManager.get().addLinster(skinResLoad)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ZczySkinManager.get().removeLinster(skinResLoad)
    }

    /** 全局变量，用来记录服务器传回来的开关 */
    var listenOrderConfig = ""
        get() = field

    /**
     * Stores the view model used by refersh and the toggle and passes it on to the copy header. A
     * logged-out resume hides the tutorial button until an SSE event shows it again.
     */
    fun onResume(viewModel: BaseViewModel, login: Boolean) {
        this.viewModel = viewModel
        findViewById<HomeMainCopyHeaderItemView>(R.id.home_top_mainCopyHeaderItemView).onResume(viewModel, login)
        if (login) {
            refersh()
        } else {
            ViewUtil.setVisible(img_xszd, false)
        }
    }

    /**
     * A null login or null relation leaves the toggle's visibility unchanged; isCys true hides the
     * toggle.
     */
    fun onLoginInfo(login: ELogin?) {
        login?.relation?.let {
            img_goods_onoff.setVisibility(if (it.isCys) View.GONE else View.VISIBLE)
        }

    }

    /**
     * 这边是未读消息的赋值
     */
    fun setMessageNum(num: Int) {
        // Records the count and shows it on the badge bound to the message button.
        badgeNumber = num
        badge.setBadgeNumber(num)
    }


    /**
     * Queries the broadcast setting and updates the icon. A null data value is stored as "" and
     * shows the off icon. A failed query also shows the off icon but leaves listenOrderConfig at
     * its previous value.
     */
    fun refersh() {
        viewModel?.execute(
            ReqQueryOrderListenConfigInfo()
        ) {
            if (it.success()) {
                listenOrderConfig = it.data?.listenOrderConfig ?: ""
                if (TextUtils.equals("1", listenOrderConfig)) {
                    img_goods_onoff.setImageResource(R.drawable.icon_home_main_tdzh_on)
                } else {
                    img_goods_onoff.setImageResource(R.drawable.icon_home_main_tdzh_off)
                }
            } else {
                img_goods_onoff.setImageResource(R.drawable.icon_home_main_tdzh_off)
            }
        }
    }

    /**
     * Requires a LinearLayoutManager because of the cast. Positions 1 and 2 change nothing, so the
     * current state holds while scrolling through them.
     */
    fun onScrolled(headerView: HomeMainHeaderView, recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (findViewById<HomeMainCopyHeaderItemView>(R.id.home_top_mainCopyHeaderItemView) != null) {
            val manager =
                recyclerView.layoutManager as LinearLayoutManager
            //获取第一个可见view的位置
            val firstItemPosition = manager.findFirstVisibleItemPosition()
            // An empty list reports position -1, which reaches this branch; findViewByPosition(-1)
            // then gives null and nothing changes.
            if (firstItemPosition <= 0) {
                //获取第i个位置上的view
                val firstVisiableChildView = manager.findViewByPosition(firstItemPosition)
                if (firstVisiableChildView != null) {
                    val top = Math.abs(firstVisiableChildView.top)
                    //滑过Header的三分之二时显示顶部的Header
                    val headerViewTop =
                        headerView.getHeaderItemView().top + headerView.getHeaderItemView().height / 3 * 2
                    if (top - headerViewTop >= 0) {
                        findViewById<HomeMainCopyHeaderItemView>(R.id.home_top_mainCopyHeaderItemView).visibility =
                            View.VISIBLE
                        findViewById<LinearLayout>(R.id.ly_home_main_tools).visibility = View.GONE
                    } else {  //否则隐藏顶部的Header
                        findViewById<HomeMainCopyHeaderItemView>(R.id.home_top_mainCopyHeaderItemView).visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.ly_home_main_tools).visibility = View.VISIBLE
                    }
                }
            } else if (firstItemPosition >= 3) { //展现状态
                if (findViewById<HomeMainCopyHeaderItemView>(R.id.home_top_mainCopyHeaderItemView).visibility == View.GONE) {
                    findViewById<HomeMainCopyHeaderItemView>(R.id.home_top_mainCopyHeaderItemView).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.ly_home_main_tools).visibility = View.GONE
                }
            }
        }
    }

    fun getHomeTopMainCopyHeaderItemView(): HomeMainCopyHeaderItemView {
        return findViewById(R.id.home_top_mainCopyHeaderItemView)

    }

    /**
     * Returns selectModel from the copy header view.
     */
    fun getGoodTye(): Int {
        return findViewById<HomeMainCopyHeaderItemView>(R.id.home_top_mainCopyHeaderItemView).selectModel
    }
}
