/*
 * Shows the user's points page header: the points balance and expiry note, a one-click claim
 * panel, a sign-in grid, a promotion banner, and two product areas of at most three items each,
 * with task and lottery entries. The constructor inflates the layout and wires click handlers.
 * getData stores the view model and fires independent requests, and each callback fills its own
 * part of the view. Nearly every request and claim goes through the stored viewModel with a safe
 * call, so nothing loads or claims until getData has run. Almost every tap opens a native screen
 * or a web page built on HttpURLConfig.getWebUrl().
 */
package com.zalravo.user.integral.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.drasazo.zhwl_android.R
import com.youth.banner.Banner
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.pluginserver.ADriverServer
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.home.HomeActivity
import com.zalravo.home.main.fragment.CreditMoreX5WebActivity
import com.zalravo.home.main.fragment.WebActivityHomeBanner
import com.zalravo.home.main.model.rsp.ReqActivityCredit
import com.zalravo.home.main.model.rsp.ReqBannerData
import com.zalravo.home.main.model.rsp.RspActivityCredit
import com.zalravo.home.main.model.rsp.RspBannerData
import com.zalravo.home.main.model.rsp.RspBannerImageData
import com.zalravo.home.main.view.ImageLoader
import com.zalravo.home.main.view.OnBannerClickListener
import com.zalravo.plugin.order.server.ReqAddScore
import com.zalravo.plugin.order.source.bean.req.ReqBudgetObtainIntegral
import com.zalravo.plugin.order.source.bean.req.RspBudgetObtainIntegral
import com.zalravo.user.activities.ActionWebActivity
import com.zalravo.user.integral.IntegralScore
import com.zalravo.user.integral.ReqIntegralInfo
import com.zalravo.user.integral.UserIntegralListActivity
import com.zalravo.user.integral.UserIntegralWebActivity
import com.zalravo.user.integral.UserSignInAdapter
import com.zalravo.user.integral.UsersIntegralTaskActivity
import com.zalravo.user.integral.adapter.UserPointAdapter
import com.zalravo.user.integral.req.ProductPageList
import com.zalravo.user.integral.req.ReqCheckUserHasSendOrder
import com.zalravo.user.integral.req.ReqOneClick
import com.zalravo.user.integral.req.ReqPointsLotteryActivityUrl
import com.zalravo.user.integral.req.ReqProductList
import com.zalravo.user.integral.req.ReqSignCycleList
import com.zalravo.user.integral.req.RspCheckUserHasSendOrder
import com.zalravo.user.integral.req.RspOneClick
import com.zalravo.user.integral.req.RspPointsLotteryActivityUrl
import com.zalravo.user.integral.req.RspProductList
import com.zalravo.user.integral.req.SignGuideList

/**
 * Vertical container holding the inflated header layout; callers create it, then call getData once
 * a view model is available.
 */
class UsersIntegralHeaderView : LinearLayout {
    /**
     * Shared by all refresh methods and claim clicks; while null, every viewModel?.execute call is
     * skipped silently.
     */
    var viewModel: BaseViewModel? = null
    /**
     * Holds the banner list from the last successful load, so a banner click at index n finds the
     * item shown at that slot.
     */
    private var bannerDataArr: List<RspBannerImageData>? = null
    /**
     * Empty until refreshPointsLotteryData succeeds; the lottery click checks it and shows a toast
     * while it is still empty.
     */
    var pointsLotteryActivityUrl = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so every creation path inflates the layout and runs
     * the init methods.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        orientation = VERTICAL
        // Inflation must come before the init calls, because each of them looks up child views
        // with findViewById.
        LayoutInflater.from(context).inflate(R.layout.users_integral_header_view, this)
        initScore()
        initSign()
        initActive()
        initBanner()
        initPointView()
    }

    /**
     * Lazy adapters are created on first use inside initSign and initPointView and then reused by
     * the refresh callbacks.
     */
    private val userSignInAdapter: UserSignInAdapter by lazy { UserSignInAdapter() }
    private val userPointAdapter: UserPointAdapter by lazy { UserPointAdapter() }
    private val userPointAdapter1: UserPointAdapter by lazy { UserPointAdapter() }

    /**
     * Wires the task and lottery entries; neither click needs the view model.
     */
    private fun initActive() {
        findViewById<ImageView>(R.id.tv_integra_task).setOnClickListener {
            UsersIntegralTaskActivity.start(context)
        }

        findViewById<ImageView>(R.id.tv_points_lottery).setOnClickListener {
            // Guards against the lottery URL not being loaded yet, or coming back null, which
            // refreshPointsLotteryData turns into an empty string.
            if (TextUtils.isEmpty(pointsLotteryActivityUrl)) {
                ViewUtil.showToast(this, "暂无积分抽奖活动")
                return@setOnClickListener
            }
            // Appends the stored relative URL and "&isPointApp=1" to the web base URL.
            UserIntegralWebActivity.start(
                context,
                HttpURLConfig.getWebUrl() + pointsLotteryActivityUrl + "&isPointApp=1"
            )
        }
    }

    /**
     * Sets up the two product grids and their detail, "more" and purchase-history links; the
     * grids' data arrives later in refreshPointData.
     */
    private fun initPointView() {
        // Three columns with 5dp spacing; nested scrolling and focus are turned off so the grid
        // does not scroll or take focus inside the page.
        findViewById<RecyclerView>(R.id.bill_recyclerView).apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(5f)))
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            isFocusable = false
            adapter = userPointAdapter
        }

        findViewById<RecyclerView>(R.id.ticket_recyclerView).apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(5f)))
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            isFocusable = false
            adapter = userPointAdapter1
        }

        // Both grids open the same goods-detail page and differ only in which adapter supplies the
        // tapped RspProductList id.
        userPointAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as RspProductList
            UserIntegralWebActivity.start(
                context,
                HttpURLConfig.getWebUrl() + "form_h5/jfstore/index.html?_t=${System.currentTimeMillis()}#/goodsDetail?isFormApp=1&id=${item.id}"
            )
        }
        userPointAdapter1.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as RspProductList
            UserIntegralWebActivity.start(
                context,
                HttpURLConfig.getWebUrl() + "form_h5/jfstore/index.html?_t=${System.currentTimeMillis()}#/goodsDetail?isFormApp=1&id=${item.id}"
            )
        }

        // The two "more" links open the store index and differ only in subType: 2 for the bill
        // area, 1 for the ticket area.
        findViewById<TextView>(R.id.tv_bill_check_more).setOnClickListener {
            UserIntegralWebActivity.start(
                context,
                HttpURLConfig.getWebUrl() + "form_h5/jfstore/index.html?_t=${System.currentTimeMillis()}#/storeIndex?isFormApp=1&subType=2"
            )
        }

        findViewById<TextView>(R.id.tv_ticket_check_more).setOnClickListener {
            UserIntegralWebActivity.start(
                context,
                HttpURLConfig.getWebUrl() + "form_h5/jfstore/index.html?_t=${System.currentTimeMillis()}#/storeIndex?isFormApp=1&subType=1"
            )
        }

        // Purchase-history entry, shown or hidden by the ReqCheckUserHasSendOrder result in
        // getData.
        findViewById<LinearLayout>(R.id.ly_dh).setOnClickListener {
            UserIntegralWebActivity.start(
                context, HttpURLConfig.getWebUrl() + "/form_h5/jfstore/index.html?_t=${System.currentTimeMillis()}#/myBuy?fromApp=true"
            )
        }
    }

    // 积分视图
    private fun initScore() {
        // Opens the points detail list; all other handlers here claim points.
        findViewById<ImageView>(R.id.iv_sign_check_detail).setOnClickListener {
            UserIntegralListActivity.start(context)
        }
        // Each of the four score texts and the frame sends the same ReqAddScore; on success the
        // claim panels are hidden, the same end state refreshScoreData sets when receive is "1".
        findViewById<TextView>(R.id.tv_sign_score1).setOnClickListener {
            val req = ReqAddScore()
            req.nodeCode = "173402"
            req.kind = "2"
            viewModel?.execute(req) {
                if (it.success()) {
                    findViewById<LinearLayout>(R.id.ll_unclaimed).visibility = GONE
                    findViewById<FrameLayout>(R.id.ll_claimed).visibility = GONE
                }
            }
        }

        findViewById<TextView>(R.id.tv_sign_score2).setOnClickListener {
            val req = ReqAddScore()
            req.nodeCode = "173402"
            req.kind = "2"
            viewModel?.execute(req) {
                if (it.success()) {
                    findViewById<LinearLayout>(R.id.ll_unclaimed).visibility = GONE
                    findViewById<FrameLayout>(R.id.ll_claimed).visibility = GONE
                }
            }
        }

        findViewById<TextView>(R.id.tv_sign_score3).setOnClickListener {
            val req = ReqAddScore()
            req.nodeCode = "173402"
            req.kind = "2"
            viewModel?.execute(req) {
                if (it.success()) {
                    findViewById<LinearLayout>(R.id.ll_unclaimed).visibility = GONE
                    findViewById<FrameLayout>(R.id.ll_claimed).visibility = GONE

                }
            }
        }

        findViewById<TextView>(R.id.tv_sign_score4).setOnClickListener {
            val req = ReqAddScore()
            req.nodeCode = "173402"
            req.kind = "2"
            viewModel?.execute(req) {
                if (it.success()) {
                    findViewById<LinearLayout>(R.id.ll_unclaimed).visibility = GONE
                    findViewById<FrameLayout>(R.id.ll_claimed).visibility = GONE

                }
            }
        }

        // The frame sends the same claim request as the four score texts, so tapping anywhere on
        // the panel claims.
        findViewById<FrameLayout>(R.id.fl).setOnClickListener {
            val req = ReqAddScore()
            req.nodeCode = "173402"
            req.kind = "2"
            viewModel?.execute(req) {
                if (it.success()) {
                    findViewById<LinearLayout>(R.id.ll_unclaimed).visibility = GONE
                    findViewById<FrameLayout>(R.id.ll_claimed).visibility = GONE
                }
            }
        }


    }


    // 签到视图
    private fun initSign() {
        // Seven-column grid for the sign-in cycle; refreshSignList fills it.
        findViewById<RecyclerView>(R.id.sign_in_recyclerView).apply {
            layoutManager = GridLayoutManager(context, 7)
            addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(5f)))
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            isFocusable = false
            adapter = userSignInAdapter
        }
    }

    /**
     * Entry point for loading. It must run before any claim or banner action does anything,
     * because it sets the view model they read. Each request reports back on its own, so the
     * sections fill in no fixed order.
     */
    fun getData(viewModel: BaseViewModel) {
        this.viewModel = viewModel
        refreshScoreData()
        refreshBannerData()
        refreshSignList()
        refreshPointData()
        refreshPointsLotteryData()
        // Shows the purchase-history entry only when hasOrder is true; a failed or empty response
        // leaves its current visibility unchanged.
        viewModel.execute(ReqCheckUserHasSendOrder()) {
            if (it.success()) {
                val from = (it.data as RspCheckUserHasSendOrder?) ?: return@execute
                findViewById<LinearLayout>(R.id.ly_dh).visibility =
                    if (from.hasOrder) VISIBLE else GONE
            }
        }

    }

    /**
     * Loads the lottery page path; a null url is stored as "", which keeps the lottery click on
     * its toast branch.
     */
    private fun refreshPointsLotteryData() {
        viewModel?.execute(ReqPointsLotteryActivityUrl()) {
            if (it.success()) {
                val data = it.data as RspPointsLotteryActivityUrl? ?: return@execute
                this.pointsLotteryActivityUrl = data.url ?: ""
            }
        }
    }

    /**
     * 获取积分兑换数据
     */
    private fun refreshPointData() {
        // 账单区
        viewModel?.execute(ReqProductList(areaFlag = 1)) {
            // A success with null data changes nothing in this area, but the visibility check
            // below still runs.
            if (it.success()) {
                val from = it.data as ProductPageList?
                if (from != null) {
                    findViewById<TextView>(R.id.tv_bill_tips).text = from.areaDesc
                    if (from.areaDesc.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tv_bill_tips).visibility = GONE
                        findViewById<LinearLayout>(R.id.ll_exchange).setBackgroundResource(
                            R.drawable.bg_sign1
                        )

                    } else {
                        findViewById<TextView>(R.id.tv_bill_tips).visibility = VISIBLE
                        findViewById<LinearLayout>(R.id.ll_exchange).setBackgroundResource(
                            R.drawable.bg_sign
                        )
                    }
                    // Keeps at most three products: five returned gives the first three, and a
                    // null rootArray gives an empty list, which hides the area.
                    val listSize = from.rootArray?.take(3) ?: emptyList()
                    userPointAdapter.setNewData(listSize)

                    // An area is visible only when it has at least one product.
                    findViewById<LinearLayout>(R.id.ll_bill_area).visibility = if (listSize.isNullOrEmpty()) GONE else VISIBLE
                }
            } else {
                // A failed request hides the bill area, whatever it showed before.
                findViewById<LinearLayout>(R.id.ll_bill_area).visibility = GONE
            }
            // Both callbacks call the check, so whichever response arrives last decides the final
            // state of both exchange containers.
            checkExchangeAreaVisibility()
        }
        //票券区
        viewModel?.execute(ReqProductList(areaFlag = 2)) {
            if (it.success()) {
                val from = it.data as ProductPageList?
                if (from != null) {
                    findViewById<TextView>(R.id.tv_ticket_tips).text = from.areaDesc
                    if (from.areaDesc.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tv_ticket_tips).visibility = GONE
                        findViewById<LinearLayout>(R.id.ll_exchange1).setBackgroundResource(
                            R.drawable.bg_sign1
                        )
                    } else {
                        findViewById<TextView>(R.id.tv_ticket_tips).visibility = VISIBLE
                        findViewById<LinearLayout>(R.id.ll_exchange1).setBackgroundResource(
                            R.drawable.bg_sign
                        )
                    }
                    val listSize = from.rootArray?.take(3) ?: emptyList()
                    userPointAdapter1.setNewData(listSize)
                    findViewById<LinearLayout>(R.id.ll_ticket_area).visibility = if (listSize.isNullOrEmpty()) GONE else VISIBLE
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_ticket_area).visibility = GONE
            }
            checkExchangeAreaVisibility()
        }
    }

    /**
     * Makes each outer exchange container follow its inner area's visibility, so an area hidden
     * for lack of products does not leave an empty frame.
     */
    private fun checkExchangeAreaVisibility() {
        val isShowBill =
            findViewById<LinearLayout>(R.id.ll_bill_area).visibility == VISIBLE // 是否显示账单区
        val isShowTicket =
            findViewById<LinearLayout>(R.id.ll_ticket_area).visibility == VISIBLE // 是否显示票券区
        findViewById<LinearLayout>(R.id.ll_exchange).visibility =
            if (isShowBill) VISIBLE else GONE
        findViewById<LinearLayout>(R.id.ll_exchange1).visibility =
            if (isShowTicket) VISIBLE else GONE
    }

    /**
     * 获取积分数据
     */
    private fun refreshScoreData() {
        // Fills the balance and the expiry line, then checks the claim state separately.
        viewModel?.execute(ReqIntegralInfo()) {
            if (it.success()) {
                val from = (it.data as IntegralScore?) ?: return@execute
                findViewById<TextView>(R.id.tv_score).text = from.totalIntegral
                // 设置文本
                val builder = SpannableStringBuilder()
                // The expiring amount and "30天" are coloured #FF6B0B while the text between them
                // is plain; for willExpireIntegral "120" the line reads "120积分30天后过期".
                val builder1 = SpannableString(from.willExpireIntegral)
                builder1.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF6B0B")),
                    0,
                    builder1.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val builder2 = SpannableString("积分")
                val builder3 = SpannableString("30天")
                builder3.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF6B0B")),
                    0,
                    builder3.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val builder4 = SpannableString("后过期")
                builder.append(builder1).append(builder2).append(builder3).append(builder4)
                findViewById<TextView>(R.id.tv_term).text = builder
                // Hides the expiry line when the amount is empty or exactly "0".
                ViewUtil.setVisible(
                    findViewById<TextView>(R.id.tv_term),
                    from.willExpireIntegral.isNotEmpty() && !from.willExpireIntegral.equals("0")
                )
            }
        }
        // receive "1" hides both claim panels. Any other value shows the unclaimed panel and
        // requests the budget that sets the four score labels.
        viewModel?.execute(ReqOneClick()) {
            if (it.success()) {
                val from = (it.data as RspOneClick?) ?: return@execute
                if (TextUtils.equals("1", from.receive)) {
                    findViewById<LinearLayout>(R.id.ll_unclaimed).visibility = GONE
                    findViewById<FrameLayout>(R.id.ll_claimed).visibility = GONE
                } else {
                    //执行预算的方法
                    findViewById<LinearLayout>(R.id.ll_unclaimed).visibility = VISIBLE
                    findViewById<FrameLayout>(R.id.ll_claimed).visibility = GONE

                    // Uses the same code and kind as the claim clicks, so the figures shown come
                    // from the same source as the points that are claimed.
                    viewModel?.execute(ReqBudgetObtainIntegral("173402", "2")) {
                        if (it.success()) {
                            var from = (it.data as RspBudgetObtainIntegral?) ?: return@execute
                            if (from == null || TextUtils.isEmpty(from.integral)) {
                                return@execute
                            }
                            // Splits the total evenly over the four labels with integer division:
                            // "100" shows 25 each, and "7" shows 1 each, dropping the remainder of
                            // 3.
                            var splitScore = (from.integral?.toInt() ?: 0) / 4

                            findViewById<TextView>(R.id.tv_sign_score1).text =
                                splitScore.toString()
                            findViewById<TextView>(R.id.tv_sign_score2).text =
                                splitScore.toString()
                            findViewById<TextView>(R.id.tv_sign_score3).text =
                                splitScore.toString()
                            findViewById<TextView>(R.id.tv_sign_score4).text =
                                splitScore.toString()
                        }

                    }


                }
            }
        }
    }


    /**
     * Banner tap routing. The nativeJump values are checked first and return early; otherwise the
     * first URL pattern that matches wins, so a link with both "appletH5Type=1" and "activityId="
     * launches the mini program.
     */
    private val onBannerClickListener = object : OnBannerClickListener {
        override fun onClick(position: Int, item: RspBannerImageData) {
            var url = item.bannerLink
            var nativeJump = item.nativeJump
            // Matches on the exact nativeJump text, whatever bannerLink holds.
            if (TextUtils.equals("优选专区", nativeJump)) {
                HomeActivity.jumpToFine(context)
                return
            }
            //优惠加油
            if (TextUtils.equals("优惠加油", nativeJump)) {
                ADriverServer.getPluginServer().openOilsUI(context)
                return
            }
            // A banner with an empty link and no matching nativeJump does nothing.
            if (!TextUtils.isEmpty(url)) {


                // Launches a mini program through the WXAPI, passing the banner's urlIdData in the
                // page path.
                if (url.contains("appletH5Type=1")) {  //唤起小程序
                    val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = "YOUR_MINI_PROGRAM_ID"
                    req.path = "pages/index/index?urlIdData=${item.urlIdData}"
                    // The launch type depends on HttpURLConfig.isDebug(): 2 when it is true, 0
                    // otherwise.
                    req.miniprogramType =
                        if (HttpURLConfig.isDebug()) {
                            2
                        } else {
                            0
                        }
                    api.sendReq(req)
                } else if (url.contains("hetao_credit")) {
                    (context as AbstractLifecycleActivity<*>).isLogin {
                        // Runs inside isLogin and casts the context, so this branch needs the view
                        // to be hosted in an AbstractLifecycleActivity; carriers go through
                        // hetao_credit, everyone else opens the link as it stands.
                        if (CommServer.getUserServer().login.relation.isCarrier || CommServer.getUserServer().login.relation.isPrimaryCarrier) {
                            hetao_credit(viewModel, item)
                        } else {
                            CreditMoreX5WebActivity.start(context, url)
                        }
                    }
                } else if (url.contains("oilActivityDetail") || url.contains("activityId=")) {
                    AMainServer.getPluginServer().openActionH5Activity(context, url)
                } else if (url.contains("year_bill/index.html")) {
                    ActionWebActivity.statUI(context, url)
                } else if (url.contains("www.gov.cn")) {
                    WebActivityHomeBanner.startContentUI(context, url, "", "", "1")
                } else {
                    X5WebActivity.listener = View.OnClickListener { }
                    X5WebActivity.startContentUI(context, url)
                }
            }
        }
    }

    /**
     * Picks the query suffix from fresh user info. A primary carrier gets
     * "?btn=1&nativeType=android". Others ask ReqActivityCredit("2"): flag "1" appends
     * "?btn=2&nativeType=android", any other flag opens the plain link, and a failure shows the
     * message as a dialog toast.
     */
    fun hetao_credit(viewModel: BaseViewModel?, item: RspBannerImageData) {
        viewModel?.execute(true, CommServer.getUserServer().queryUserInfo()) {
            var url = item.bannerLink
            // Reads relation from the freshly queried user info rather than the cached login used
            // in the banner handler.
            if (it.relation.isPrimaryCarrier) {
                url += "?btn=1&nativeType=android"
                CreditMoreX5WebActivity.start(context, url)
            } else {
                viewModel.execute(true, ReqActivityCredit("2")) {
                    if (it.success()) {
                        if (TextUtils.equals((it.data as RspActivityCredit?)?.flag, "1")) {
                            url += "?btn=2&nativeType=android"
                            CreditMoreX5WebActivity.start(context, url)
                            url = ""
                        } else {
                            CreditMoreX5WebActivity.start(context, url)
                        }
                    } else {
                        viewModel.showDialogToast(it.msg)
                    }
                }
            }
        }
    }

    /**
     * Fills the sign-in section. For "UNCERTIFIED" only the container is hidden; the grid and
     * texts are still filled.
     */
    private fun refreshSignList() {
        viewModel?.execute(ReqSignCycleList()) {
            if (it.success()) {
                val data = (it.data as SignGuideList?) ?: return@execute
                // 解析是否显示
                if (TextUtils.equals(data.resultCode, "UNCERTIFIED")) {
                    findViewById<LinearLayout>(R.id.llSign).visibility = GONE
                } else {
                    findViewById<LinearLayout>(R.id.llSign).visibility = VISIBLE
                }
                userSignInAdapter.setNewData(data.signGuideList)
                // Shows progress as actual over cycle days, for example 3 of 7 gives "(3/7)", and
                // shows the day count again as "3天".
                findViewById<TextView>(R.id.tv_sign_in_value).text =
                    "(${data.actualSignDay}/${data.cycleDays})"
                findViewById<TextView>(R.id.tv_reward_time).text =
                    "${data.actualSignDay}天"
                findViewById<TextView>(R.id.tv_sing_in_des).text = data.signRanking
            }
        }
    }

    /**
     * Sets up an auto-playing banner that moves every 5000 ms, with a placeholder image. Its
     * clicks look up the item in bannerDataArr by position.
     */
    private fun initBanner() {
        findViewById<Banner>(R.id.home_banner_view).apply {
            setBannerStyle(0)
                .isAutoPlay(true)
                .setDelayTime(5000)
                .setImageLoader(ImageLoader(R.drawable.home_main_banner_place_holder_new2,2))
                .setOnBannerListener { position ->
                    bannerDataArr?.also {
                        // Does nothing while no banner data has loaded, because bannerDataArr is
                        // still null.
                        onBannerClickListener.onClick(position, it[position])
                    }
                }
        }
    }

    /**
     * Requests the banner list for position code "11" and stores the same list it gives the
     * banner, so click positions match the images shown.
     */
    private fun refreshBannerData() {
        viewModel?.execute(ReqBannerData("11")) {
            if (it.success()) {
                bannerDataArr = (it.data as RspBannerData?)?.bannerDataArr
                findViewById<Banner>(R.id.home_banner_view).update((it.data as RspBannerData?)?.bannerDataArr)
            }
        }
    }
}
