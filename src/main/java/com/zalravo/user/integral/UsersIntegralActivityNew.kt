/*
 * Shows a member points screen: a points header above a paged, pull-to-refresh list of recommended
 * cargo sources. Page loads go to MainFragmentModel.pageNews, and the results come back through
 * the tagged onPageList, which completes the refresh. initData loads the header's data and asks
 * for sign-in data only for senior carriers; that data comes back through onUserSignIntegral,
 * which shows a dialog. Item and child clicks run only through isLogin, and they record statistics
 * before handing off to MainFragmentModel.
 */
package com.zalravo.user.integral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.home.HomeActivity
import com.zalravo.home.main.adapter.HomeSourceAdapterNew2
import com.zalravo.home.main.model.MainFragmentModel
import com.zalravo.home.main.model.entity.EGoodsHomeSourceWrapper
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.bill.model.request.RspNPSQuestionnaire
import com.zalravo.user.activities.ActionWebActivity
import com.zalravo.user.integral.dialog.UserIntegralSignInDialog
import com.zalravo.user.integral.req.UserSign
import com.zalravo.user.integral.view.UsersIntegralHeaderView

class UsersIntegralActivityNew : BaseActivity<IntegralModel>() {

    override fun getLayout(): Int = R.layout.user_integral_activity_v1

    override fun bindView(savedInstanceState: Bundle?) {
        initView()
    }

    override fun initStatus() {
    }

    override fun initData() {
        val login = CommServer.getUserServer().login
        // login is null when no user is signed in, so the sign-in request is skipped both then and
        // for users who are not senior carriers.
        if (login != null && login.relation.isSeniorCarrier) {
            getViewModel()?.userSignIntegral()
        }
        // The header is null until initView has created it, and the safe call then skips the load.
        usersIntegralHeaderView?.getData(getViewModel(IntegralModel::class.java))
        ZStatistics.pageTrackMap(this,"hyjfy")
    }

    var usersIntegralHeaderView: UsersIntegralHeaderView? = null
    /**
     * One adapter is shared by the list layout, the click handlers that read data by position, and
     * onPageList, which sets its npsData.
     */
    private val adapterNew = HomeSourceAdapterNew2()

    private fun initView() {
        usersIntegralHeaderView = UsersIntegralHeaderView(this)
        val emptyView = LayoutInflater.from(this).inflate(
                com.drasazo.zhwl_android.R.layout.home_main_goods_empty, null)
        emptyView.findViewById<TextView>(com.drasazo.zhwl_android.R.id.tv_go_to_page).setOnClickListener {
            HomeActivity.jumpToFine(this@UsersIntegralActivityNew)
        }

        val swipeRefreshMoreLayout = findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
        swipeRefreshMoreLayout.setAdapter(adapterNew, true)
        swipeRefreshMoreLayout.setLayoutManager(LinearLayoutManager(this))
        swipeRefreshMoreLayout.setEmptyView(emptyView)
        swipeRefreshMoreLayout.setOnLoadListener2 { nowPage ->
            getViewModel(MainFragmentModel::class.java).pageNews(nowPage, 1)
            // Page 1 is a refresh, so the points header is reloaded along with the list, while
            // later pages only append sources.
            if (nowPage == 1) usersIntegralHeaderView?.getData(getViewModel(IntegralModel::class.java))
        }
        swipeRefreshMoreLayout.addOnItemChildClickListener { adapter, view, position ->
            isLogin {
                // The position indexes adapterNew.data, and the same item feeds the consult
                // request.
                val item = adapterNew.data[position]
                when (view.id) {
                    com.drasazo.zhwl_android.R.id.ivSourceIcon1 ->{
                        X5WebActivity.start(swipeRefreshMoreLayout.context, HttpURLConfig.getWebUrl() + "form_h5/documents/activity_2025/preference.html", "优享权益")
                    }
                    com.drasazo.zhwl_android.R.id.ivConsult ->{
                        getViewModel(MainFragmentModel::class.java).zixun(item.eGoods,
                            this@UsersIntegralActivityNew)
                    }
                    com.zalravo.pluginreact.R.id.iv_bulk_cargo -> {
                        showToast("“大件”是指大件货物，是装载轮廓尺寸超过公路、公路桥梁、公路隧道的限界标准的不可解体货物")
                    }
                }
            }
        }
        swipeRefreshMoreLayout.addOnItemListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                isLogin {
                    // Only the second component of the wrapper is used, as the order item.
                    val (_, item) = adapterNew.data[position]
                    // Both cache values are written before the click is forwarded, so whatever
                    // runs next can read them.
                    AppCacheManager.putCache("zczy_startpage","hyjf")
                    AppCacheManager.putCache("zczy_viewsource","1")
                    // orderModel equal to "1" selects the first event name, and any other value,
                    // null included, selects the second.
                    ZStatistics.onViewClick("hyjfy", if (TextUtils.equals("1", item.orderModel))"hyjfy_qyj" else "hyjfy_qqd","orderid",item.orderId)
                    getViewModel(MainFragmentModel::class.java).onSimpleItemClick(item, this@UsersIntegralActivityNew)
                }
            }
        })
        // moreView may be null, and then the footer keeps its own text and click behavior.
        swipeRefreshMoreLayout.moreView?.setViewCallback { v, tvTips ->
            tvTips.text = "查看更多优选货源"
            v.setOnClickListener { HomeActivity.jumpToFine(swipeRefreshMoreLayout.context) }
        }

        swipeRefreshMoreLayout.onAutoRefresh()
        // Keeps the points header visible even when the empty view is shown.
        adapterNew.setHeaderAndEmpty(true)
        adapterNew.addHeaderView(usersIntegralHeaderView)
        adapterNew.onItemViewCallback = object : HomeSourceAdapterNew2.OnItemViewCallback {
            override fun onItemView(position: Int, item: EGoodsHomeSourceWrapper) {
                // Sends one exposure event per item the adapter reports, keyed by its order id.
                ZStatistics.onEventExposure("hyjfy","hyjfy_ydkw","orderid",item.eGoods.orderId)
            }
        }
    }

    @LiveDataMatch(tag = "货源推荐分页")
    fun onPageList(pageList: PageList<EGoodsHomeSourceWrapper>?, npsData: RspNPSQuestionnaire?, backupIntfFlag: String) {
        // The page list is passed on even when null, so the layout can end its refresh state.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(pageList)
        // npsData is replaced only on the first page, so loading further pages keeps the value
        // from the last refresh.
        if (pageList != null && pageList.nowPage == 1) {
            adapterNew.npsData = npsData
        }
    }

    @LiveDataMatch(tag = "签到弹窗")
    fun onUserSignIntegral(data: UserSign) {
        UserIntegralSignInDialog()
                .setUserSignData(data)
                .setUserSignListener(object :UserIntegralSignInDialog.OnUserSignListener{
                    override fun onLuckDraw() {
                        // The lottery callback opens the activity page with the activityId from
                        // the same sign-in data.
                        ActionWebActivity.start(this@UsersIntegralActivityNew,data.activityId)
                    }
                    // Nothing extra happens after a successful sign-in.
                    override fun onSignOk() {
                    }
                })
                .show(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UsersIntegralActivityNew::class.java))
        }
    }
}
