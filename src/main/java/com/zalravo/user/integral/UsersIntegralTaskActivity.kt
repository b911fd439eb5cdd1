/*
 * Shows the user's points tasks in a list, unfinished ones first, and sends a tap on a task's
 * action button to the screen, web page or mini program mapped to that task code. Loading starts
 * in initData through the view model's queryTask. The list stays empty until onQueryTaskSuccess
 * sorts the tasks and replaces the adapter data. A single child-click listener reads the tapped
 * item's taskCode, so supporting a new task means adding a branch there. Every action-button tap
 * also sends a click statistic tagged with the task code, after any navigation the branch
 * performs.
 */
package com.zalravo.user.integral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.certification.carrier.vehicle.CertificationAddNewVehicleActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.home.HomeActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.wisdom.bank.WisdomAddPersonBankActivity
import com.zalravo.plugin.wisdom.home.WisdomRechargeActivity
import com.zalravo.user.integral.adapter.UsersIntegralTaskAdapter
import com.zalravo.user.integral.req.PageListIntegral
import com.zalravo.user.integral.req.RspIntegralTask
import com.zalravo.user.invitation.InvitationRegistrationActivity
import com.zalravo.user.message.UserMessageMainActivityV3
import com.zalravo.user.satisfaction.SatisfactionEvaluationActivity
import com.zalravo.user.x5web.X5WebNoToolBarActivity

/**
 * IntegralModel is the view model type behind viewModel; calls on it use ?., so they are skipped
 * whenever viewModel is null.
 */
class UsersIntegralTaskActivity : BaseActivity<IntegralModel>() {

    /**
     * Created with the activity so initView can attach it and onQueryTaskSuccess can fill it; the
     * click listener reads items back from it by position.
     */
    private val adapter = UsersIntegralTaskAdapter()

    override fun getLayout(): Int = R.layout.user_integral_task_activity

    /**
     * Only builds the list here; the data request is made separately in initData.
     */
    override fun bindView(bundle: Bundle?) {
        initView()
    }

    override fun initData() {
        // Requests the task list; nothing fills the adapter until onQueryTaskSuccess receives a
        // result.
        viewModel?.queryTask()
    }

    private fun initView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Spacing of 5 dp, converted to pixels for the current screen density.
        val itemDecoration = CommItemGirdDecoration(ResUtil.dp2px(5f))
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = adapter
        // One listener serves two child views: tv_complete runs the task's action and tv_fold
        // expands or collapses the row.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) as RspIntegralTask
            when (view.id) {
                R.id.tv_complete -> {
                    // Codes are compared as strings. A code with no branch falls to the empty
                    // else, so only the statistic below is sent. Several codes share a
                    // destination: 173401, 173504, 581161, 281774, 487442 and 415293 all call
                    // HomeActivity.jumpToOrder.
                    when (item.taskCode) {
                        "173507" -> {
                            //公益认证
                            RouterUtils.skipMiniProgram(this, "gh_171fe8ef4ec4", "/packageIndex/publicQRCode/publicQRCode")
                        }
                        "173508" -> {

                            // Reads the logged-in user's id and type so the mini program page
                            // receives them as query parameters, together with the fixed integral
                            // code and from=Android.
                            val userId = CommServer.getUserServer().login.userId
                            val userType = CommServer.getUserServer().login.userType
                            RouterUtils.skipMiniProgram(this, "gh_171fe8ef4ec4",
                                    "/packageIndex/publicQRCode/publicQRCode?integral=173508&userId=$userId&userType=$userType&from=Android"
                            )
                        }
                        "173601" -> {
                            // The _t value is the current time in milliseconds, so each opening
                            // requests a distinct URL.
                            X5WebNoToolBarActivity.startContentUI(this, HttpURLConfig.getUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/veteransCertification"))
                        }
                        "173602" -> {
                            X5WebNoToolBarActivity.startContentUI(this, HttpURLConfig.getUrl("/form_h5/h5_addUnions/index.html?_t=${System.currentTimeMillis()}#/vanguard"))
                        }
                        "173603" -> {
                            X5WebNoToolBarActivity.startContentUI(this, HttpURLConfig.getUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/reportEdit?memberType=1"))
                        }
                        "173501" -> {
                            // Unlike the 1736xx branches, this one uses the toolbar web screen and
                            // getWebUrl instead of getUrl.
                            X5WebActivity.startContentUI(this, HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/publicWelfare"))
                            // The same statistic name is also sent by the 225956 and 827598
                            // branches.
                            ZStatistics.onViewClick(this, "mine_points_task9")
                        }
                        "173502" -> {
                            SatisfactionEvaluationActivity.start(this)
                        }
                        "173401" -> {
                            // Same destination as 173504 and the other jumpToOrder branches below.
                            HomeActivity.jumpToOrder(this)
                        }
                        "173504" -> {
                            HomeActivity.jumpToOrder(this)
                        }
                        "126520" -> {
                            //邀请好友
                            InvitationRegistrationActivity.start(this)
                            ZStatistics.onViewClick(this, "mine_points_task8")
                        }
                        "963071" -> {
                            //去评价
                            RouterUtils.skipRouter("zczy://driver/react/page", mapOf("page" to "EvaluateManagerPage"))
                            ZStatistics.onViewClick(this,"mine_points_task2")
                        }
                        "930620" -> {
                            //添加常跑线路
                            HomeActivity.jumpToRouteFragment(this)
                            ZStatistics.onViewClick(this, "mine_points_task12")
                        }
                        "581161" -> {
                            //去浏览
                            HomeActivity.jumpToOrder(this)
                            ZStatistics.onViewClick(this, "mine_points_task5")
                        }
                        "281774" -> {
                            //去浏览
                            HomeActivity.jumpToOrder(this)
                            ZStatistics.onViewClick(this, "mine_points_task4")
                        }
                        "691849" -> {
                            // 去消息页面
                            UserMessageMainActivityV3.start(this)
                            ZStatistics.onViewClick(this, "mine_points_task6")
                        }
                        "487442" -> {
                            //去分享
                            HomeActivity.jumpToOrder(this)
                            ZStatistics.onViewClick(this, "mine_points_task1")
                        }
                        "664508" -> {
                            //去转入
                            WisdomRechargeActivity.startContentUI(this, false)
                            ZStatistics.onViewClick(this, "mine_points_task3")
                        }
                        "225956" -> {
                            //完成终审信息
                            UserAuthentActivity.start(this)
                            ZStatistics.onViewClick(this, "mine_points_task9")
                        }
                        "333409" -> {
                            //绑定银行卡
                            WisdomAddPersonBankActivity.startContentUI(this)
                            ZStatistics.onViewClick(this, "mine_points_task11")
                        }
                        "321589" -> {
                            //添加车辆
                            CertificationAddNewVehicleActivity.jumpPage(this)
                            ZStatistics.onViewClick(this, "mine_points_task10")
                        }
                        "415293" -> {
                            //进行报价
                            HomeActivity.jumpToOrder(this)
                            ZStatistics.onViewClick(this, "mine_points_task7")
                        }
                        "827598" -> {
                            //首次审核信息
                            UserAuthentActivity.start(this)
                            ZStatistics.onViewClick(this, "mine_points_task9")
                        }
                        "827599" -> {
                            //司机入会
                            val relation = CommServer.getUserServer().login.relation
                            // A senior VIP goes straight to the join page. A primary carrier first
                            // sees a dialog that leads to authentication. Any other relation gets
                            // no navigation, only the statistic.
                            if (relation.isSeniorVip) {
                                X5WebNoToolBarActivity.startContentUI(this, HttpURLConfig.getWebUrl("form_h5/h5_addUnions/index.html?_t=${System.currentTimeMillis()}#/?isapp=1"))
                            } else if (relation.isPrimaryCarrier) {
                                //跳转实名认证
                                val dialogBuilder = DialogBuilder()
                                        .apply {
                                            setTitle("温馨提示")
                                            setMessageGravity("您尚未完成会员认证，请先完成认证", Gravity.CENTER)
                                            setOKText("去认证")
                                            // Inside apply, this refers to the DialogBuilder, so
                                            // the activity has to be named with the labelled
                                            // this@UsersIntegralTaskActivity; the dialog is
                                            // dismissed after the authentication screen is
                                            // started.
                                            setOkListener { dialog, which ->
                                                UserAuthentActivity.start(this@UsersIntegralTaskActivity)
                                                dialog.dismiss()
                                            }
                                        }

                                // The dialog is shown through the view model, not directly, so it
                                // does not appear if viewModel is null.
                                viewModel?.showDialog(dialogBuilder)
                            }
                        }
                        else -> {

                        }
                    }

                    //点击任务埋点
                    ZStatistics.onViewClick("com.zalravo.user.integral.UsersIntegralTaskActivity","new_mine_points_item","task_id",item.taskCode.toString())
                }
                R.id.tv_fold -> {
                    // The adapter is given the taskCode, not the position, to identify the row
                    // whose expand state changes.
                    adapter.toggleExpandState(item.taskCode)
                }
                else -> {
                }
            }
        }
    }

    @LiveDataMatch(tag = "")
    fun onQueryTaskSuccess(task: PageListIntegral<RspIntegralTask>) {
        val taskDtoList = task.taskDtoList
        // An empty list leaves the adapter untouched, so any rows shown before stay on screen.
        if (!taskDtoList.isEmpty()) {
            val doneList = ArrayList<RspIntegralTask>()
            val undoList = ArrayList<RspIntegralTask>()
            for (item in taskDtoList) {
                // Only completed == 1 counts as done; 0 or any other value puts the task in the
                // unfinished group.
                if (item.completed == 1) {
                    doneList.add(item)
                } else {
                    undoList.add(item)
                }
            }
            // Unfinished tasks come first, then finished ones, and each group keeps its original
            // order. For example, [A done, B open, C done, D open] becomes [B, D, A, C].
            val data = ArrayList<RspIntegralTask>()
            data.addAll(undoList)
            data.addAll(doneList)
            // Replaces the whole list instead of appending to it.
            adapter.setNewData(data)
        }
    }

    companion object {

        /**
         * Lets Java code call UsersIntegralTaskActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, UsersIntegralTaskActivity::class.java)
            // No new-task flag is added, so callers pass an Activity context.
            context.startActivity(intent)
        }
    }
}
