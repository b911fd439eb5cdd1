/*
 * Shows a given set of routes as a six-column grid sorted by route number, and lets the user tick
 * routes one at a time or all at once before sending the ticked list back. The routes come in
 * through the ROUTE_LINE_DATA extra, are sorted, and are handed to the adapter, which keeps track
 * of what is ticked. The select-all checkbox and per-item taps both change that ticked state, and
 * confirm returns the adapter's ticked routes under CHECKED_DATA, which callers read with
 * obtainData. Tapping an item opens that route's detail screen in check mode.
 */
package com.zalravo.tender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.tender.adapter.TenderLookUpAdapter
import com.zalravo.tender.req.RouteInfo

/**
 * 按序号查找
 */
class TenderLookUpActivity : BaseActivity<BaseViewModel>(), View.OnClickListener {
    companion object {
        const val ROUTE_LINE_DATA = "routeLineData"

        /**
         * Same value as the search screen's request code for opening route details.
         */
        const val ROUTE_REQUEST_CODE = 33
        /**
         * 线路详情返回值
         */
        const val CHECKED_DATA = "checkedData"
        /**
         * 跳转页面
         * @param activity Activity
         * @param routeLineData ArrayList<RouteInfo>  线路数据
         */
        @JvmStatic
        fun jumpPage(
            activity: Activity,
            routeLineData: ArrayList<RouteInfo>,
            requestCode: Int
        ) {
            activity.startActivityForResult(Intent(activity, TenderLookUpActivity::class.java).apply {
                // 报价线路数据
                putExtra(ROUTE_LINE_DATA, routeLineData)
            }, requestCode)
        }

        @JvmStatic
        fun obtainData(intent: Intent?): ArrayList<RouteInfo>? {
            // Null when the intent is null or holds no CHECKED_DATA list.
            return intent?.getParcelableArrayListExtra(CHECKED_DATA)
        }
    }

    private val tenderLookUpAdapter = TenderLookUpAdapter()
   // 报价线路数据
    private var routeLineData : ArrayList<RouteInfo> = ArrayList()

    override fun getLayout(): Int {
        return R.layout.activity_tender_quote_route_look
    }

    override fun bindView(bundle: Bundle?) {
        // Throws if the caller started this screen without the route list, so jumpPage is the
        // expected entry point.
        routeLineData = intent.getParcelableArrayListExtra(ROUTE_LINE_DATA)!!
        initView()
    }

    private fun initView(){
        findViewById<AppToolber>(R.id.toolbar).setTitle("按序号查找")
        tenderLookUpAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        tenderLookUpAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
            tenderLookUpAdapter.setChecked(position)
            val checkedData = tenderLookUpAdapter.getCheckedData()
            // The select-all box follows the item taps: with 3 of 3 routes ticked it shows
            // selected, and with 2 of 3 it clears.
            findViewById<ImageView>(R.id.checkbox).isSelected = checkedData.size == tenderLookUpAdapter.data.size
        }
        tenderLookUpAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val item = tenderLookUpAdapter.getItem(position) as RouteInfo
            TenderBiddingRouteDetailActivity.jumpPage(this@TenderLookUpActivity,item.routeId,true,requestCode = ROUTE_REQUEST_CODE)
        }
        // Sorts by number, not text, so route numbers "10", "2", "9" come out as 2, 9, 10; any
        // route number that is not an integer makes toInt throw here.
        if (routeLineData.size > 1) {
            routeLineData.sortBy {
                it.routeNumber.toInt()
            }
        }
        // The adapter receives the sorted list itself, so positions in click callbacks match the
        // sorted order.
        tenderLookUpAdapter.setNewData(routeLineData)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = tenderLookUpAdapter
            // Six routes per row.
            layoutManager = GridLayoutManager(this@TenderLookUpActivity,6)
            addItemDecoration(
                CommItemDecoration.createVertical(
                    this.context,
                    ResUtil.getResColor(R.color.white),
                    ResUtil.dp2px(16f)
                )
            )
        }
        findViewById<TextView>(R.id.tvLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRight).setOnClickListener(this)
        findViewById<ImageView>(R.id.checkbox).setOnClickListener {
            // Flips the box first and then applies its new state to every item, so one tap either
            // ticks all routes or clears them all.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                // 全选
                tenderLookUpAdapter.checkedAll()
            } else {
                tenderLookUpAdapter.unCheckedAll()
            }
        }

        // The bottom bar with select-all and confirm is shown only when there is at least one
        // route.
        if (routeLineData.size > 0) {
            ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.llBottom), true)
        } else {
            ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.llBottom), false)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvLeft -> {
                finish()
            }
            R.id.tvRight -> {
                // The ticked routes are put on this screen's own launching intent and returned
                // with RESULT_OK.
                intent.putParcelableArrayListExtra(CHECKED_DATA, tenderLookUpAdapter.getCheckedData())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {
                return
            }
        }
    }
}
