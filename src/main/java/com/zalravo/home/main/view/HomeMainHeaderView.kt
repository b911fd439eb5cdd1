/*
 * Builds the home screen header: it inflates a layout with a notice marquee, an image banner, a
 * menu grid, a transport toast, a tab strip and a route panel, and wires their clicks to
 * navigation, statistics events and network requests. The host passes a BaseViewModel and a login
 * flag through onResume, and most actions run through that view model, so any call made as
 * viewModel? does nothing before the first onResume. Banner items are kept in bannerDataArr so a
 * click position maps back to its data. That list is filled by a banner request when logged out,
 * or by the POPUP content observer when logged in. The observer and the skin listener follow
 * window attach and detach, and route-panel calls are forwarded to HomeRouteView.
 */
package com.zalravo.home.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.router.ZCRouter
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.drasazo.zhwl_android.R
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.listener.OnBannerListener
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EInform
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.pluginserver.ADriverServer
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.req.RspCornerMarker
import com.zalravo.comm.req.RspPendingTask
import com.zalravo.comm.socket.ContentObserverListener
import com.zalravo.comm.socket.UriMatcherType
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.widget.RollLayout
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.home.allmenu.MenuAction
import com.zalravo.home.main.fragment.CreditMoreX5WebActivity
import com.zalravo.home.main.fragment.WebActivityHomeBanner
import com.zalravo.home.main.model.entity.HomeMainMenuData
import com.zalravo.home.main.model.rsp.ReqActivityCredit
import com.zalravo.home.main.model.rsp.ReqBannerData
import com.zalravo.home.main.model.rsp.RspBannerImageData
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.lib_zstatistics.sdk.base.EventType
import com.zalravo.libstyle.ZczySkinManager
import com.zalravo.libstyle.ZczySkinResLoad
import com.zalravo.plugin.order.server.ReqAddScore
import com.zalravo.plugin.order.source.route.req.RxAddRunLineScore
import com.zalravo.plugin.order.waybill.entity.RxWaybillTab
import com.zalravo.user.activities.ActionWebActivity
import com.zalravo.user.borrow.UserBorrowLeadActivity
import com.zalravo.user.emptytruck.EmptyTruckListActivity
import java.lang.ref.WeakReference

@SuppressLint("ViewConstructor")
class HomeMainHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the same list last passed to the banner, so the position given to
     * onBannerClickListener indexes the item that is shown; it is null until the first banner
     * load.
     */
    private var bannerDataArr: List<RspBannerImageData>? = null
    /**
     * Set by onResume; the content observer ignores every change while this is false.
     */
    var login: Boolean = false
    /**
     * Fragment the route panel binds to; HomeRouteView.bind runs only once both this and viewModel
     * are set.
     */
    private var routeHostFragment: Fragment? = null
    /**
     * Null until onResume, so dialogs, delayed events and requests routed through it are skipped
     * before then.
     */
    var viewModel: BaseViewModel? = null
    /**
     * Kept as a field so that the same instance can be removed from ZczySkinManager on detach.
     */
    private lateinit var skinResLoad: ZczySkinResLoad

    /**
     * Items that are not HomeMainMenuData are ignored. Every other click is logged with its menu
     * name. Two names take a login- and VIP-gated path to a waybill tab, and all other names go to
     * MenuAction.
     */
    private val menuTouchListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        val data = adapter.getItem(position)
        if (data is HomeMainMenuData) {
            // Assumes the view was inflated with a FragmentActivity context; the later cast to
            // AbstractLifecycleActivity needs the activity to be one of those as well.
            val activity = context as FragmentActivity
            ZStatistics.onViewClick("HomeMainHeaderView", "OnItemClick_" + data.name, "abtest", 1)
            when (data.name) {
                "确认发货" -> {
                    ZStatistics.onEvent(EventType.ON_CLICK, "sy", "sy_qrfh")
                    isLogin(activity as AbstractLifecycleActivity<*>) {
                        // Senior VIP users switch the main menu to index 2, and the
                        // delayed-shipment tab event is posted 500 ms later; if the plugin server
                        // is null, neither happens. Other users get a dialog whose OK button
                        // closes it and opens identity authentication.
                        if (CommServer.getUserServer().login.relation.isSeniorVip) {
                            val pluginServer = AMainServer.getPluginServer()
                            if (pluginServer != null) {
                                pluginServer.changeMenu(activity, 2)
                                view.postDelayed({ viewModel?.postEvent(RxWaybillTab.gotoDelayshipment()) }, 500)
                            }
                        } else {
                            val dialogBuilder = DialogBuilder()
                            dialogBuilder.title = "温馨提示"

                            dialogBuilder.setMessageGravity("此功能只有认证才能使用,请先去认证",Gravity.CENTER)
                            dialogBuilder.okText = "去认证"
                            dialogBuilder.setOkListener { dialog, view ->
                                dialog.dismiss()
                                UserAuthentActivity.start(activity)
                            }
                            // Shown only if a view model has already been set.
                            viewModel?.showDialog(dialogBuilder)
                        }
                    }
                }
                "确认卸货" -> {
                    ZStatistics.onEvent(EventType.ON_CLICK, "sy", "sy_qrxh")
                    // Same gating as the branch above, except that the delayed event selects the
                    // unload tab.
                    isLogin(activity as AbstractLifecycleActivity<*>) {
                        if (CommServer.getUserServer().login.relation.isSeniorVip) {
                            val pluginServer = AMainServer.getPluginServer()
                            if (pluginServer != null) {
                                pluginServer.changeMenu(activity, 2)
                                view.postDelayed({ viewModel?.postEvent(RxWaybillTab.gotoUnload()) }, 500)
                            }
                        } else {
                            val dialogBuilder = DialogBuilder()
                            dialogBuilder.title = "温馨提示"
                            dialogBuilder.setMessageGravity("此功能只有认证才能使用,请先去认证",Gravity.CENTER)
                            dialogBuilder.okText = "去认证"
                            dialogBuilder.setOkListener { dialog, view ->
                                dialog.dismiss()
                                UserAuthentActivity.start(activity)
                            }
                            viewModel?.showDialog(dialogBuilder)
                        }
                    }
                }
                else -> {
                    // Every other menu name is handed to MenuAction with type 1, together with the
                    // activity and the current view model.
                    MenuAction().setType(1).onItemClick(activity, viewModel, data.name)
                }
            }
        }
    }

    /**
     * The argument is the banner position. Native jump names are checked before bannerLink, so an
     * item whose nativeJump matches one of the two names opens that native page and its link is
     * ignored. The statistics calls at the end run for every item found, even when no branch opens
     * anything.
     */
    private val onBannerClickListener = OnBannerListener {
        try {
            // A null list stops here; an out-of-range position throws and is absorbed by the catch
            // at the end.
            val item = bannerDataArr?.get(it) ?: return@OnBannerListener
            val activity = this@HomeMainHeaderView.context as FragmentActivity
            val bannerLink = item.bannerLink ?: ""
            val nativeJump = item.nativeJump ?: ""
            if (TextUtils.equals("司机贷产品", nativeJump)) {
                ZCRouter.newIntent(context)
                    .to(UserBorrowLeadActivity::class.java)
                    .start()
            } else if (TextUtils.equals("优惠加油", nativeJump)) {
                ADriverServer.getPluginServer().openOilsUI(activity)
            } else if (!TextUtils.isEmpty(bannerLink)) {
                // The link checks are ordered, so a link containing both appletH5Type=1 and
                // hetao_credit launches the mini program and never reaches the credit branch.
                if (bannerLink.contains("appletH5Type=1")) {
                    val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER")
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = "MINI_PROGRAM_ID_PLACEHOLDER" //拉起的小程序的username
                    // The item's urlIdData becomes a query value on the mini program's index page
                    // path; debug builds open the preview version, and other builds open the
                    // release version.
                    req.path = "pages/index/index?urlIdData=" + item.urlIdData
                    req.miniprogramType =
                        if (HttpURLConfig.isDebug()) WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW else WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    iwxapi.sendReq(req)
                }else if (bannerLink.contains("hetao_credit")) {
                    isLogin(activity as AbstractLifecycleActivity<*>) {
                        val relation = CommServer.getUserServer().login.relation
                        // Carriers and primary carriers go through hetao_credit, which queries the
                        // user again before choosing a link; any other role opens the link
                        // unchanged.
                        if (relation.isCarrier || relation.isPrimaryCarrier) {
                            hetao_credit(viewModel, item)
                        } else {// 这种情况下，显示新的页面出来什么功能支持都没有。
                            CreditMoreX5WebActivity.start(activity, bannerLink)
                        }
                    }
                } else if (bannerLink.contains("oilActivityDetail") || bannerLink.contains("activityId=")) {
                    //这个是原生的地址
                    AMainServer.getPluginServer().openActionH5Activity(activity, bannerLink)
                } else {
                    // The remaining links are routed by substring: two specific substrings choose
                    // dedicated web activities, and every other link opens in X5WebActivity.
                    if (bannerLink.contains("year_bill/index.html"))
                        ActionWebActivity.statUI(activity, bannerLink)
                    else if (bannerLink.contains("www.gov.cn"))
                        WebActivityHomeBanner.startContentUI(activity, bannerLink, "", "", "1")
                    else {
                        // The static X5WebActivity.listener is replaced with a no-op before the
                        // page opens.
                        X5WebActivity.listener = View.OnClickListener {  }
                        X5WebActivity.startContentUI(activity, bannerLink)
                        //页面id
                        if (bannerLink.contains("partner-site.example")) {
                            // The score request with a fixed page id is sent only for links
                            // containing the checked host string, and only if a view model is set.
                            viewModel?.execute(ReqAddScore("173409"))
                        }
                    }

                }
            }
            // Two click records are written with the item id as proActId (empty when the id is
            // null), plus one sy_banner event.
            ZStatistics.onViewClick(
                "HomeMainHeaderView",
                "home&OnBannerClickListener",
                hashMapOf<String, Any>(Pair("proActId", item.id ?: ""), Pair("abtest", "1"))
            )
            ZStatistics.onEvent(EventType.ON_CLICK, "sy", "sy_banner")
            ZStatistics.onViewClick(
                activity.javaClass.name,
                "MainFragmentNew#iv_home_banner",
                "proActId",item.id ?: ""
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Inflation must come first, because every later findViewById reads from the inflated layout.
     * The transport toast starts hidden, and the onLoginInfo call below shows it again for a
     * logged-in non-carrier.
     */
    init {
        orientation = VERTICAL

        LayoutInflater.from(context).inflate(R.layout.home_main_header_new_view, this)
        // Each marquee notice opens its link in X5WebActivity, with the static listener reset to a
        // no-op first.
        findViewById<RollLayout>(R.id.home_marquee_inform_view).setOnShareListener { inform ->
            X5WebActivity.listener = View.OnClickListener {  }
            X5WebActivity.startContentUI(context, inform.link)
        }

        initBanner()
        findViewById<HomeMainMenuViewNew2>(R.id.home_main_menu_View).setMenuTouchListener(menuTouchListener)

        findViewById<HomeMainTransportToastView>(R.id.zc_home_main_transport_toast_view).visibility = View.GONE

        findViewById<LinearLayout>(R.id.ly_empty_car).setOnClickListener {
            EmptyTruckListActivity.start(context)
            ZStatistics.onViewClick("sy", "sy_kcfb")
        }

        onLoginInfo(CommServer.getUserServer().login)

        // Passes true to updateRouteRedDot only when the route tab reports 0, and false for any
        // other value.
        findViewById<HomeRouteView>(R.id.ly_router_view).setRouteTabBadgeListener {
            findViewById<HomeMainCopyHeaderItemView>(R.id.home_MainCopyHeaderItemView).updateRouteRedDot(it == 0)
        }

        findViewById<HomeMainCopyHeaderItemView>(R.id.home_MainCopyHeaderItemView).onItemSelectListener = object :
            HomeMainCopyHeaderItemView.OnItemSelectListener {
            // Model 2 shows only the empty truck entry and model 3 only the route panel; any other
            // model hides both. Choosing model 3 binds the route panel when both the host and the
            // view model exist, and resumes it either way.
            override fun onItemSelect(model: Int) {
                findViewById<LinearLayout>(R.id.ly_empty_car).visibility = if (model == 2) View.VISIBLE else View.GONE
                findViewById<HomeRouteView>(R.id.ly_router_view).visibility = if (model == 3) View.VISIBLE else View.GONE

                if(model == 3){
                    routeHostFragment?.let { host->
                        viewModel?.let {
                            findViewById<HomeRouteView>(R.id.ly_router_view).bind(host, it)
                        }
                    }
                    findViewById<HomeRouteView>(R.id.ly_router_view).onResume()
                }
            }
        }

        // The skin callback reaches this view only through a weak reference, so the listener kept
        // by the global skin manager does not keep the view reachable; once the view is collected,
        // the callback does nothing.
        val viewRef = WeakReference(this)
        skinResLoad = ZczySkinResLoad { manager, model, type ->
            viewRef.get()?.run {
                type.setBackgroundResource(findViewById(R.id.ly_main_header_bg), R.drawable.home_menu_new_bg2)
            }
        }
        ZczySkinManager.get().addLinster(skinResLoad)

    }

    fun setRouteHost(fragment: Fragment){
        this@HomeMainHeaderView.routeHostFragment = fragment
    }

    /**
     * Called by the host on each resume. It stores the view model and login flag that the
     * listeners and observer use, then resumes the child views in turn.
     */
    fun onResume(viewModel: BaseViewModel, login: Boolean) {
        this.viewModel = viewModel
        this.login = login
        // Only logged-out users fetch the first page of five banners here; while logged in, the
        // POPUP observer is the only code in this class that replaces the banner list.
        // bannerDataArr is set before the banner update so click positions stay aligned, and a
        // failed response leaves both unchanged.
        if (!login) {
            viewModel.execute(ReqBannerData(nowPage = "1", pageSize = "5")) {
                if (it.success()) {
                    bannerDataArr = it.data?.bannerDataArr
                    findViewById<Banner>(R.id.home_banner_view).update(it.data?.bannerDataArr)
                }
            }
        }
        findViewById<HomeMainMenuViewNew2>(R.id.home_main_menu_View).onResume(viewModel, login)

        // The transport toast is resumed only while onLoginInfo has left it visible.
        if (findViewById<HomeMainTransportToastView>(R.id.zc_home_main_transport_toast_view).visibility == View.VISIBLE) findViewById<HomeMainTransportToastView>(R.id.zc_home_main_transport_toast_view).onResume(
            viewModel,
            login
        )
        findViewById<HomeMainCopyHeaderItemView>(R.id.home_MainCopyHeaderItemView).onResume(viewModel, login)


        routeHostFragment?.let { host->
            findViewById<HomeRouteView>(R.id.ly_router_view).bind(host, viewModel)
        }
        // The route panel is bound on every resume when a host exists, but it is resumed only when
        // logged in.
        if (login) {
            findViewById<HomeRouteView>(R.id.ly_router_view).onResume()
        }
    }

    /**
     * The toast is hidden when there is no login or the user is a carrier, and shown otherwise; a
     * logged-in user with a null relation also sees it, because null compared with true is false.
     */
    fun onLoginInfo(login: ELogin?) {
        findViewById<HomeMainMenuViewNew2>(R.id.home_main_menu_View).onLoginInfo(login)
        if (login == null || login.relation?.isCarrier == true) {
            findViewById<HomeMainTransportToastView>(R.id.zc_home_main_transport_toast_view).visibility = View.GONE
        } else {
            findViewById<HomeMainTransportToastView>(R.id.zc_home_main_transport_toast_view).visibility = View.VISIBLE
        }
        findViewById<HomeRouteView>(R.id.ly_router_view).onLoginChanged()
    }

    /**
     * Returns the same header item view that the other methods look up by id.
     */
    fun getHeaderItemView(): HomeMainCopyHeaderItemView {
        return findViewById<HomeMainCopyHeaderItemView>(R.id.home_MainCopyHeaderItemView)
    }

    /**
     * Configures the banner with no indicator, auto-play every 5000 ms, and a placeholder drawable
     * passed to ImageLoader.
     */
    private fun initBanner() {
        findViewById<Banner>(R.id.home_banner_view)
            .setOnBannerListener(onBannerClickListener)
            .setBannerStyle(BannerConfig.NOT_INDICATOR)
            .isAutoPlay(true)
            .setDelayTime(5000)
            .setImageLoader(
                ImageLoader(R.drawable.home_main_banner_place_holder_new2, 2)
            )
    }

    /**
     * Chooses the credit page link after a fresh user-info query. Primary carriers get btn=1;
     * everyone else triggers a second request whose flag decides between btn=2 and the unchanged
     * link. For example, link L becomes L?btn=1&nativeType=android for a primary carrier, and
     * L?btn=2&nativeType=android when the flag is "1". A failed second request shows its message
     * instead of opening a page.
     */
    fun hetao_credit(viewModel: BaseViewModel?, item: RspBannerImageData) {
        viewModel?.execute(true, CommServer.getUserServer().queryUserInfo()) { rspUser ->  // rspUser 实在查询用户的信息
            var localLink = item.bannerLink ?: ""
            if (rspUser.relation.isPrimaryCarrier) {
                localLink += "?btn=1&nativeType=android"
                CreditMoreX5WebActivity.start(context, localLink)
            } else {
                viewModel.execute(true, ReqActivityCredit("2")) {
                    if (it.success()) {
                        if (TextUtils.equals("1", it.data?.flag)) {
                            localLink += "?btn=2&nativeType=android"
                            CreditMoreX5WebActivity.start(context, localLink)
                            localLink = ""
                        } else {
                            CreditMoreX5WebActivity.start(context, localLink)
                        }
                    } else {
                        viewModel.showDialogToast(it.msg)
                    }
                }
            }
        }
    }

    //=================index 页面的角标线===========================================================================
    fun onQueryIndexCornerMarkerSuccess(data: RspCornerMarker) {
        findViewById<HomeMainMenuViewNew2>(R.id.home_main_menu_View).onQueryIndexCornerMarkerSuccess(data)
    }

    /**
     * Points the two header item views at each other through copyMy, linking this header's view
     * with the instance passed in.
     */
    fun setCopyHomeMainCopyHeaderItemView(top: HomeMainCopyHeaderItemView) {
        top.copyMy = findViewById(R.id.home_MainCopyHeaderItemView)
        findViewById<HomeMainCopyHeaderItemView>(R.id.home_MainCopyHeaderItemView).copyMy = top
    }

    fun onLoadRollLayout(inform: EInform) {
        findViewById<RollLayout>(R.id.home_marquee_inform_view).onSuccess(inform)
    }

    /**
     * Runs on each POPUP data change, but only while login is true. It takes the first pending
     * task that has the matching type, is marked to show and has a non-empty value, then parses
     * that value as a JSON array of banner items into both bannerDataArr and the banner. No match
     * or a null parse result leaves the banner as it was.
     */
    private val observable: ContentObserver = object : ContentObserverListener() {
        override fun onChangeNew(selfChange: Boolean) {
            if (login) {
                val pendingTasks = UriMatcherType.POPUP.getDataList(
                    context,
                    RspPendingTask::class.java
                )
                if (pendingTasks.isEmpty()) return

                val pendingTypeData = pendingTasks.firstOrNull { pen ->
                    TextUtils.equals("527", pen.taskType)
                            && pen.taskShow
                            && !TextUtils.isEmpty(pen.taskValue)
                }

                if (pendingTypeData != null) {
                    val listBannerData = JsonUtil.toJsonArray(
                        pendingTypeData.taskValue,
                        RspBannerImageData::class.java
                    )

                    listBannerData?.let {
                        bannerDataArr = it
                        findViewById<Banner>(R.id.home_banner_view).update(it)
                    }
                }
            }
        }
    }


    /**
     * Removes the observer and the skin listener that onAttachedToWindow added.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UriMatcherType.POPUP.unregisterContentObserver(context, observable)
        ZczySkinManager.get().removeLinster(skinResLoad)
    }

    /**
     * The observer and the skin listener are registered on attach and removed on detach, so they
     * only deliver while the view is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UriMatcherType.POPUP.registerContentObserver(context, observable)
        ZczySkinManager.get().addLinster(skinResLoad)
    }

    /**
     * Reads the current tab model from the header item view; 2 and 3 are the values this class
     * reacts to in its select listener.
     */
    fun getSelectModel(): Int {
        return findViewById<HomeMainCopyHeaderItemView>(R.id.home_MainCopyHeaderItemView).selectModel
    }

    /**
     * Refreshes the route panel and passes it the callback; onRouteRefresh does the same with no
     * callback.
     */
    fun onRefreshRouter(callbaclk: Runnable) {
        findViewById<HomeRouteView>(R.id.ly_router_view).doRefresh(callbaclk)
    }

    /**
     * Forwards activity results to the route panel unchanged.
     */
    fun onRouteActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        findViewById<HomeRouteView>(R.id.ly_router_view).onActivityResult_2(requestCode, resultCode, data)
    }

    /**
     * Hands a run-line score event straight to the route panel.
     */
    fun onRouteAddScore(data: RxAddRunLineScore) {
        findViewById<HomeRouteView>(R.id.ly_router_view).onAddRunLineScore(data)
    }

    fun onRouteRefresh() {
        findViewById<HomeRouteView>(R.id.ly_router_view).doRefresh(null)
    }

}
