/*
 * Shows a month's transport reminders in a paged pull-to-refresh list whose header holds a
 * reminder-type grid, a close-all button, a filter entry and a monitored-count label. A single
 * request object carries the month, page and type, and every list load reads from it. Each load
 * also re-queries the reminder configuration, and the @LiveDataMatch methods receive the list and
 * configuration results. Toggling, deleting and closing all each go through a confirmation dialog,
 * and each success reloads the list through onAutoRefresh. The filter screen returns a new request
 * in onActivityResult, which replaces the current one and reloads.
 */
package com.zalravo.reminder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.ui.dialog.DialogBuilder.DialogInterface
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.CalendarUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.widget.GridSpacingItemDecoration
import com.zalravo.reminder.adapter.TransportReminderHomeAdapter
import com.zalravo.reminder.adapter.TransportReminderHomeItemAdapterV1
import com.zalravo.reminder.model.TransportReminderModel
import com.zalravo.reminder.req.RemindConfEnum
import com.zalravo.reminder.req.ReqCloseAllTransportRemind
import com.zalravo.reminder.req.ReqDeleteTransportRemind
import com.zalravo.reminder.req.ReqOpenOrCloseTransportRemind
import com.zalravo.reminder.req.ReqTransportReminder
import com.zalravo.reminder.req.RspTransportReminder

import java.util.Calendar

/**
 *
 * 描述：运输提醒主页面
 */
class TransportReminderHomeActivity : BaseActivity<TransportReminderModel>() {

    companion object {
        @JvmStatic
        fun jumpPage(context: Context) {
            // Starts the page with a plain intent and no extras, so it always opens on the current
            // month.
            context.startActivity(Intent(context, TransportReminderHomeActivity::class.java))
        }
    }

    /**
     * This is a var because onActivityResult swaps in a new instance. The load listener, the
     * dialogs and refreshData read this field when they run, so they pick up the replacement.
     */
    private var reqTransportReminder = ReqTransportReminder()

    /**
     * Set in bindView; onQueryConsignorRemindConfSuccess reads it, so that callback must not run
     * before bindView.
     */
    private lateinit var headerView: View

    /**
     * Kept as a field so the configuration callback can refill the type grid.
     */
    private val itemAdapter = TransportReminderHomeItemAdapterV1()

    override fun getLayout() = R.layout.transport_reminder_home_activity

    override fun initData() {}

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun bindView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucent(this)
        // Inflated without a parent because it is added to the list adapter as a header, not to
        // the activity layout.
        headerView = LayoutInflater.from(this)
            .inflate(R.layout.transport_reminder_home_header, null)
        val backImg = headerView.findViewById<View>(com.zalravo.pluginreact.R.id.back_img)
        val tvFilter = headerView.findViewById<View>(R.id.tvFilter)
        val itemRecycler = headerView.findViewById<RecyclerView>(R.id.recycler_items)
        val tvClose = headerView.findViewById<View>(com.example.liblease.R.id.tvClose)
        val tvTotalLook = headerView.findViewById<TextView>(R.id.tvTotalLook)
        // Defaults the query to the current month, using a four-digit year and a two-digit month.
        reqTransportReminder.yearMonth = CalendarUtil.getDefTime(Calendar.getInstance(), "yyyy-MM")
        val adapter = TransportReminderHomeAdapter()
        val swipeRefreshMoreLayout = findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
        swipeRefreshMoreLayout.setAdapter(adapter, true)
        adapter.setHeaderAndEmpty(false)
        adapter.addHeaderView(headerView)
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        // The listener receives the page to load. Every load, including load-more, also re-queries
        // the configuration, so the type grid and the count refresh each time.
        swipeRefreshMoreLayout.setOnLoadListener2 {
            reqTransportReminder.nowPage = it
            viewModel?.queryData(reqTransportReminder)
            viewModel?.queryConsignorRemindConf()
        }
        swipeRefreshMoreLayout.addOnItemChildClickListener { baseQuickAdapter, view, position ->
            when (view.id) {
                com.example.liblease.R.id.tvClose -> {
                    // The direction of the toggle comes from the tapped label's current text, not
                    // from the row's data.
                    val tvCloseClick = view.findViewById<TextView>(com.example.liblease.R.id.tvClose)
                    val reqOpenOrCloseTransportRemind = ReqOpenOrCloseTransportRemind()
                    val rspTransportReminder =
                        baseQuickAdapter.getItem(position) as RspTransportReminder
                    reqOpenOrCloseTransportRemind.id = rspTransportReminder.remindId
                    reqOpenOrCloseTransportRemind.orderId = rspTransportReminder.orderId
                    // Copied from the row first; the matching branch below overwrites it.
                    reqOpenOrCloseTransportRemind.remindFlag = rspTransportReminder.remindFlag
                    reqOpenOrCloseTransportRemind.yearMonth = reqTransportReminder.yearMonth
                    val openOrClose: String
                    val openOrCloseType: String
                    // The label "开启提醒" sends flag "1" and "关闭提醒" sends "0". Any other label leaves
                    // the dialog with an empty OK text and keeps the row's own flag, but
                    // confirming still sends the request.
                    when (tvCloseClick.text) {
                        "开启提醒" -> {
                            openOrClose = "开启"
                            openOrCloseType = "开启提醒"
                            reqOpenOrCloseTransportRemind.remindFlag = "1"
                        }
                        "关闭提醒" -> {
                            openOrClose = "关闭"
                            openOrCloseType = "关闭提醒"
                            reqOpenOrCloseTransportRemind.remindFlag = "0"
                        }
                        else -> {
                            openOrClose = ""
                            openOrCloseType = ""
                        }
                    }
                    // The request is built before the dialog opens; it is sent only when the user
                    // confirms.
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setMessage("是否$openOrCloseType")
                    dialogBuilder.setOKText(openOrClose)
                    dialogBuilder.setOkListener { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.dismiss()
                        viewModel?.openOrCloseTransportRemind(reqOpenOrCloseTransportRemind)
                    }
                    showDialog(dialogBuilder)
                }
                R.id.tvDelete -> {
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setMessage("是否删除提醒")
                    dialogBuilder.setOKText("删除")
                    dialogBuilder.setOkListener { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.dismiss()
                        // The row is read by position when the user confirms, not when the button
                        // is tapped.
                        val rspTransportReminder =
                            baseQuickAdapter.getItem(position) as RspTransportReminder
                        viewModel?.deleteTransportRemind(
                            ReqDeleteTransportRemind(
                                rspTransportReminder.remindId,
                                rspTransportReminder.orderId,
                                reqTransportReminder.yearMonth
                            )
                        )
                    }
                    showDialog(dialogBuilder)
                }
            }
        }
        // Runs the first load when the view is built.
        swipeRefreshMoreLayout.onAutoRefresh()


        val recyclerItems: RecyclerView = itemRecycler
        // Three columns, each with 20 units of spacing and no edge spacing.
        recyclerItems.layoutManager = GridLayoutManager(this, 3)
        recyclerItems.addItemDecoration(GridSpacingItemDecoration(3, 20, false))

        itemAdapter.bindToRecyclerView(recyclerItems)
        // Tapping a type sets remindType to its bCode and reloads, keeping the month and the other
        // fields.
        itemAdapter.setOnItemClickListener { _, _, position ->
            refreshData(itemAdapter.data[position].bCode)
        }

        bindClickEvent(tvClose)
        bindClickEvent(tvFilter)
        bindClickEvent(backImg)
    }

    /**
     * Changes only remindType on the shared request before reloading.
     */
    private fun refreshData(remindType: String?) {
        reqTransportReminder.remindType = remindType
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    /**
     * Handles the three header views bound at the end of bindView.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            com.example.liblease.R.id.tvClose -> {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setMessage("是否关闭全部提醒")
                dialogBuilder.setOKText("确认关闭")
                dialogBuilder.setOkListener { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                    // Closing all is scoped to the month currently being queried.
                    viewModel?.closeAllTransportRemind(ReqCloseAllTransportRemind(reqTransportReminder.yearMonth))
                }
                showDialog(dialogBuilder)
            }
            R.id.tvFilter -> {
                // Request code 17 is passed, but onActivityResult checks only the result code.
                TransportReminderHomeSearchActivity.jumpPage(this, 17)
            }
            com.zalravo.pluginreact.R.id.back_img -> {
                finish()
            }
            else -> {}
        }
    }

    /**
     * 提醒配置查询成功：刷新提醒类型列表和持续监控数量
     */
    @LiveDataMatch
    fun onQueryConsignorRemindConfSuccess(data: List<RemindConfEnum>?, mConsignorTransportRemind: String?) {
        // Replaces the whole grid with the returned types.
        itemAdapter.setNewData(data)
        // A null count is shown as 0.
        headerView.findViewById<TextView>(R.id.tvTotalLook).text = "持续监控中(${mConsignorTransportRemind ?: "0"})"
    }

    /**
     * 获取列表数据
     */
    @LiveDataMatch(tag = "列表查询")
    fun onListSuccess(data: PageList<RspTransportReminder>) {
        // Hands the page to the layout, which finishes the current refresh or load-more.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
    }

    @LiveDataMatch(tag = "列表查询")
    fun onListError(data: String) {
        showToast(data)
        // Any list error is reported as a load-more failure, including on the first page.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onLoadMoreFail()
    }

    @LiveDataMatch(tag = "开启或关闭提醒")
    fun onOpenOrCloseSuccess() {
        // Each successful action reloads with the current request, so the list, the grid and the
        // count all update.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    @LiveDataMatch(tag = "删除提醒")
    fun onDeleteSuccess() {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    @LiveDataMatch(tag = "关闭全部提醒")
    fun onCloseAllSuccess() {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is acted on; any other result keeps the current request unchanged.
        when (resultCode) {
            RESULT_OK -> {
                // If the search screen returns no data, a fresh request replaces the old one. It
                // does not carry over the month set in bindView or the type chosen in the grid.
                reqTransportReminder =
                    TransportReminderHomeSearchActivity.obtainSelectData(data)
                        ?: ReqTransportReminder()
                findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
            }
        }
    }

}
