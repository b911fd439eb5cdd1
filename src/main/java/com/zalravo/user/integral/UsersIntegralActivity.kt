/*
 * Shows the user's points page: the point total, the sign-in cycle with its lucky-draw entry, a
 * welfare card and the novice and daily task lists, and routes taps to other screens. onResume and
 * pull-to-refresh both run onRefresh, which asks the IntegralModel view model for page, sign-cycle
 * and task data, plus welfare for primary carriers. The @LiveDataMatch handlers, which nothing in
 * this class calls directly, then fill the views as each result arrives. Task results are cached
 * in handList, dayList and their titles so the two tabs can be switched later without a new
 * request. Each task tap passes through functionLimit, then is dispatched by task code to another
 * screen, web page or mini program, and logged to ZStatistics.
 */
package com.zalravo.user.integral

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.certification.carrier.vehicle.CertificationAddNewVehicleActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.home.HomeActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.wisdom.bank.WisdomAddPersonBankActivity
import com.zalravo.plugin.wisdom.home.WisdomRechargeActivity
import com.zalravo.user.activities.ActionWebActivity
import com.zalravo.user.integral.adapter.UserIntegralWelfareAdapter
import com.zalravo.user.integral.dialog.UserIntegralSignInDialog
import com.zalravo.user.integral.req.ItemType
import com.zalravo.user.integral.req.PageListIntegral
import com.zalravo.user.integral.req.RspIntegralTask
import com.zalravo.user.integral.req.RspQueryUserWelfare
import com.zalravo.user.integral.req.SignCycle
import com.zalravo.user.integral.req.SignGuideList
import com.zalravo.user.integral.req.UserSign
import com.zalravo.user.integral.view.DailyTaskView
import com.zalravo.user.integral.view.NoviceTaskView
import com.zalravo.user.invitation.InvitationRegistrationActivity
import com.zalravo.user.message.UserMessageMainActivityV3
import com.zalravo.user.satisfaction.SatisfactionEvaluationActivity
import com.zalravo.user.x5web.X5WebNoToolBarActivity

import java.util.Date

/**
 * Implements OnRefreshListener so the swipe layout wired in initView calls onRefresh directly; the
 * generic argument makes getViewModel() return an IntegralModel.
 */
class UsersIntegralActivity : BaseActivity<IntegralModel>(), OnRefreshListener {

    override fun getLayout(): Int {
        return R.layout.user_integral_activity
    }

    override fun initData() {
    }

    override fun initStatus() {
    }

    /**
     * Plain launch with no extras; everything the screen shows is loaded later by onRefresh.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, UsersIntegralActivity::class.java)
            context.startActivity(starter)
        }
    }


    /**
     * Reloads on every return to the foreground, so points, sign-in state and task completion
     * reflect whatever the user did on the screens that taps here open.
     */
    override fun onResume() {
        super.onResume()
        onRefresh();
    }


    /**
     * initListener registers the ids that onSingleClick switches on, and initViewWelfare attaches
     * the welfare adapter to its list.
     */
    override fun bindView(bundle: Bundle?) {
        initView()
        initListener()
        initViewWelfare()
    }

    /**
     * Both adapters are kept for the life of the activity, so later results replace their rows
     * through setNewData instead of building new lists.
     */
    private val userSignInAdapter by lazy { UserSignInAdapter() }
    private val userIntegralWelfareAdapter by lazy { UserIntegralWelfareAdapter() }
    /**
     * Lucky-draw activity id from the latest sign-cycle result; it stays empty until that result
     * arrives, and tv_reward_time clicks pass it unchanged to ActionWebActivity.
     */
    private var activityId: String = ""

    private fun initView() {
        var offsetView: FrameLayout = findViewById(R.id.fy)
        // Makes the status bar transparent (alpha 0) and offsets the fy frame by its height so the
        // header is not drawn under it.
        StatusBarUtil.setTranslucentForImageView(this, 0, offsetView)
        val swipeToLoadLayout: SwipeToLoadLayout = findViewById(R.id.swipe_to_load_layout)
        swipeToLoadLayout.setOnRefreshListener(this)


        val view: AppToolber = findViewById(R.id.appToolbar)
        // The toolbar's right button opens the points rules web page.
        view.setRightOnClickListener {
            X5WebActivity.startContentUI(
                this, HttpURLConfig.getWebUrl("mms-app/h5/memberPointRule")
            )
        }

        val signInRecyclerView: RecyclerView = findViewById(R.id.sign_in_recyclerView)
        // Four columns per row; the span lookup below lets item 6 fill two of them.
        signInRecyclerView.layoutManager = GridLayoutManager(this, 4)
        signInRecyclerView.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(5f)))
        signInRecyclerView.setHasFixedSize(false)
        // With nested scrolling and focus off, scroll gestures go to the enclosing layout rather
        // than this grid, and the grid does not take focus when it loads.
        signInRecyclerView.isNestedScrollingEnabled = false
        signInRecyclerView.isFocusable = false
        signInRecyclerView.adapter = userSignInAdapter
        // Example with seven items: positions 0–3 fill the first row, then 4 and 5 take one column
        // each and 6 takes two, so the second row is also exactly four columns wide.
        userSignInAdapter.setSpanSizeLookup { _, position ->
            if (position == 6) 2 else 1
        }
    }

    private fun initViewWelfare() {
        userIntegralWelfareAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.viewWelfare3))
        // Only the itemViewWelfare4 child reacts. It opens the points store with the current time
        // in the _t query parameter, so every load gets a distinct URL.
        userIntegralWelfareAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemViewWelfare4) {
                val startTime = Date().time
                UserIntegralWebActivity.start(
                    this,
                    HttpURLConfig.getWebUrl() + "form_h5/jfstore/index.html?_t=" + startTime + "#/storeIndex"
                )
            }
        }

        // The same RecyclerView that bindToRecyclerView used above, now given a vertical layout
        // and spacing.
        val welfareRecyclerView: RecyclerView = findViewById(R.id.viewWelfare3)
        welfareRecyclerView.layoutManager =
            LinearLayoutManager(this)
        welfareRecyclerView.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(5f)))
        welfareRecyclerView.setHasFixedSize(false)
        welfareRecyclerView.isNestedScrollingEnabled = false
        welfareRecyclerView.isFocusable = false
        welfareRecyclerView.adapter = userIntegralWelfareAdapter
    }


    /**
     * Each view registered here reaches onSingleClick, where its id selects the action.
     */
    private fun initListener() {
        val tvIntegral: TextView = findViewById(R.id.tv_integral)
        bindClickEvent(tvIntegral)
        val ivJh: ImageView = findViewById(R.id.iv_jh)
        bindClickEvent(ivJh)
        val tvRewardTime: TextView = findViewById(R.id.tv_reward_time)
        bindClickEvent(tvRewardTime)
        val tvSingInDes: TextView = findViewById(R.id.tv_sing_in_des)
        bindClickEvent(tvSingInDes)
        val lyNovice: LinearLayout = findViewById(R.id.ly_novice)
        bindClickEvent(lyNovice)
        val lyDaily: LinearLayout = findViewById(R.id.ly_daily)
        bindClickEvent(lyDaily)
    }

    /**
     * Shows the welfare card as a one-row list, and only when the result has a non-empty title;
     * otherwise the adapter keeps whatever rows it already had.
     */
    @LiveDataMatch
    fun queryUserWelfareSuccess(data: RspQueryUserWelfare) {
        if (!TextUtils.isEmpty(data!!.title)) {
            var arrayList: MutableList<RspQueryUserWelfare> = mutableListOf()
            arrayList.add(data)
            userIntegralWelfareAdapter.setNewData(arrayList)
        }
    }


    @LiveDataMatch
    fun onUserInfo(user: EUser) {
        // Only senior carriers request the sign-in data. Any dialog shown from that data comes
        // through onUserSignIntegral.
        if (user.relation.isSeniorCarrier) {
            getViewModel()?.userSignIntegral()
        }
        // An empty avatar path shows the default drawable. Otherwise the image loads as a circle,
        // with the same default used as placeholder and on error.
        if (TextUtils.isEmpty(user.userHeadPic)) {
            val view: ImageView = findViewById(R.id.iv_head)
            view.setImageResource(com.zalravo.ui.R.drawable.base_user_def)
        } else {
            val view: ImageView = findViewById(R.id.iv_head)
            ImgUtil.loadUrl(
                view,
                HttpURLConfig.getUrlImage(user.userHeadPic),
                Options.creator().setCircle(true)
                    .setError(com.zalravo.ui.R.drawable.base_user_def)
                    .setPlaceholder(com.zalravo.ui.R.drawable.base_user_def)
            )
        }

        val view: TextView = findViewById(R.id.tv_name)
        // Display-name fallback: memberName first, then the mobile number with its middle masked,
        // then userName. For example "12345678901" shows as "123****8901", keeping characters 0–2
        // and 7–10.
        view.text = if (TextUtils.isEmpty(user.memberName)) {
            if (TextUtils.isEmpty(user.mobile)) {
                user.userName
            } else {
                user.mobile.substring(0, 3) + "****" + user.mobile.substring(7, 11)
            }
        } else {
            user.memberName
        }
    }


    @LiveDataMatch
    fun onPageScoreSuccess(data: IntegralScore) {
        val view: SwipeToLoadLayout = findViewById(R.id.swipe_to_load_layout)
        // Stops the pull-to-refresh spinner.
        view.isRefreshing = false

        // Only the number is styled, orange at 18dp (the true flag means density-independent
        // units), and the unit text after it stays plain. For example "1250" shows as "1250  积分"
        // with only "1250" coloured and enlarged.
        val spannableStringBuilder = SpannableStringBuilder()

        val stringValue = data.totalIntegral
        val spannableStringValue = SpannableString(stringValue)
        spannableStringValue.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF602E")),
            0,
            spannableStringValue.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringValue.setSpan(
            AbsoluteSizeSpan(18, true),
            0,
            spannableStringValue.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(spannableStringValue)
        spannableStringBuilder.append("  积分")

        val tvIntegral: TextView = findViewById(R.id.tv_integral)
        tvIntegral.text = spannableStringBuilder

        // The expiry line appears only for a non-empty value other than "0". "120" gives
        // "近30天将有120积分过期", while "" or "0" hides the line.
        if (data.willExpireIntegral.isNotEmpty() && data.willExpireIntegral != "0") {
            val tvExpire: TextView = findViewById(R.id.tv_expire)
            tvExpire.text = "近30天" + "将有" + data.willExpireIntegral + "积分过期"
            tvExpire.visibility = View.VISIBLE
        } else {
            val tvExpire: TextView = findViewById(R.id.tv_expire)
            tvExpire.visibility = View.GONE
        }



    }

    /**
     * The three queries always run. The welfare section depends on the logged-in relation, read
     * fresh on each refresh: primary carriers see it and also trigger queryUserWelfare, and
     * everyone else has it hidden.
     */
    override fun onRefresh() {
        getViewModel()?.queryAllPage()
        getViewModel()?.querySignCycleList()
        getViewModel()?.queryTask()
        val resultVo = CommServer.getUserServer().login;
        //首要承运商显示福利
        if (resultVo.relation.isPrimaryCarrier) {
            ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.viewWelfare1),
                true
            )
            getViewModel()?.queryUserWelfare()
        } else {
            ViewUtil.setVisible(
                findViewById<LinearLayout>(R.id.viewWelfare1),
                false
            )
        }

    }

    /**
     * Latest task lists and tab titles. Each task result rebuilds them, and the ly_novice and
     * ly_daily clicks in onSingleClick reuse them to redraw a tab without another request.
     */
    var handList: MutableList<RspIntegralTask> = mutableListOf()
    var dayList: MutableList<RspIntegralTask> = mutableListOf()
    var handTitle: String = ""
    var dayTitle: String = ""

    @LiveDataMatch(tag = "新手任务和每日任务")
    fun onQueryTaskSuccess(task: PageListIntegral<RspIntegralTask>) {
        // Reset first so that a refresh returning fewer groups does not leave old tasks or titles
        // behind.
        handList = mutableListOf()
        dayList = mutableListOf()
        handTitle = ""
        dayTitle = ""
        val handTask = task.handTask//新手任务
        if (handTask.size > 0) {
            handTitle = "新手任务"
            for (i in handTask) {
                // Stamps each task with its group's item type as it is copied into the cached
                // list.
                i.itemTypes = ItemType.HAND_TASK.type
                handList.add(i)
            }
        }
        val dayTask = task.dayTask
        if (dayTask.size > 0) {
            dayTitle = "日常任务"
            for (i in dayTask) {
                i.itemTypes = ItemType.DAY_TASK.type
                dayList.add(i)
            }
        }
        // The caches are passed explicitly, so initTaskView draws exactly what was just received.
        initTaskView(handList, dayList, handTitle, dayTitle)
    }

    /**
     * A tab is shown only when its list is non-empty. The selected tab is bold in color_333333 and
     * the other is regular in color_666666. The novice tab is chosen whenever it has tasks, and
     * the daily tab only when the novice list is empty. If both are empty, none of the branches
     * below runs, and ly_task_view keeps whatever children it had.
     */
    private fun initTaskView(
        handTask: MutableList<RspIntegralTask>,
        dayTask: MutableList<RspIntegralTask>,
        handTitle: String,
        dayTitle: String
    ) {
        if (handTask.size > 0) {
            findViewById<LinearLayout>(R.id.ly_novice).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ly_novice).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_novice).text = handTitle
        if (dayTask.size > 0) {
            findViewById<LinearLayout>(R.id.ly_daily).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ly_daily).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_daily).text = dayTitle

        if (handTask.size > 0 && dayTask.size > 0) {
            findViewById<TextView>(R.id.tv_novice).text = handTitle
            findViewById<TextView>(R.id.tv_novice).setTextColor(
                ContextCompat.getColor(
                    this,
                    com.zalravo.pluginreact.R.color.color_333333
                )
            )
            findViewById<TextView>(R.id.tv_novice).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tv_daily).text = dayTitle
            findViewById<TextView>(R.id.tv_daily).setTextColor(
                ContextCompat.getColor(
                    this,
                    com.zalravo.pluginreact.R.color.color_666666
                )
            )
            findViewById<TextView>(R.id.tv_daily).typeface = Typeface.DEFAULT
            showNoviceTaskView(handTask)
        } else if (handTask.size > 0 && dayTask.size <= 0) {
            findViewById<TextView>(R.id.tv_novice).text = handTitle
            findViewById<TextView>(R.id.tv_novice).setTextColor(
                ContextCompat.getColor(
                    this,
                    com.zalravo.pluginreact.R.color.color_333333
                )
            )
            findViewById<TextView>(R.id.tv_novice).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tv_daily).text = dayTitle
            findViewById<TextView>(R.id.tv_daily).setTextColor(
                ContextCompat.getColor(
                    this,
                    com.zalravo.pluginreact.R.color.color_666666
                )
            )
            findViewById<TextView>(R.id.tv_daily).typeface = Typeface.DEFAULT
            showNoviceTaskView(handTask)
        } else if (handTask.size <= 0 && dayTask.size > 0) {
            findViewById<TextView>(R.id.tv_novice).text = handTitle
            findViewById<TextView>(R.id.tv_novice).setTextColor(
                ContextCompat.getColor(
                    this,
                    com.zalravo.pluginreact.R.color.color_666666
                )
            )
            findViewById<TextView>(R.id.tv_novice).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tv_daily).text = dayTitle
            findViewById<TextView>(R.id.tv_daily).setTextColor(
                ContextCompat.getColor(
                    this,
                    com.zalravo.pluginreact.R.color.color_333333
                )
            )
            findViewById<TextView>(R.id.tv_daily).typeface = Typeface.DEFAULT_BOLD
            showDailyTaskView(dayTask)
        }
    }


    @LiveDataMatch(tag = "签到弹窗")
    fun onUserSignIntegral(data: UserSign) {
        // The lucky-draw callback opens the activity page using the activityId carried in this
        // UserSign, not the activityId field filled from the sign-cycle result.
        UserIntegralSignInDialog().setUserSignData(data).setUserSignListener(object :
            UserIntegralSignInDialog.OnUserSignListener {
            override fun onLuckDraw() {
                ActionWebActivity.start(this@UsersIntegralActivity, data.activityId)
            }

            override fun onSignOk() {
            }

        }).show(this)
    }


    @LiveDataMatch(tag = "抽奖列表")
    fun onQuerySignCycleListSuccess(list: BaseRsp<SignGuideList<SignCycle>>) {
        // A response without data returns here and leaves every sign-in view as it was.
        val data = list.data ?: return
        // The "UNCERTIFIED" result code hides the whole sign-in block; any other code shows it.
        if (TextUtils.equals(data.resultCode, "UNCERTIFIED")) {
            findViewById<View>(R.id.llSign).visibility = View.GONE
        } else {
            findViewById<View>(R.id.llSign).visibility = View.VISIBLE
        }

        val aid = data.activityId ?: ""
        activityId = aid
        // The grid rows come straight from signGuideList, laid out by the span lookup set in
        // initView.
        userSignInAdapter.setNewData(data.signGuideList)
        // A missing or non-numeric draw count counts as 0; for example "3" gives 3 and "abc" gives
        // 0.
        var luckyDrawTimes_int = 0

        val luckyDrawTimes = data.luckyDrawTimes
        if (null != luckyDrawTimes) {
            luckyDrawTimes_int = luckyDrawTimes.toIntOrNull() ?: 0
        }


        // With an activity id, the label is "抽奖3次" for three draws or "去抽奖" for none. Without an
        // id, the label is hidden.
        if (!TextUtils.isEmpty(activityId)) {
            if (luckyDrawTimes_int > 0) {
                val tvRewardTime: TextView = findViewById(R.id.tv_reward_time)
                val unit = "次"
                tvRewardTime.text = "抽奖" + luckyDrawTimes_int + unit
            } else {
                val tvRewardTime: TextView = findViewById(R.id.tv_reward_time)
                tvRewardTime.text = "去抽奖"
            }
        } else {
            val tvRewardTime: TextView = findViewById(R.id.tv_reward_time)
            tvRewardTime.visibility = View.GONE
        }



        // The text is set twice. First as plain "(actual/cycle)", then read back, trimmed and
        // recoloured.
        val tvSignInValue: TextView = findViewById(R.id.tv_sign_in_value)
        tvSignInValue.text = "(" + data.actualSignDay + "/" + data.cycleDays + ")"
        val spannableStringValue = SpannableStringBuilder()
        val spannableStringText =
            SpannableString(findViewById<TextView>(R.id.tv_sign_in_value).text.toString().trim())
        // Colours only character index 1, the first character after "(". For "(3/7)" that is the
        // "3".
        spannableStringText.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF6A69")),
            1,
            2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringValue.append(spannableStringText)
        findViewById<TextView>(R.id.tv_sign_in_value).setText(spannableStringValue)
    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // Ids here are the ones registered in initListener.
        when (v.id) {
            R.id.tv_sing_in_des -> {
                X5WebActivity.start(
                    this,
                    HttpURLConfig.getWebUrl() + "form_h5/documents/signInRules.html",
                    "签到规则"
                )
            }
            R.id.tv_reward_time -> {
                ActionWebActivity.start(this, activityId)
            }
            R.id.tv_integral -> {
                UserIntegralListActivity.start(this)
            }

            R.id.iv_jh -> {
                val startTime = Date().time
                UserIntegralWebActivity.start(
                    this,
                    HttpURLConfig.getWebUrl() + "form_h5/jfstore/index.html?_t=" + startTime + "#/storeIndex"
                )
                // Store visits from this icon are also counted under a dedicated statistics key.
                ZStatistics.onViewClick(this, "mine_points_exchange1")
            }
            // Redraws the novice tab as selected from the cached handList, styling the titles the
            // same way as initTaskView's novice branch.
            R.id.ly_novice -> {
                //新手任务
                findViewById<TextView>(R.id.tv_novice).text = handTitle
                findViewById<TextView>(R.id.tv_novice).setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.zalravo.pluginreact.R.color.color_333333
                    )
                )
                findViewById<TextView>(R.id.tv_novice).typeface = Typeface.DEFAULT_BOLD
                findViewById<TextView>(R.id.tv_daily).text = dayTitle
                findViewById<TextView>(R.id.tv_daily).setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.zalravo.pluginreact.R.color.color_666666
                    )
                )
                findViewById<TextView>(R.id.tv_daily).typeface = Typeface.DEFAULT
                showNoviceTaskView(handList)
            }
            // Mirror of the novice case: the daily tab becomes bold and dayList is rendered.
            R.id.ly_daily -> {
                //日常任务
                findViewById<TextView>(R.id.tv_novice).text = handTitle
                findViewById<TextView>(R.id.tv_novice).setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.zalravo.pluginreact.R.color.color_666666
                    )
                )
                findViewById<TextView>(R.id.tv_novice).typeface = Typeface.DEFAULT
                findViewById<TextView>(R.id.tv_daily).text = dayTitle
                findViewById<TextView>(R.id.tv_daily).setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.zalravo.pluginreact.R.color.color_333333
                    )
                )
                findViewById<TextView>(R.id.tv_daily).typeface = Typeface.DEFAULT_BOLD
                showDailyTaskView(dayList)
            }
        }
    }

    /**
     * Returns true after showing an authentication prompt when the logged-in relation is a primary
     * carrier, and false otherwise. The task click handlers stop as soon as it returns true.
     */
    private fun functionLimit(): Boolean {
        val loginBean = CommServer.getUserServer().login
        if (loginBean.relation.isPrimaryCarrier) {
            val builder = DialogBuilder()
            builder.setTitle("温馨提示")
            builder.setMessageGravity("此功能只有认证才能使用,请先去认证", Gravity.CENTER)
            builder.setOKText("去认证")
            builder.setOkListener { dialog, which ->
                dialog!!.dismiss()
                UserAuthentActivity.start(this)
            }
            showDialog(builder)
            return true
        }
        return false
    }

    //新手任务 动态View
    private fun showNoviceTaskView(taskList: MutableList<RspIntegralTask>) {
        // Clears the shared task container first, because novice and daily tasks both render into
        // ly_task_view. Then it adds one view per task, in list order.
        findViewById<LinearLayout>(R.id.ly_task_view).removeAllViews()
        for (i in taskList.indices) {
            val taskView = NoviceTaskView(this@UsersIntegralActivity)
            taskView.setData(taskList[i])
            taskView.setOnclickListener {
                // A true result from functionLimit ends the click here, before any navigation or
                // statistics.
                if (functionLimit()) return@setOnclickListener;
                // Dispatches on the task code. Codes with no branch open nothing, but still reach
                // the generic event at the end.
                when (taskList[i].taskCode) {
                    "225956", "827598" -> {
                        UserAuthentActivity.start(this)
                        ZStatistics.onViewClick(this, "mine_points_task9")
                    }
                    "321589" -> {
                        //新增车辆
                        CertificationAddNewVehicleActivity.jumpPage(this)
                        ZStatistics.onViewClick(this, "mine_points_task10")
                    }
                    "333409" -> {
                        WisdomAddPersonBankActivity.startContentUI(this)
                        ZStatistics.onViewClick(this, "mine_points_task11")
                    }
                    "827599" -> {
                        //成为盟IP个人用户
                        var loginBean = CommServer.getUserServer().login
                        // Senior VIPs go to the web page. Other users see the authentication
                        // dialog only when they are primary carriers; everyone else gets no
                        // navigation.
                        if (loginBean.relation.isSeniorVip) {
                            X5WebNoToolBarActivity.startContentUI(
                                this,
                                HttpURLConfig.getWebUrl("form_h5/h5_addUnions/index.html?_t=${System.currentTimeMillis()}#/?isapp=1")
                            )
                        } else {
                            //主承运商 不是VIP用户 提示去认证成为VIP用户
                            if (loginBean.relation.isPrimaryCarrier) {
                                val builder = DialogBuilder()
                                builder.setTitle("温馨提示")
                                builder.setMessageGravity(
                                    "您尚未完成会员认证，请先完成认证",
                                    Gravity.CENTER
                                )
                                builder.setOKText("去认证")
                                builder.setOkListener { dialog, which ->
                                    UserAuthentActivity.start(this)
                                    dialog!!.dismiss()
                                }
                                // This dialog goes through the view model's showDialog, while
                                // functionLimit uses the activity's own.
                                getViewModel()?.showDialog(builder)
                            }
                        }
                    }
                    "173507" -> {
                        //关注盟友公众号
                        RouterUtils.skipMiniProgram(
                            this,
                            "YOUR_MINI_PROGRAM_ID", "/packageIndex/publicQRCode/publicQRCode"
                        )
                    }
                    "173601" -> {
                        //完成退役军人认证
                        X5WebNoToolBarActivity.startContentUI(
                            this,
                            HttpURLConfig.getUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/veteransCertification")
                        )
                    }
                    "173602" -> {
                        //达成积分先锋集团承运商
                        X5WebNoToolBarActivity.startContentUI(
                            this,
                            HttpURLConfig.getUrl("/form_h5/h5_addUnions/index.html?_t=${System.currentTimeMillis()}#/vanguard")
                        )
                    }
                    "173603" -> {
                        //提交经济实体主体单位备案信息
                        X5WebNoToolBarActivity.startContentUI(
                            this,
                            HttpURLConfig.getUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/reportEdit?memberType=1")
                        )
                    }
                    "930620" -> {
                        HomeActivity.jumpToRouteFragment(this)
                        ZStatistics.onViewClick(this, "mine_points_task12")
                    }
                }
                // Logged for every click that got past functionLimit, whichever branch ran, with
                // the task code as task_id.
                ZStatistics.onViewClick(
                    UsersIntegralActivity::class.java.name,
                    "new_mine_points_item",
                    "task_id",
                    taskList[i].taskCode
                )
            }
            findViewById<LinearLayout>(R.id.ly_task_view).addView(taskView)
        }
    }

    //日常任务 动态View
    private fun showDailyTaskView(taskList: MutableList<RspIntegralTask>) {
        // Same container and pattern as showNoviceTaskView, but builds DailyTaskView rows.
        findViewById<LinearLayout>(R.id.ly_task_view).removeAllViews()
        for (i in taskList.indices) {
            val taskView = DailyTaskView(this@UsersIntegralActivity)
            taskView.setData(taskList[i])
            taskView.setOnclickListener {
                if (functionLimit()) return@setOnclickListener;
                // A completed task (completed == 1) ignores the tap entirely, so neither
                // navigation nor the statistics event happens.
                if (taskList[i].completed == 1) {
                    return@setOnclickListener
                }
                when (taskList[i].taskCode) {
                    "173401" -> {
                        //登录
                        HomeActivity.jumpToOrder(this)
                    }
                    "126520" -> {
                        //邀请好友注册
                        InvitationRegistrationActivity.start(this)
                        ZStatistics.onViewClick(this, "mine_points_task8")
                    }
                    "173508" -> {
                        //邀请来货用户加入车满意小程序
                        val loginBean = CommServer.getUserServer().login
                        // The path carries the user's id and type as query parameters. For
                        // example, userId "u1" and userType "2" give
                        // "/packageIndex/publicQRCode/publicQRCode?integral=173508&userId=u1&userType=2&from=Android".
                        val userId = loginBean.getUserId()
                        val userType = loginBean.getUserType()
                        var path =
                            "/packageIndex/publicQRCode/publicQRCode" + "?" +
                                    "integral=" + "173508" + "&" +
                                    "userId=" + userId + "&" +
                                    "userType=" + userType + "&" +
                                    "from=" + "Android"
                        RouterUtils.skipMiniProgram(
                            this,
                            "YOUR_MINI_PROGRAM_ID", path
                        )
                    }
                    "173501" -> {
                        //参与公益活动
                        X5WebActivity.startContentUI(
                            this,
                            HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/publicWelfare")
                        )
                        ZStatistics.onViewClick(this, "mine_points_task9")
                    }
                    "173502" -> {
                        //完成满意度评价
                        SatisfactionEvaluationActivity.start(this)
                    }
                    "173504" -> {
                        //去寻找货源
                        HomeActivity.changeMenu(this, 1)
                    }
                    "664508" -> {
                        //充值
                        WisdomRechargeActivity.startContentUI(this, false)
                        ZStatistics.onViewClick(this, "mine_points_task3")
                    }
                    "691849" -> {
                        //查看通知中心
                        UserMessageMainActivityV3.start(this)
                        ZStatistics.onViewClick(this, "mine_points_task6")
                    }
                    "581161" -> {
                        //完成订单
                        HomeActivity.jumpToOrder(this)
                        ZStatistics.onViewClick(this, "mine_points_task5")
                    }
                    "415293" -> {
                        //支付订单
                        HomeActivity.jumpToOrder(this)
                        ZStatistics.onViewClick(this, "mine_points_task7")
                    }
                    "963071" -> {
                        //评价订单
                        var map = mutableMapOf<String, Any>()
                        map["page"] = "EvaluateManagerPage"
                        // Routes by URI, with the page name in the map selecting the evaluation
                        // screen.
                        RouterUtils.skipRouter("zczy://driver/react/page", map)
                        ZStatistics.onViewClick(this, "mine_points_task2")
                    }
                    "281774" -> {
                        //完成运单
                        HomeActivity.jumpToOrder(this)
                        ZStatistics.onViewClick(this, "mine_points_task4")
                    }
                    "487442" -> {
                        //登录
                        HomeActivity.jumpToOrder(this)
                        ZStatistics.onViewClick(this, "mine_points_task1")
                    }
                }
                // Logged for every click on an uncompleted task that got past functionLimit, under
                // the daily event name with the task code.
                ZStatistics.onViewClick(
                    UsersIntegralActivity::class.java.name,
                    "day_mine_points_item",
                    "task_id",
                    taskList[i].taskCode
                )
            }
            findViewById<LinearLayout>(R.id.ly_task_view).addView(taskView)
        }
    }


}
