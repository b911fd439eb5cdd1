/*
 * Lets the user edit order search filters (cargo name, loading time window, start and end places,
 * and a preset-only flag) and returns them to the caller as JSON. The caller launches it through
 * start(), which stores an OrderSearchDataV2 as a JSON extra. The activity reads that extra into
 * searchData, edits it in place through the lists, pickers and toggle, and on search writes it
 * back into the same intent as the result. The caller reads the result with obtainData(). Place
 * lists are filled through OrderRouteChoosePathActivity and return through onActivityResult.
 */
package com.zalravo.plugin.order.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.getLastECity
import com.zalravo.comm.data.entity.isNotEmpty
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.widget.pickerview.TimePickerUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.search.bean.OrderSearchDataV2
import com.zalravo.plugin.order.source.route.activity.OrderRouteChoosePathActivity
import com.zalravo.plugin.order.source.search.adapter.OrderMainSearchRouteAdapter

import java.util.Date

/**
 * All edits go to the single searchData instance. The adapters only show copies of its address
 * lists, made by setStartData and setEndData.
 */
class OrderSearchActivityV2 : BaseActivity<BaseViewModel>() {

    private val recyclerStart by lazy<RecyclerView> { findViewById(R.id.recycler_start) }
    private val recyclerEnd by lazy<RecyclerView> { findViewById(R.id.recycler_end) }
    private val inputName by lazy<InputViewEdit> { findViewById(R.id.input_name) }
    private val chooseStartTime by lazy<InputViewClick> { findViewById(R.id.choose_start_time) }
    private val chooseEndTime by lazy<InputViewClick> { findViewById(R.id.choose_end_time) }
    private val btnSearch by lazy<Button> { findViewById(R.id.btn_commit) }
    private val btnPreset by lazy<View> { findViewById(R.id.view_preset) }
    private val imgPreset by lazy<ImageView> { findViewById(R.id.img_preset) }

    /**
     * These initial adapters are replaced in initRecyclerStart and initRecyclerEnd before any data
     * is set, so the ones that count are those attached there.
     */
    private var adapterStart = OrderMainSearchRouteAdapter()
    private var adapterEnd = OrderMainSearchRouteAdapter()

    /**
     * Built on first access from the launch intent. It falls back to an empty OrderSearchDataV2
     * when the extra is missing or JsonUtil returns null, so later code never has to handle null.
     */
    private val searchData : OrderSearchDataV2 by lazy {
        val stringExtra = intent.getStringExtra(EXTRA_SEARCH_DATA)
        if (stringExtra != null) {
            val toJsonObject = JsonUtil.toJsonObject(stringExtra, OrderSearchDataV2::class.java)
            if (toJsonObject != null) {
                toJsonObject
            } else {
                OrderSearchDataV2()
            }
        } else {
            OrderSearchDataV2()
        }
    }

    override fun getLayout() = R.layout.order_search_activity_v2

    /**
     * initView runs first: it attaches the adapters and fills them from searchData, then the name
     * and preset state are restored.
     */
    override fun bindView(bundle: Bundle?) {
        initView()
        inputName.setContent(searchData.cargoName)
        // The preset icon's selected state is kept equal to presetFlag. Later toggles read
        // imgPreset.isSelected rather than the flag.
        imgPreset.setSelected(StringUtil.isTrue(searchData.presetFlag))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks leave the current lists untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_START_TIME -> {
                    // The list is replaced, not merged. The chooser was given the current
                    // non-empty entries, so its result is the full new selection.
                    searchData.startAddress.clear()
                    val result = OrderRouteChoosePathActivity.obtainResult(data)
                    searchData.startAddress.addAll(result)
                    setStartData()
                }

                REQUEST_END_TIME -> {
                    searchData.endAddress.clear()
                    val result = OrderRouteChoosePathActivity.obtainResult(data)
                    searchData.endAddress.addAll(result)
                    setEndData()
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        initRecyclerStart()
        initRecyclerEnd()
        chooseStartTime.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The picker opens on the time already shown. toCalendar gives null for empty or
                // unparseable text, which passes null as the initial time.
                TimePickerUtil.showComm(this@OrderSearchActivityV2, "装货开始时间", StringUtil.toCalendar(chooseStartTime.getContent(), TIME_TYPE)?.timeInMillis) {
                    onTimeSelect(true, it)
                }
            }
        })
        chooseEndTime.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                TimePickerUtil.showComm(this@OrderSearchActivityV2, "装货结束时间", StringUtil.toCalendar(chooseEndTime.getContent(), TIME_TYPE)?.timeInMillis) {
                    onTimeSelect(false, it)
                }
            }
        })
        // Tapping toggles the flag between "1" and an empty string. The notice dialog only shows
        // when the flag is switched on.
        btnPreset.setOnClickListener {
            if (imgPreset.isSelected) {
                imgPreset.setSelected(false)
                searchData.presetFlag = ""
            } else {
                imgPreset.setSelected(true)
                searchData.presetFlag = "1"
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setTitle("温馨提示")
                dialogBuilder.setHideCancel(true)
                dialogBuilder.setMessage("勾选后只能搜索到预挂单类型的运单,\n如需查询普通运单可取消勾选")
                dialogBuilder.setGravity(Gravity.CENTER)
                dialogBuilder.setOKText("我知道了")
                showDialog(dialogBuilder)
            }
        }
        // Cargo name and times are read from the widgets only here. The address lists and preset
        // flag were already updated in searchData as the user changed them.
        btnSearch.setOnClickListener {
            searchData.cargoName = inputName.getContent()
            searchData.despatchStart = chooseStartTime.getContent()
            searchData.despatchEnd = chooseEndTime.getContent()
            // The extra is written into the intent that launched this activity, under the same
            // key, so obtainData reads it back the same way start() wrote it.
            intent.putExtra(EXTRA_SEARCH_DATA, JsonUtil.toJson(searchData))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 初始化始发地列表
     */
    private fun initRecyclerStart() {
        val recyclerView = recyclerStart
        // Four place chips per row.
        val layoutManager = GridLayoutManager(this, 4)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(true)
        recyclerView.setFocusable(false)
        // Any tap on a start item, including the blank placeholder, opens the chooser. It passes
        // only entries that pass isNotEmpty, so the placeholder is never sent.
        recyclerView.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                OrderRouteChoosePathActivity.start(
                    this@OrderSearchActivityV2,
                    ResUtil.getResString(R.string.order_route_choose_path_title_start),
                    ArrayList(searchData.startAddress.filter { isNotEmpty(it) }),
                    false,
                    REQUEST_START_TIME
                )
            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                super.onItemChildClick(adapter, view, position)
                // Child clicks come from views inside an item. Only the delete button changes
                // data.
                val item = adapter.getItem(position) as ECityAddress
                if (view.id == R.id.btn_delete) {
                    // The item is removed from searchData by equality, then the list is rebuilt.
                    // If it was the last one, the blank placeholder comes back.
                    searchData.startAddress.remove(item)
                    setStartData()
                }
            }
        })
        adapterStart = OrderMainSearchRouteAdapter()
        recyclerView.setAdapter(adapterStart)
        setStartData()
    }

    /**
     * 初始化目的地列表
     */
    private fun initRecyclerEnd() {
        val recyclerView = recyclerEnd
        val layoutManager = GridLayoutManager(this, 4)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(true)
        recyclerView.setFocusable(false)
        recyclerView.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as ECityAddress
                // The chooser opens only when getLastECity() returns null for the tapped item.
                // Tapping other end items does nothing here.
                if (item.getLastECity() == null) {
                    OrderRouteChoosePathActivity.start(
                        this@OrderSearchActivityV2,
                        ResUtil.getResString(R.string.order_route_choose_path_title_start),
                        ArrayList(searchData.endAddress.filter { isNotEmpty(it) }),
                        true,
                        REQUEST_END_TIME
                    )
                }
            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                super.onItemChildClick(adapter, view, position)
                val item = adapter.getItem(position) as ECityAddress
                if (view.id == R.id.btn_delete) {
                    searchData.endAddress.remove(item)
                    setEndData()
                }
            }
        })
        adapterEnd = OrderMainSearchRouteAdapter()
        recyclerView.setAdapter(adapterEnd)
        setEndData()
    }

    /**
     * 选择时间
     */
    private fun onTimeSelect(isStart: Boolean, date: Date) {
        // The picked date is formatted with TIME_TYPE and parsed back, so both bounds are compared
        // at minute precision.
        if (isStart) {
            val timeStart = DateUtil.getFormatTime(date, TIME_TYPE)
            val timeEnd = chooseEndTime.getContent()
            val calendarStart = StringUtil.toCalendar(timeStart, TIME_TYPE)
            val calendarEnd = StringUtil.toCalendar(timeEnd, TIME_TYPE)
            // A new start is accepted when no end is set, or when the end is strictly later.
            // Example: with an end of 09:00, a start of 08:30 is kept, but 09:00 or 10:00 shows
            // the toast and the old start stays.
            if (calendarEnd != null) {
                if (calendarEnd.after(calendarStart)) {
                    chooseStartTime.setContent(timeStart)
                } else {
                    showToast("开始时间必须小于结束时间")
                }
            } else {
                chooseStartTime.setContent(timeStart)
            }
        } else {
            val timeStart = chooseStartTime.getContent()
            val timeEnd = DateUtil.getFormatTime(date, TIME_TYPE)
            val calendarStart = StringUtil.toCalendar(timeStart, TIME_TYPE)
            val calendarEnd = StringUtil.toCalendar(timeEnd, TIME_TYPE)
            // This mirrors the start check. With no parseable start, any end is taken. Otherwise
            // the end must be strictly after the start, so an end equal to the start is rejected.
            if (calendarStart != null) {
                if (calendarEnd != null && calendarEnd.after(calendarStart)) {
                    chooseEndTime.setContent(timeEnd)
                } else {
                    showToast("结束时间必须大于开始时间")
                }
            } else {
                chooseEndTime.setContent(timeEnd)
            }
        }
    }

    /**
     * 设置始发地数据
     */
    private fun setStartData() {
        // The adapter gets a copy, so later changes to searchData.startAddress only show after
        // another setStartData call.
        val list = ArrayList<ECityAddress>()
        list.addAll(searchData.startAddress)
        // An empty start list shows one blank placeholder item as the entry point to the chooser.
        // Once any place exists, no placeholder is added.
        if (list.size < 1) {
            list.add(ECityAddress())
        }
        adapterStart.setNewData(list)
    }


    /**
     * 设置目的地数据
     */
    private fun setEndData() {
        val list = ArrayList<ECityAddress>()
        list.addAll(searchData.endAddress)
        // The end list keeps a blank slot while it holds 0, 1 or 2 places. At 3 or more, no slot
        // is added. Example: 2 places give 3 items, 3 places give 3 items.
        if (list.size < 3) {
            list.add(ECityAddress())
        }
        adapterEnd.setNewData(list)
    }

    companion object {

        /**
         * The same key carries the input JSON into this activity and the result JSON back out.
         */
        private const val EXTRA_SEARCH_DATA = "extra_search_data"

        /**
         * These two codes tell the start-list chooser result from the end-list chooser result in
         * onActivityResult.
         */
        private const val REQUEST_START_TIME = 51

        private const val REQUEST_END_TIME = 52

        /**
         * This pattern is used both to format picked dates and to parse the shown times. Values
         * that do not match it parse as null.
         */
        private const val TIME_TYPE = "yyyy-MM-dd HH:mm"

        @JvmStatic
        fun start(activity: Activity, data: OrderSearchDataV2, requestCode: Int) {
            val i = Intent(activity, OrderSearchActivityV2::class.java)
            i.putExtra(EXTRA_SEARCH_DATA, JsonUtil.toJson(data))
            activity.startActivityForResult(i, requestCode)
        }

        /**
         * Returns an empty OrderSearchDataV2 when the intent is null, the extra is absent, or
         * parsing returns null. This matches the fallback used for searchData.
         */
        fun obtainData(intent: Intent?): OrderSearchDataV2 {
            return if (intent != null) {
                val stringExtra = intent.getStringExtra(EXTRA_SEARCH_DATA)
                if (stringExtra != null) {
                    val toJsonObject = JsonUtil.toJsonObject(stringExtra, OrderSearchDataV2::class.java)
                    if (toJsonObject != null) {
                        toJsonObject
                    } else {
                        OrderSearchDataV2()
                    }
                } else {
                    OrderSearchDataV2()
                }
            } else {
                OrderSearchDataV2()
            }
        }

    }
}
