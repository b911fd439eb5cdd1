/*
 * Searches tender notices by keyword and shows them in a paged, pull-to-refresh list, where each
 * row button opens the apply, offer or detail screen. The list layout's load listener reads the
 * trimmed search text and asks the view model for a page. Results come back through onQuerySuccess
 * or onQueryError. After each successful page, refreshTimeItem finds the row whose start time
 * comes next, and startTimer posts one delayed task on the list view that redraws that row and
 * then looks for the next one, so the timers form a chain. onDestroy removes the pending task.
 */
package com.zalravo.tender.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.keyboard.KeyboardUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.tender.apply.TenderApplyActivity
import com.zalravo.tender.apply.TenderApplyDetailActivity
import com.zalravo.tender.detail.TenderDetailActivity
import com.zalravo.tender.list.adapter.TenderHomeAdapter3
import com.zalravo.tender.list.model.TenderHomeSearchModel
import com.zalravo.tender.list.req.RspTenderHome
import com.zalravo.tender.list.req.showNoticeFlag
import com.zalravo.tender.offer.TenderOfferActivity
import kotlin.math.abs

class TenderHomeSearchActivity : AbstractLifecycleActivity<TenderHomeSearchModel>() {

    private val swipeRefreshMoreLayout: SwipeRefreshMoreLayout by lazy {
        findViewById(com.example.liblease.R.id.swipeRefreshMoreLayout)
    }
    private val editSearchReturned: EditText by lazy {
        findViewById(R.id.editSearchReturned)
    }
    private val btnSearchReturned: TextView by lazy {
        findViewById(R.id.btnSearchReturned)
    }
    private val btnSearchReturnedClear: ImageView by lazy {
        findViewById(R.id.btnSearchReturnedClear)
    }

    companion object {
        /**
         * Callers pass itemType here; onCreate reads it back under the same "itemType" key,
         * defaulting to 0, and hands it to the adapter and to every list query.
         */
        fun start(context: Context, itemType: Int) {
            context.startActivity(Intent(
                context, TenderHomeSearchActivity::class.java
            ).apply {
                putExtra("itemType", itemType)
            })
        }
    }

    private var itemType = 0
    private var mAdapter = TenderHomeAdapter3()
    /**
     * Holds the one task currently posted on swipeRefreshMoreLayout, so it can be removed before a
     * new one is posted or when the screen is destroyed.
     */
    private var timerTask: Runnable? = null

    override fun onDestroy() {
        // Removing the pending task stops the timer chain, so no row update or rescan runs after
        // the activity is destroyed.
        timerTask?.let { swipeRefreshMoreLayout.removeCallbacks(it) }
        timerTask = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tender_home_search_activity)
        UtilStatus.initStatus(this, -1)
        initEdit()

        val itemType = intent.getIntExtra("itemType", 0)
        mAdapter.setItemTypes(itemType)
        swipeRefreshMoreLayout?.apply {
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(this@TenderHomeSearchActivity))
            addItemDecorationSize(ResUtil.dp2px(7f))

            // The keyword is read on every load, so refreshes and later pages both use whatever
            // text is in the box at that moment, trimmed of spaces.
            setOnLoadListener2 {
                val keyWord = editSearchReturned.text.toString().trim()
                viewModel?.queryList(it, itemType, keyWord)
            }
            addOnItemListener(object : OnItemClickListener() {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // The cast assumes every row in this adapter is an RspTenderHome.
                    val item = adapter?.data?.get(position) as RspTenderHome
                    val vid = view?.id
                    when (vid) {
                        com.zalravo.pluginreact.R.id.button1 -> { //报名
                            // signUpId may be null, and an empty string is passed in its place.
                            TenderApplyActivity.start(
                                this@TenderHomeSearchActivity,
                                item.noticeCode, item.signUpId ?: ""
                            )
                        }
                        com.zalravo.pluginreact.R.id.button2 -> {
                            // Opens the offer screen with the fixed arguments "5" and "1"; the
                            // button5 branch below passes "5" and an empty string instead.
                            TenderOfferActivity.start(
                                this@TenderHomeSearchActivity,
                                item.noticeCode,
                                "5",
                                "1",
                            )
                        }
                        com.zalravo.pluginreact.R.id.button3 -> { //报价
                            // view is the clicked button itself, so this lookup returns that same
                            // view, and the check below goes by the label it currently shows.
                            val tvTitle = view!!.findViewById<TextView>(com.zalravo.pluginreact.R.id.button3)
                            // The offer screen opens only when the label is one of the quote or
                            // adjust-quote labels (first, second or third round, or plain); any
                            // other label makes the click do nothing.
                            if (tvTitle.text in listOf(
                                    "第一轮报价",
                                    "第二轮报价",
                                    "第三轮报价",
                                    "报价",
                                    "调整第一轮报价",
                                    "调整第二轮报价",
                                    "调整第三轮报价"
                                ) || tvTitle.text == "调整报价"
                            ) {
                                // Unlike the fixed-state branches, this one passes the row's own
                                // state.
                                TenderOfferActivity.start(
                                    this@TenderHomeSearchActivity,
                                    item.noticeCode,
                                    item.state,
                                    ""
                                )
                            }
                        }
                        R.id.button5 -> {
                            TenderOfferActivity.start(
                                this@TenderHomeSearchActivity,
                                item.noticeCode,
                                "5",
                                ""
                            )
                        }
                        com.zalravo.pluginreact.R.id.tv_look_detail -> {
                            TenderApplyDetailActivity.start(
                                this@TenderHomeSearchActivity,
                                item.noticeCode, item.signUpId ?: ""
                            )
                        }
                    }
                }

                override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {
                    val item = adapter?.data?.get(position) as RspTenderHome
                    // Tapping the row body, not a button, opens the detail screen, with a flag
                    // computed from the item by showNoticeFlag.
                    TenderDetailActivity.start(
                        this@TenderHomeSearchActivity, item.noticeCode, item.showNoticeFlag()
                    )
                }
            })

            // Starts the first load as soon as the screen opens, while the search box is still
            // empty.
            onAutoRefresh()
        }
    }

    private fun initEdit() {
        //实时获取搜索内容
        putDisposable(RxTextView.textChanges(editSearchReturned)
            .map { it.toString() }
            .subscribe {
                // The clear icon is shown only while the box has text.
                btnSearchReturnedClear.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        )
        //响应键盘回车搜索
        editSearchReturned.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideKeyboard(editSearchReturned)
                val keyword = editSearchReturned.text.toString().trim()
                // An empty keyword stops a keyboard search and shows a toast built from the
                // field's hint; the search button below has no such check.
                if (keyword.isEmpty()) {
                    showDialogToast("请输入${editSearchReturned.hint}")
                } else {
                    swipeRefreshMoreLayout.onAutoRefresh()
                }
                // Returning true consumes the search action; any other action returns false and
                // gets the default handling.
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
        //搜索按钮点击事件
        UtilRxView.clicks(btnSearchReturned, 1000) {
            // A button tap refreshes even when the box is empty, and the load listener reads the
            // keyword at that moment.
            swipeRefreshMoreLayout.onAutoRefresh()
        }
    }

    @LiveDataMatch
    fun onQuerySuccess(data: PageList<RspTenderHome>) {
        swipeRefreshMoreLayout?.onRefreshCompale(data)
        // Values 0 and 2 rebuild the timer chain for the rows now in the adapter; any other value
        // posts no timer.
        when (itemType) {
            0 -> {
                refreshTimeItem()
            }
            2 -> {
                refreshTimeItem()
            }
        }

    }

    private fun refreshTimeItem() {
        // millisTime starts as the scan's start time and is turned into the scan's duration plus
        // 1000 below.
        var millisTime = System.currentTimeMillis()
        var minPosition = 0
        var minLong = 0L //最近的未开始时间
        // Picks the row with the earliest start time still in the future. minLong stays 0 when no
        // row qualifies, and on ties the lower index wins because the comparison is strict.
        mAdapter.data.forEachIndexed { ind, item ->
            val time = mAdapter.dateToStamp(item.startTime)
            //difTime为正值说明没有开始
            val difTime = time - System.currentTimeMillis()
            if (difTime > 0 && (minLong == 0L || minLong > time)) {
                minLong = time
                minPosition = ind
            }
        }
        val currentTime = System.currentTimeMillis()
        // For example, if the scan starts at 10,000 and ends at 10,030, then millisTime = 30 +
        // 1000 = 1030.
        millisTime = currentTime - millisTime + 1000
        //leftTime为正值说明没有开始
        val leftTime = minLong - currentTime
        // If the chosen row started during the scan, say leftTime = -200, which is inside 1030,
        // its row is redrawn after 200 ms. With no future row, minLong is 0, so leftTime is
        // roughly minus the current epoch time, far outside the window, and no timer is posted.
        if (leftTime < 0 && abs(leftTime) < millisTime) {
            //已经开始，配合列表构建耗时时间再次刷新该条数据
            startTimer(abs(leftTime), minPosition)
        } else if (leftTime > 0) {
            startTimer(leftTime, minPosition)
        }
    }

    private fun startTimer(activeTime: Long, position: Int) {
        println("postDelayed --- $activeTime")
        // A timer already posted is removed first, so only one chain runs at a time.
        timerTask?.let { swipeRefreshMoreLayout.removeCallbacks(it) }
        val task = Runnable {
            // Redraws the row whose start time has arrived, then rescans. That row now has difTime
            // ≤ 0 and is skipped, so the next future start gets scheduled.
            mAdapter.notifyItemChanged(position)
            refreshTimeItem()
        }
        timerTask = task
        // activeTime is the delay in milliseconds, taken from leftTime or its absolute value.
        swipeRefreshMoreLayout?.postDelayed(task, activeTime)
    }

    @LiveDataMatch
    fun onQueryError() {
        // The handler takes no arguments, so every failed query is reported to the layout the same
        // way, as a failed load-more.
        swipeRefreshMoreLayout?.onLoadMoreFail()
    }
}
