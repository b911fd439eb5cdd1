/*
 * Shows pending work in three tabs (waybill management, information supplements and freeze
 * details), each backed by its own fragment that a CommonTabLayout swaps into a frame container.
 * bindView builds the tabs and fragments, selects the starting tab and may show a banner for
 * following a WeChat service account. initData registers a content observer. On each change, the
 * observer reads the pending-task list, sorts the counts into three result objects, then on the UI
 * thread passes each object to its fragment and sets that tab's badge. onDestroy unregisters the
 * observer, so registration and unregistration bracket the activity's life.
 */
package com.zalravo.home.penging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.req.RspPendingTask
import com.zalravo.comm.socket.ContentObserverListener
import com.zalravo.comm.socket.UriMatcherType
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.home.penging.fragment.PendingMattersFragmentV1
import com.zalravo.home.penging.fragment.PendingMattersFragmentV2
import com.zalravo.home.penging.fragment.PendingMattersFragmentV3
import com.zalravo.home.penging.model.req.RspQueryCarrierDealCount
import com.zalravo.home.penging.model.req.RspQueryUserFreezeCount
import com.zalravo.home.penging.model.req.RspQueryUserPendingMatters
import com.zalravo.user.model.request.ReqQueryBindInfo
import com.zalravo.user.model.request.RspQueryBindInfo

class PendingMattersActivity : BaseActivity<BaseViewModel>() {

    companion object {

        /**
         * Does nothing when the context is null. Otherwise it stores the requested tab position
         * under "index", which bindView reads to pick the starting tab.
         */
        @JvmStatic
        fun start(context: Context?, index: Int) {
            if (context == null) return
            val intent = Intent(context, PendingMattersActivity::class.java)
            intent.putExtra("index", index)
            context?.startActivity(intent)
        }

    }

    /**
     * These are assigned in bindView and read by the observer. A null fragment makes the observer
     * skip both its count update and its badge.
     */
    var fragment1: PendingMattersFragmentV1? = null
    var fragment2: PendingMattersFragmentV2? = null
    var fragment3: PendingMattersFragmentV3? = null

    /**
     * List order is tab order: V1 is tab 0, V2 is tab 1 and V3 is tab 2. This must match the order
     * of the tab entities built in bindView.
     */
    val fragmentList = arrayListOf<Fragment>()


    override fun bindView(bundle: Bundle?) {
        // Falls back to 0 (waybill management) when the activity starts without the extra.
        val intExtra = intent.getIntExtra("index", 0)
        //创建导航实体对象
        val tabEntities = ArrayList<CustomTabEntity>().apply {
            this.add(CommonTabEntity("运单管理"))
            this.add(CommonTabEntity("资料补充"))
            this.add(CommonTabEntity("冻结明细"))
        }

        // Each apply appends the new fragment to fragmentList as it is created, so creation order
        // sets its tab position.
        fragment1 = PendingMattersFragmentV1().apply {
            fragmentList.add(this)
        }
        fragment2 = PendingMattersFragmentV2().apply {
            fragmentList.add(this)
        }
        fragment3 = PendingMattersFragmentV3().apply {
            fragmentList.add(this)
        }
        // Hands over the titles, fragments and container id in one call. The starting tab is
        // selected only after this, so for example an index of 2 opens freeze details.
        findViewById<CommonTabLayout>(R.id.common_tab_layout).setTabData(tabEntities, this, com.example.liblease.R.id.frame_layout, fragmentList)
        findViewById<CommonTabLayout>(R.id.common_tab_layout).currentTab = intExtra

        // Builds the banner text from three parts, with only the bracketed middle part drawn in
        // red.
        findViewById<TextView>(R.id.tv_wx_toast).text = SpannableHepler("关注微信服务号",)
            .append(SpannableHepler.Txt("【红运驿站】", "#FF0000"))
            .append("实时接收运单动态、业务消息与活动通知")
            .builder()

        findViewById<ConstraintLayout>(R.id.ly_gz_wx).setOnClickListener {
            // If no login is stored, Kotlin string templates put the text "null" into the userId
            // and mobile query parameters.
            val rspQueryUserInfo = CommServer.getUserServer().login
            RouterUtils.skipMiniProgram(this, "MINI_PROGRAM_ID", "pagesEntry/entry/entry?subSource=driverCar_unloaded&userId=${rspQueryUserInfo?.userId}&mobile=${rspQueryUserInfo?.mobile}")

        }
        // Shows the follow banner only when bindFlag is not "1". A missing response or a failed
        // cast also counts as not bound. Otherwise the visibility is left as the layout sets it.
        getViewModel(BaseViewModel::class.java).execute(ReqQueryBindInfo()) {
            if(!"1".equals((it.data as? RspQueryBindInfo)?.bindFlag)){
                //需要绑定
                findViewById<ConstraintLayout>(R.id.ly_gz_wx).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Must stay paired with the unregister call in onDestroy, which uses the same observer
     * instance.
     */
    override fun initData() {
        //注册实时统计监听
        UriMatcherType.HandleCountAdd.registerContentObserverByQuery(this, observable)
    }
    /**
     * This is a property initializer, so the observer exists from construction onward. That means
     * it is ready before initData registers it, even though it is declared below initData.
     */
    private val observable = object :
        ContentObserverListener() {
        // Builds new count objects on every change. Any task type missing from the list therefore
        // keeps the object's default value instead of an old count.
        override fun onChangeNew(selfChange: Boolean) {
            val listCount = UriMatcherType.HandleCountAdd.getDataList(
                this@PendingMattersActivity,
                RspPendingTask::class.java
            )
            //运单管理
            val rspQueryCarrierDealCount = RspQueryCarrierDealCount()
            //资料补充
            val rspTweetRspQueryUserPendingMatters = RspQueryUserPendingMatters()

            val rspTweetRspQueryUserFreezeCount = RspQueryUserFreezeCount()


            // A taskCount of null is stored as 0. Unmatched task types are ignored, and if a type
            // appears twice the later entry wins. Example: entries ("201", 3) and ("210", 1) give
            // receiptDealCount 3 and userFreezeCount 1, and every other field keeps its default.
            listCount.forEach { rspPendingTask ->
                when (rspPendingTask.taskType) {
                    "201" -> {
                        rspQueryCarrierDealCount.receiptDealCount = rspPendingTask.taskCount ?: 0
                    }
                    "202" -> {
                        rspQueryCarrierDealCount.exceptiondealCount = rspPendingTask.taskCount ?: 0
                    }
                    "203" -> {
                        rspQueryCarrierDealCount.expressDealCount = rspPendingTask.taskCount ?: 0
                    }
                    "204" -> {
                        rspQueryCarrierDealCount.loadPayDealCount = rspPendingTask.taskCount ?: 0
                    }
                    "205" -> {
                        rspQueryCarrierDealCount.changeAgreeHisCount = rspPendingTask.taskCount ?: 0
                    }
                    "206" -> {
                        rspQueryCarrierDealCount.breachApplyCount = rspPendingTask.taskCount ?: 0
                    }
                    "301" -> {
                        rspQueryCarrierDealCount.shipmentApplyCount = rspPendingTask.taskCount ?: 0
                        // Type 301 is the only case that also copies taskValue along with the
                        // count.
                        rspQueryCarrierDealCount.taskValue = rspPendingTask.taskValue
                    }

                    "221" -> {
                        rspQueryCarrierDealCount.waybillHandCount = rspPendingTask.taskCount ?: 0
                    }
                    "420" -> {
                        rspQueryCarrierDealCount.dispatchOrderPending = rspPendingTask.taskCount ?: 0
                    }
                    "430" -> {
                        rspQueryCarrierDealCount.noInvoiceOrderConfirmCount = rspPendingTask.taskCount?:0
                    }
                    "302" -> {
                        rspQueryCarrierDealCount.waybillDickerCount = rspPendingTask.taskCount ?: 0
                    }

                    "207" -> {
                        rspTweetRspQueryUserPendingMatters.memberPendingNum =
                            rspPendingTask.taskCount ?: 0
                    }
                    "212" -> {
                        rspTweetRspQueryUserPendingMatters.bankNum = rspPendingTask.taskCount ?: 0
                    }
                    "216" -> {
                        rspTweetRspQueryUserPendingMatters.certificatePendingNum =
                            rspPendingTask.taskCount ?: 0
                    }
                    "217" -> {
                        rspTweetRspQueryUserPendingMatters.certificatePendingNum2 =
                            rspPendingTask.taskCount ?: 0
                    }
                    "218" -> {
                        rspTweetRspQueryUserPendingMatters.vehiclePendingNum =
                            rspPendingTask.taskCount ?: 0
                    }
                    "213" -> {
                        rspTweetRspQueryUserPendingMatters.picNum = rspPendingTask.taskCount ?: 0
                    }
                    "214" -> {
                        rspTweetRspQueryUserPendingMatters.contactNum = rspPendingTask.taskCount ?: 0
                    }
                    "210" -> {
                        rspTweetRspQueryUserFreezeCount.userFreezeCount =
                            rspPendingTask.taskCount ?: 0
                    }
                    "211" -> {
                        rspTweetRspQueryUserFreezeCount.vehicleFreezeCount =
                            rspPendingTask.taskCount ?: 0
                    }
                }
            }


            // Fragment and tab updates are posted to the main thread because onChangeNew is not
            // guaranteed to run there.
            runOnUiThread {

                //0 运单管理 1资料补充 2 冻结明细
                fragment1?.apply {
                    setDealCount(rspQueryCarrierDealCount)

                    // A total above 0 shows the number as a badge on tab 0. A total of 0 or less
                    // removes the badge.
                    val allSize = rspQueryCarrierDealCount.allSize()
                    if (allSize > 0) {
                        findViewById<CommonTabLayout>(R.id.common_tab_layout).showMsg(0, allSize)
                    } else {
                        findViewById<CommonTabLayout>(R.id.common_tab_layout).hideMsg(0)
                    }
                }
                fragment2?.apply {
                    setDealCount(rspTweetRspQueryUserPendingMatters)

                    val allSize = rspTweetRspQueryUserPendingMatters.allSize()
                    // The badge position moves down by one when fragment1 is absent. Because
                    // bindView creates all three fragments, this resolves to 1 here.
                    val index = if (fragment1 != null) 1 else 0
                    if (allSize > 0) {
                        findViewById<CommonTabLayout>(R.id.common_tab_layout).showMsg(index, allSize)
                    } else {
                        findViewById<CommonTabLayout>(R.id.common_tab_layout).hideMsg(index)
                    }
                }

                fragment3?.apply {
                    setDealCount(rspTweetRspQueryUserFreezeCount)
                    val allSize = rspTweetRspQueryUserFreezeCount.allSize()
                    // Follows the same rule as the tab above: position 2 when fragment1 exists,
                    // otherwise 1.
                    val index = if (fragment1 != null) 2 else 1
                    if (allSize > 0) {
                        findViewById<CommonTabLayout>(R.id.common_tab_layout).showMsg(index, allSize)
                    } else {
                        findViewById<CommonTabLayout>(R.id.common_tab_layout).hideMsg(index)
                    }
                }
            }


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this call the observer would keep a reference to the destroyed activity and
        // could still fire into its views.
        UriMatcherType.HandleCountAdd.unregisterContentObserver(this, observable)
    }

    override fun getLayout(): Int {
        // Supplies the layout that holds the tab layout, the banner and the fragment container
        // looked up in bindView.
        return R.layout.pending_matters_activity
    }
}
