/*
 * Shows the outcome of a traffic-violation query for one RViolationUI: three summary counts above
 * a pull-to-refresh list. The start method passes the RViolationUI in as a JSON string, and the
 * lazy data property parses it back. initData and every pull-to-refresh send that same object to
 * the view model's query. onQuerySuccess, marked with LiveDataMatch, takes the resulting
 * JsonRecords.Result, stops the refresh indicator, fills the counts and replaces the list.
 */
package com.zalravo.plugin.driver.peccancy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.peccancy.adapter.DriverPeccancyResultAdapter
import com.zalravo.plugin.driver.peccancy.model.DriverPeccancyResultModel
import com.zalravo.plugin.driver.peccancy.model.JsonRecords
import com.zalravo.plugin.driver.peccancy.model.RViolationUI

class DriverPeccancyResultActivity : BaseActivity<DriverPeccancyResultModel>() {
    companion object {
        private const val EXTRA_DATA: String = "extra_data"

        @JvmStatic
        fun start(context: Context, data: RViolationUI) {
            val it = Intent(context, DriverPeccancyResultActivity::class.java)
            // The object travels as a JSON string, so the receiving side must parse it back into
            // the same RViolationUI type.
            it.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            context.startActivity(it)
        }
    }

    /**
     * Read lazily on first use, after the intent is available; any null from parsing becomes a
     * default RViolationUI, so query never gets null.
     */
    private val data by lazy { JsonUtil.toJsonObject(intent.getStringExtra(EXTRA_DATA), RViolationUI::class.java) ?: RViolationUI() }

    /**
     * These views are looked up on first access, so they work only once the content view
     * containing these ids is in place.
     */
    private val tvUnHandleCount by lazy { findViewById<TextView>(R.id.tv_un_handle_count) }
    private val tvFineCount by lazy { findViewById<TextView>(R.id.tv_fine_count) }
    private val tvDeductionCount by lazy { findViewById<TextView>(R.id.tv_deduction_count) }

    /**
     * swipe_target is the content-view id that the SwipeToLoadLayout library looks for inside its
     * layout.
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.swipe_target) }
    private val adapterList: DriverPeccancyResultAdapter by lazy { DriverPeccancyResultAdapter() }
    private val swipeToLoadLayout by lazy { findViewById<SwipeToLoadLayout>(R.id.swipe_to_load_layout) }

    override fun getLayout(): Int {
        return R.layout.driver_peccancy_result_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        initTitle()
        initListView()
    }

    override fun initData() {
        // This is the first load; its result comes back through onQuerySuccess, just like a
        // refresh does.
        getViewModel()?.query(data)
    }

    // An empty value is shown as a dash in the neutral color
    private fun setCount(textView: TextView, count: String) {
        if (count.isEmpty()) {
            textView.setTextColor(ResUtil.getResColor(R.color.text_33))
            textView.text = "—"
        } else {
            textView.setTextColor(ResUtil.getResColor(R.color.text_orange))
            textView.text = count
        }
    }

    private fun initListView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.isFocusable = false
        recyclerView.addItemDecoration(SpaceItemDecoration(ResUtil.getResDimensionPixelOffset(R.dimen.divider_7)))
        // The empty view carries the hint shown when the list has no rows to display.
        adapterList.emptyView = CommEmptyView.creator(this, R.drawable.base_list_empty_ic_def, R.string.driver_peccancy_result_empty_hint)
        recyclerView.adapter = adapterList
        // A refresh repeats the query with the unchanged data, and the new result replaces the old
        // one rather than adding to it.
        swipeToLoadLayout.setOnRefreshListener {
            getViewModel()?.query(data)
        }
    }

    @LiveDataMatch
    fun onQuerySuccess(result: JsonRecords.Result?) {
        // The refresh indicator is stopped before the branch, so it ends whether or not a result
        // arrived.
        swipeToLoadLayout.isRefreshing = false
        if (result != null) {
            // Each summary field is checked on its own, so one empty field shows "--" while the
            // others show their values.
            if (result.count.isEmpty()) {
                tvUnHandleCount.setTextColor(ResUtil.getResColor(R.color.text_33))
                setCount(tvUnHandleCount, "--")
            } else {
                tvUnHandleCount.setTextColor(ResUtil.getResColor(R.color.text_orange))
                setCount(tvUnHandleCount, result.count)
            }
            if (result.totalprice.isEmpty()) {
                tvFineCount.setTextColor(ResUtil.getResColor(R.color.text_33))
                setCount(tvFineCount, "--")
            } else {
                tvFineCount.setTextColor(ResUtil.getResColor(R.color.text_orange))
                setCount(tvFineCount, result.totalprice)
            }
            if (result.totalscore.isEmpty()) {
                tvDeductionCount.setTextColor(ResUtil.getResColor(R.color.text_33))
                setCount(tvDeductionCount, "--")
            } else {
                tvDeductionCount.setTextColor(ResUtil.getResColor(R.color.text_orange))
                setCount(tvDeductionCount, result.totalscore)
            }
            // The adapter's rows are replaced with this result's list.
            adapterList.setNewData(result.list)
        } else {
            // With no result, all three counts show "--" and the list is cleared.
            tvUnHandleCount.setTextColor(ResUtil.getResColor(R.color.text_33))
            setCount(tvUnHandleCount, "--")
            tvFineCount.setTextColor(ResUtil.getResColor(R.color.text_33))
            setCount(tvFineCount, "--")
            tvDeductionCount.setTextColor(ResUtil.getResColor(R.color.text_33))
            setCount(tvDeductionCount, "--")
            adapterList.setNewData(null)
        }
    }

    private fun initTitle() {

    }
}
