/*
 * Collects order search criteria and opens a result screen chosen by the search type in the
 * launching intent. The criteria are origin and destination city lists, a loading time window, the
 * inputName text and a remark filter. The two grids render the address lists held in the shared
 * searchData. Tapping a grid item opens OrderRouteChoosePathActivity for a result, and
 * onActivityResult replaces the matching list and rebuilds that grid. Time pickers feed
 * onTimeSelect, which keeps the start time before the end time. On search, the form fields are
 * copied into searchData before the result activity starts.
 */
package com.zalravo.plugin.order.source.search.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.isNotEmpty
import com.zalravo.comm.data.entity.getLastECity
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.widget.pickerview.TimePickerUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.route.activity.OrderRouteChoosePathActivity
import com.zalravo.plugin.order.source.search.adapter.OrderMainSearchRouteAdapter
import com.zalravo.plugin.order.source.search.entity.OrderSourceSearchData
import com.zalravo.plugin.order.source.search.entity.setOrderSourceSearchData
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

/**首页运单搜索页面
 */
class OrderSourceSearchActivity : BaseActivity<BaseViewModel>(), View.OnClickListener {
    private val recyclerStart: RecyclerView by lazy { findViewById(R.id.recycler_start) }
    private val recyclerEnd: RecyclerView by lazy { findViewById(R.id.recycler_end) }
    private val chooseStartTime: InputViewClick by lazy { findViewById(R.id.choose_start_time) }
    private val chooseEndTime: InputViewClick by lazy { findViewById(R.id.choose_end_time) }
    private val inputName: InputViewEdit by lazy { findViewById(R.id.input_name) }
    private val btnSearch: Button by lazy { findViewById(R.id.btn_commit) }
    private val imgPreset: ImageView by lazy { findViewById(R.id.img_preset) }
    /**
     * Read from the intent once, on first access, and defaults to SEARCH_ALL when the extra is
     * absent.
     */
    private val searchType: Int by lazy { intent.getIntExtra(EXTRA_SEARCH_TYPE, SEARCH_ALL) }

    /**
     * These initial instances are replaced in initRecyclerStart and initRecyclerEnd before any
     * data is set, so only the replacements ever hold rows.
     */
    private var adapterStart = OrderMainSearchRouteAdapter()
    private var adapterEnd = OrderMainSearchRouteAdapter()
    /**
     * Single instance for the whole screen: the chooser results and delete buttons mutate its
     * address lists, and the search button fills its remaining fields before it is handed to a
     * result screen.
     */
    private val searchData = OrderSourceSearchData()

    override fun getLayout(): Int = R.layout.order_main_search_route_activity

    override fun bindView(savedInstanceState: Bundle?) {
        initView()
    }

    override fun initData() {
        // The page key "sshyy" is reused by the click tracking and the cache entry written on
        // search.
        ZStatistics.pageTrackMap(this, "sshyy")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_commit -> {
                // This runs before the result screen starts, so that screen receives the current
                // contents of the four inputs.
                searchData.setOrderSourceSearchData(
                    inputName.content,
                    chooseStartTime.content,
                    chooseEndTime.content,
                    findViewById<EditText>(R.id.et_order_filter).text.toString()
                )
                // An unknown type matches no branch, so no result screen opens,
                // though the search data is still written and tracking and cache calls still run.
                when (searchType) {
                    SEARCH_ALL -> OrderSourceSearchResultAllActivity.start(this, searchData)
                    SEARCH_NORMAL, SEARCH_BATCH, SEARCH_CARPOOL -> OrderSourceSearchResultTypeActivity.start(
                        this, searchData, searchType
                    )
                }
                // The last argument is "1" when the remark filter EditText has text and "0" when
                // it is empty.
                ZStatistics.onViewClick(
                    "sshyy",
                    "sshyy_ss",
                    "ispickordremark",
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_order_filter).text.toString())) "0" else "1"
                )
                AppCacheManager.putCache("zczy_startpage","sshyy")
                AppCacheManager.putCache("zczy_viewsource","3")
            }
        }
    }

    private fun initView() {
        initRecyclerStart()
        initRecyclerEnd()
        chooseStartTime.setListener(startTimeListener)
        chooseEndTime.setListener(endTimeListener)
        btnSearch.setOnClickListener(this)
    }

    private fun initRecyclerStart() {
        recyclerStart.apply {
            // Each grid shows four address chips per row.
            layoutManager = GridLayoutManager(this@OrderSourceSearchActivity, 4)
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            isFocusable = false
            addOnItemTouchListener(onStartItemListener)
        }
        adapterStart = OrderMainSearchRouteAdapter()
        recyclerStart.adapter = adapterStart
        setStartData()
    }

    private fun initRecyclerEnd() {
        recyclerEnd.apply {
            layoutManager = GridLayoutManager(this@OrderSourceSearchActivity, 4)
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            isFocusable = false
            addOnItemTouchListener(onEndItemListener)
        }
        adapterEnd = OrderMainSearchRouteAdapter()
        recyclerEnd.adapter = adapterEnd
        setEndData()
    }

    /**
     * Applies a picked date to one side of the time window, and only accepts it if it stays
     * strictly ordered against the other side. For example, a start of 09:00 is rejected when the
     * end is 08:00 or 09:00 on the same day, and the previous start is kept. If the other field
     * cannot be turned into a calendar, the pick is accepted unchecked.
     */
    private fun onTimeSelect(isStart: Boolean, date: Date) {
        if (isStart) {
            // Formatting and parsing both use TIME_TYPE, so seconds are dropped before the
            // comparison.
            val startTime = DateUtil.getFormatTime(date, TIME_TYPE)
            val endTime = chooseEndTime.content
            val startCalendar = StringUtil.toCalendar(startTime, TIME_TYPE)
            val endCalendar = StringUtil.toCalendar(endTime, TIME_TYPE)
            if (endCalendar != null) {
                if (endCalendar.after(startCalendar)) {
                    chooseStartTime.content = startTime
                } else {
                    showToast("开始时间必须小于结束时间")
                }
            } else {
                chooseStartTime.content = startTime
            }
        } else {
            val startTime = chooseStartTime.content
            val endTime = DateUtil.getFormatTime(date, TIME_TYPE)
            val startCalendar = StringUtil.toCalendar(startTime, TIME_TYPE)
            val endCalendar = StringUtil.toCalendar(endTime, TIME_TYPE)
            if (startCalendar != null) {
                // If the picked end somehow yields no calendar, this check fails and the toast is
                // shown instead of storing it.
                if (endCalendar?.after(startCalendar) == true) {
                    chooseEndTime.content = endTime
                } else {
                    showToast("结束时间必须大于开始时间")
                }
            } else {
                chooseEndTime.content = endTime
            }
        }
    }

    /**
     * A list copy is passed to the adapter, so later edits to searchData only show after this
     * method runs again. One blank ECityAddress is appended only when there are no start
     * addresses.
     */
    private fun setStartData() {
        val list = ArrayList<ECityAddress>()
        list.addAll(searchData.startAddressList)
        if (list.size < 1) list.add(ECityAddress())
        adapterStart.setNewData(list)
    }

    private fun setEndData() {
        val list = ArrayList<ECityAddress>()
        list.addAll(searchData.endAddressList)
        // Unlike the start grid, a blank entry is appended whenever fewer than three destinations
        // exist. For example, two addresses give three rows, while three or more give no blank
        // row.
        if (list.size < 3) list.add(ECityAddress())
        adapterEnd.setNewData(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed chooser leaves both address lists untouched.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_START_TIME -> {
                // Clearing first makes the chooser's result replace the previous selection instead
                // of adding to it.
                searchData.startAddressList.clear()
                val result = OrderRouteChoosePathActivity.obtainResult(data)
                searchData.startAddressList.addAll(result)
                setStartData()
            }
            REQUEST_END_TIME -> {
                searchData.endAddressList.clear()
                val result = OrderRouteChoosePathActivity.obtainResult(data)
                searchData.endAddressList.addAll(result)
                setEndData()
            }
        }
    }

    private val startTimeListener = object : InputViewClick.Listener() {
        override fun onClick(viewId: Int, view: InputViewClick, content: String) {
            // The picker opens at the current start value, or with a null time when the field does
            // not parse.
            TimePickerUtil.showComm(
                this@OrderSourceSearchActivity,
                "装货开始时间",
                StringUtil.toCalendar(chooseStartTime.content, TIME_TYPE)?.timeInMillis
            ){ onTimeSelect(true, it) }
        }
    }

    private val endTimeListener = object : InputViewClick.Listener() {
        override fun onClick(viewId: Int, view: InputViewClick, content: String) {
            TimePickerUtil.showComm(
                this@OrderSourceSearchActivity,
                "装货结束时间",
                StringUtil.toCalendar(chooseEndTime.content, TIME_TYPE)?.timeInMillis
            ){ onTimeSelect(false, it) }
        }
    }

    private val onStartItemListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Empty addresses are filtered out so only real selections are passed to the chooser
            // as its current state. Any tap in the start grid opens the chooser.
            val list =
                searchData.startAddressList.mapNotNull { if (it.isNotEmpty()) it else null }.toMutableList()
            OrderRouteChoosePathActivity.start(this@OrderSourceSearchActivity,
                "起始地", list, false, REQUEST_START_TIME)
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            // The clicked row is cast from the adapter's items and removed from searchData by
            // equality. The grid is then rebuilt, since the adapter holds its own list copy.
            val address = adapter.getItem(position) as ECityAddress
            when (view.id) {
                R.id.btn_delete -> {
                    searchData.startAddressList.remove(address)
                    setStartData()
                }
            }
        }
    }

    private val onEndItemListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Only rows whose getLastECity() returns null open the destination chooser; taps on
            // other rows do nothing here.
            val endAddress = adapter.getItem(position) as ECityAddress
            if (endAddress.getLastECity() == null) {
                val list =
                    searchData.endAddressList.mapNotNull { if (it.isNotEmpty()) it else null }.toMutableList()
                // The start and end choosers differ in title, in request code and in this flag,
                // which is false for the start chooser.
                OrderRouteChoosePathActivity.start(this@OrderSourceSearchActivity,
                    "目的地", list, true, REQUEST_END_TIME)
            }
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val address = adapter.getItem(position) as ECityAddress
            when (view.id) {
                R.id.btn_delete -> {
                    // Removing a destination can bring the count below three, and setEndData then
                    // adds the blank row back.
                    searchData.endAddressList.remove(address)
                    setEndData()
                }
            }
        }
    }

    companion object {

        private const val EXTRA_SEARCH_TYPE = "extra_search_type"
        /**
         * These four values select the result screen in onClick: SEARCH_ALL goes to the
         * all-results activity and the other three go to the typed one with the type passed along.
         */
        const val SEARCH_ALL = 0
        const val SEARCH_NORMAL = 1
        const val SEARCH_BATCH = 2
        const val SEARCH_CARPOOL = 3
        /**
         * These codes tag the start and destination chooser results so onActivityResult knows
         * which list to replace.
         */
        private const val REQUEST_START_TIME = 51
        private const val REQUEST_END_TIME = 52
        /**
         * The same pattern formats picked dates and parses field contents, so stored strings
         * round-trip through toCalendar.
         */
        private const val TIME_TYPE = "yyyy-MM-dd HH:mm"


        @JvmStatic
        @JvmOverloads
        fun start(fragment: Fragment, searchType: Int = SEARCH_ALL) {
            val intent = Intent(fragment.context, OrderSourceSearchActivity::class.java).apply {
                putExtra(EXTRA_SEARCH_TYPE, searchType)
            }
            fragment.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun start(fragment: Context, searchType: Int = SEARCH_ALL) {
            val intent = Intent(fragment, OrderSourceSearchActivity::class.java).apply {
                putExtra(EXTRA_SEARCH_TYPE, searchType)
            }
            fragment.startActivity(intent)
        }
    }
}
