/*
 * Shows the message home screen: a four-column grid of message categories filled from the view
 * model's listData, plus a toolbar action that marks every message as read. bindView sets up the
 * toolbar and the grid, and the grid setup asks the view model for message counts. When that
 * result arrives through the LiveDataMatch callback, the refresh indicator is cleared and the grid
 * is redrawn. Tapping a MessageMenuItem opens UserMessageListActivityV3 for that category and
 * records a click statistic for two of the types.
 */
package com.zalravo.user.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.user.message.adapter.UserMessageMainAdapterV3
import com.zalravo.user.message.entity.MessageMenuItem
import com.zalravo.user.message.model.UserMessageMainModelV3
import com.zalravo.user.message.model.UserMessageType
import com.zalravo.user.message.model.entity.EventRefreshMessageList

class UserMessageMainActivityV3 : BaseActivity<UserMessageMainModelV3>() {

    /**
     * Views are looked up lazily on first use, so nothing here may touch them before the layout
     * from getLayout is in place.
     */
    private val appToolber by lazy { findViewById<AppToolber>(com.zalravo.libtools.R.id.appToolber) }
    private val recyclerMessageMain by lazy { findViewById<RecyclerView>(com.zalravo.comm.R.id.swipe_target) }
    private val swipeToLoadLayout by lazy { findViewById<SwipeToLoadLayout>(com.zalravo.pluginreact.R.id.swipe_to_load_layout) }
    private val mAdapter by lazy { UserMessageMainAdapterV3() }

    override fun bindView(bundle: Bundle?) {
        initToolBar()
        initRecycler()
    }

    override fun initData() {
        // The adapter gets the view model's listData here. No new list is passed later, so
        // onGetAllMsgCountSuccess only redraws what the adapter already holds.
        mAdapter.setNewData(viewModel?.listData)
        swipeToLoadLayout.setRefreshing(true)
    }

    private fun initToolBar() {
        appToolber.setRightOnClickListener {
            // Asks "Mark all messages as read?" first. Only the OK button calls readTipsByType and
            // logs the message&allreaded click.
            DialogBuilder().apply {
                setMessage("确认标记全部消息为已读吗？")
                setOkListener { dialog, _ ->
                    dialog.dismiss()
                    viewModel?.readTipsByType()
                    ZStatistics.onViewClick(this@UserMessageMainActivityV3, "message&allreaded")
                }
            }.let {
                showDialog(it)
            }
        }
    }

    private fun initRecycler() {
        recyclerMessageMain.apply {
            layoutManager = GridLayoutManager(this@UserMessageMainActivityV3, 4)
            addOnItemTouchListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Items that are not MessageMenuItem are ignored. Every menu item opens its
                    // list, but only the 活动奖励 and 系统消息 types log a statistic.
                    adapter.getItem(position).let {
                        if (it is MessageMenuItem) {
                            UserMessageListActivityV3.start(this@UserMessageMainActivityV3, it.name, it.informType)
                            if (it.informType == UserMessageType.活动奖励) {
                                ZStatistics.onViewClick(this@UserMessageMainActivityV3, "message&activity")
                            } else if (it.informType == UserMessageType.系统消息) {
                                ZStatistics.onViewClick(this@UserMessageMainActivityV3, "message&system")
                            }
                        }
                    }
                }
            })
        }
        // 类型 0 占一格，其余占满一行
        mAdapter.setSpanSizeLookup(BaseQuickAdapter.SpanSizeLookup { gridLayoutManager, i ->
            mAdapter.getItemViewType(i).let {
                if (it == 0) 1 else 4
            }
        })
        recyclerMessageMain.adapter = mAdapter
        viewModel?.getAllMsgCount()
    }

    @LiveDataMatch
    fun onGetAllMsgCountSuccess() {
        // Stops the spinner that initData started before the grid is redrawn.
        swipeToLoadLayout.setRefreshing(false)
        mAdapter.notifyDataSetChanged()
    }

    @RxBusEvent(from = "刷新 消息 主页面 数据啊")
    fun onEventRefreshMessageList(event: EventRefreshMessageList) {
        swipeToLoadLayout.setRefreshing(true)
    }

    companion object {

        /**
         * 启动消息主页面
         */
        @JvmStatic
        fun start(context: Context?) {
            // A null context returns without starting anything.
            context ?: return
            Intent(context, UserMessageMainActivityV3::class.java)
                    .let {
                        context.startActivity(it)
                    }
        }
    }

    override fun getLayout(): Int {
        return com.drasazo.zhwl_android.R.layout.user_message_main_activity_v3
    }
}
