/*
 * Shows one tab of a paged tender list, where the tab is an itemType integer read from the
 * fragment arguments and passed both to the adapter and to every page query.
 * SwipeRefreshMoreLayout drives loading: it asks TenderHomeModel.queryList for a page, and the
 * result comes back through onQuerySuccess, which hands it to the layout. For item types 0 and 2,
 * each result also schedules a delayed redraw of the row whose start time comes next, and that
 * callback schedules the following one. Row buttons and row taps open the apply, offer,
 * apply-detail or detail screens, and apply or offer success events reload the list.
 */
package com.zalravo.tender.list.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.liblease.R
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.tender.apply.TenderApplyActivity
import com.zalravo.tender.apply.TenderApplyDetailActivity
import com.zalravo.tender.detail.TenderDetailActivity
import com.zalravo.tender.event.EventTenderApplySuccess
import com.zalravo.tender.event.EventTenderOfferSuccess
import com.zalravo.tender.list.adapter.TenderHomeAdapter3
import com.zalravo.tender.list.model.TenderHomeModel
import com.zalravo.tender.list.req.RspTenderHome
import com.zalravo.tender.list.req.showNoticeFlag
import com.zalravo.tender.offer.TenderOfferActivity
import io.reactivex.disposables.Disposable
import kotlin.math.abs

class TenderHomeFragment : AbstractLifecycleFragment<TenderHomeModel>() {

    companion object {
        /**
         * Stores itemType under the "itemType" key that initData reads back; a fragment built
         * without it falls back to 0, the same as ITEM_TYPE_ONE.
         */
        fun newFragment(itemType: Int): TenderHomeFragment {
            val fragment = TenderHomeFragment()
            val bundle = Bundle()
            bundle.putInt("itemType", itemType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Of these three values, onQuerySuccess schedules start-time redraws only for
         * ITEM_TYPE_ONE and ITEM_TYPE_THREE.
         */
        const val ITEM_TYPE_ONE = 0
        const val ITEM_TYPE_TWO = 1
        const val ITEM_TYPE_THREE = 2
    }

    /**
     * Its data list is what refreshTimeItem scans and what the click handlers index by position.
     */
    private val mAdapter = TenderHomeAdapter3()
    private var itemType = 0
    private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null
    private var subscribe : Disposable?= null

    override fun getLayout(): Int = R.layout.tender_home_fragment

    override fun initData(view: View?) {
        itemType = arguments?.getInt("itemType") ?: 0
        mAdapter.setItemTypes(itemType)
        swipeRefreshMoreLayout =  view?.findViewById(R.id.swipeRefreshMoreLayout)
        swipeRefreshMoreLayout?.apply {
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(activity))
            addItemDecorationSize(ResUtil.dp2px(7f))
            // The layout supplies the page number; the answer arrives later through
            // onQuerySuccess, not as a return value.
            setOnLoadListener2 { nowPage -> viewModel?.queryList(nowPage, itemType) }
            addOnItemListener(object : OnItemClickListener() {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Positions whose item is not an RspTenderHome are ignored.
                    val data = adapter.data[position]
                    if (data !is RspTenderHome) return
                    when (view.id) {
                        R.id.button1 -> TenderApplyActivity.start(this@TenderHomeFragment.context, data.noticeCode, data.signUpId ?: "");// 去报名
                        // button2 and button5 both send a fixed state of "5" and differ only in
                        // the last argument.
                        R.id.button2 -> TenderOfferActivity.start(this@TenderHomeFragment.context, data.noticeCode, "5", "1");
                        R.id.button3 -> {
                            val button3 = view.findViewById<TextView>(R.id.button3)
                            // The offer screen opens only when the button's current label is one
                            // of these seven; any other label makes the click do nothing.
                            if (button3.text == "第一轮报价" || button3.text ==  "第二轮报价" || button3.text ==  "第三轮报价"
                                    || button3.text ==  "报价" || button3.text ==  "调整第一轮报价" || button3.text ==  "调整第二轮报价"
                                    || button3.text ==  "调整第三轮报价") {
                                when (button3.text) {
                                    "调整报价" -> return

                                    else -> {
                                        // Unlike button2 and button5, this sends the row's own
                                        // state.
                                        TenderOfferActivity.start(this@TenderHomeFragment.context,data.noticeCode, data.state, "")// 报价
                                        return
                                    }
                                }
                            }
                        }
                        R.id.button4 -> TenderApplyDetailActivity.start(this@TenderHomeFragment.context, data.noticeCode, data.signUpId ?: "");// 报名信息
                        R.id.button5 -> TenderOfferActivity.start(this@TenderHomeFragment.context,data.noticeCode, "5", "")
                    }
                }

                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val data = adapter.data[position]
                    if (data !is RspTenderHome) return
                    TenderDetailActivity.start(this@TenderHomeFragment.context, data.noticeCode, data.showNoticeFlag())
                }
            })
            // Triggers the first page load as soon as the view is set up.
            onAutoRefresh()
        }
    }

    @LiveDataMatch
    fun onQuerySuccess(data : PageList<RspTenderHome>?) {
        // On a failed or unsuccessful request the model sends null here.
        swipeRefreshMoreLayout?.onRefreshCompale(data)
        when (itemType) {
            ITEM_TYPE_ONE -> refreshTimeItem()
            ITEM_TYPE_THREE -> refreshTimeItem()
        }
    }

    /**
     * 找出开始时间最近的条目，到时刷新该条目
     */
    private fun refreshTimeItem() {
        stopTimer()
        // Taken before the scan so that l1 below can measure how long the scan took.
        val currentTimeMillis = System.currentTimeMillis()
        var minTime: Long = 0
        var minPosition = -1
        for ((index, data) in mAdapter.data.withIndex()) {
            val stampToDate = mAdapter.dateToStamp(data.startTime)
            // A row counts as upcoming when its start is after the cached server time, not the
            // device clock.
            if (stampToDate - CommServer.getCacheServer().systemTime > 0L) {
                // A minTime of 0 means no row has been chosen yet; the strict comparison keeps the
                // earliest start, and the first index wins on ties.
                if (minTime == 0L || minTime > stampToDate) {
                    minTime = stampToDate
                    minPosition = index
                }
            }
        }
        var l1 = System.currentTimeMillis()
        // The delay is measured on the device clock; a start 5000 ms ahead gives l2 = 5000 and a
        // 5000 ms timer.
        var l2 = minTime - l1
        l1 = l1 - currentTimeMillis
        // A negative l2 means the device clock is already past that start. For example, if the
        // scan took 300 ms and l2 = -800, then 800 < 1300 and the row is redrawn in 800 ms. When
        // no row is upcoming, minTime stays 0, so l2 is about minus the current time and no timer
        // starts. When l2 is exactly 0, no timer starts either.
        if (l2 < 0) {
            l2 = abs(l2)
            if (l2 < l1 + 1000) {
                startTimer(l2, minPosition)
            }
        } else if (l2 > 0) {
            startTimer(l2, minPosition)
        }
    }

    private fun startTimer(activeTime: Long, position : Int) {
        println("postDelayed --- $activeTime")
        // Posting on the layout view runs the callback on its thread; it redraws the row, then
        // rescans to schedule the next start.
        swipeRefreshMoreLayout?.postDelayed({
            mAdapter.notifyItemChanged(position)
            refreshTimeItem()
        }, activeTime)
    }

    private fun stopTimer() {
        subscribe?.dispose()
        subscribe = null
    }

    @LiveDataMatch
    fun onQueryError() {
        swipeRefreshMoreLayout?.onLoadMoreFail()
    }

    @RxBusEvent(from = "")
    fun onEventTenderApplySuccess(event: EventTenderApplySuccess) {//报名成功
        // Reloads from the first page so that rows changed by the apply screen show their new
        // state.
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    @RxBusEvent(from = "")
    fun onEventTenderOfferSuccess(event: EventTenderOfferSuccess) {// 报价成功
        swipeRefreshMoreLayout?.onAutoRefresh()
    }


}
