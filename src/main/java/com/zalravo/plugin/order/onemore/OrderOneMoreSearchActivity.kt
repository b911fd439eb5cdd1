/*
 * Lets the user edit order search criteria (start cities, end cities, a cargo name and a preset
 * flag) and hands them back to the caller. start() serialises an OrderOneMoreData to JSON in the
 * launching intent, and searchData parses it lazily on first use. The two city grids and their
 * click listeners read and change that single searchData instance. Picking cities opens
 * OrderRouteChoosePathActivity and replaces the matching list in onActivityResult. The commit
 * button writes searchData back into the intent as the result, and the caller reads it through
 * obtainData().
 */
package com.zalravo.plugin.order.onemore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.getLastECity
import com.zalravo.comm.data.entity.isNotEmpty
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.onemore.bean.OrderOneMoreData
import com.zalravo.plugin.order.source.route.activity.OrderRouteChoosePathActivity
import com.zalravo.plugin.order.source.search.adapter.OrderMainSearchRouteAdapter

/**
 * @package : com.zalravo.plugin.order.onemore
 * @description : 选择查询条件
 */
class OrderOneMoreSearchActivity : BaseActivity<BaseViewModel?>(), View.OnClickListener {

    companion object {

        /**
         * The same key carries the criteria both into this screen and back out in the result
         * intent.
         */
        private const val EXTRA_SEARCH_DATA = "extra_search_data"

        private const val REQUEST_START_TIME = 51

        private const val REQUEST_END_TIME = 52

        /**
         * The caller receives the edited criteria in its onActivityResult under the given
         * requestCode and can decode them with obtainData().
         */
        @JvmStatic
        fun start(activity: Activity, data: OrderOneMoreData, requestCode: Int) {
            val intent = Intent(activity, OrderOneMoreSearchActivity::class.java)
            intent.putExtra(EXTRA_SEARCH_DATA, JsonUtil.toJson(data))
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Falls back to a fresh default object when the intent is null, the extra is missing, or
         * JsonUtil cannot parse it, so callers never receive null.
         */
        @JvmStatic
        fun obtainData(intent: Intent?): OrderOneMoreData {
            intent?.getStringExtra(EXTRA_SEARCH_DATA)?.let {
                JsonUtil.toJsonObject(it, OrderOneMoreData::class.java)?.let{ data ->
                    return data
                }
            }
            return OrderOneMoreData()
        }

    }

    private val recyclerStart: RecyclerView by lazy { findViewById(R.id.recycler_start) }

    private val recyclerEnd: RecyclerView by lazy { findViewById(R.id.recycler_end) }

    private val inputName: InputViewEdit by lazy { findViewById(R.id.input_name) }

    private val btnSearch: Button by lazy { findViewById(R.id.btn_commit) }

    private val btnPreset: View by lazy { findViewById(R.id.view_preset) }

    private val imgPreset: ImageView by lazy { findViewById(R.id.img_preset) }

    /**
     * This initial instance is replaced in initRecyclerStart() before any data is set on it.
     */
    private var adapterStart = OrderMainSearchRouteAdapter()

    private var adapterEnd = OrderMainSearchRouteAdapter()

    /**
     * Uses the same parsing and fallback as obtainData(). Every edit on this screen changes this
     * one object, and it is what gets returned on commit.
     */
    private val searchData: OrderOneMoreData by lazy { intent?.getStringExtra(EXTRA_SEARCH_DATA)?.let { JsonUtil.toJsonObject(it, OrderOneMoreData::class.java)?.let { data -> return@lazy data } }?: OrderOneMoreData() }

    /**
     * A tap on any start cell opens the chooser. Only entries that pass isNotEmpty are sent as the
     * current selection.
     */
    private val onStartItemListener: OnItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // 选择起点城市
            OrderRouteChoosePathActivity.start(
                this@OrderOneMoreSearchActivity,
                ResUtil.getResString(R.string.order_route_choose_path_title_start),
                searchData.startAddress.filter { isNotEmpty(it) },
                false,
                REQUEST_START_TIME
            )
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            // The delete button removes the first matching entry from searchData, then the grid is
            // rebuilt so its padding is applied again.
            val address = adapter.getItem(position) as ECityAddress
            if (view.id == R.id.btn_delete) {
                // 删除
                searchData.startAddress.remove(address)
                setStartData()
            }
        }
    }

    private val onEndItemListener: OnItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // 添加
            val data = adapter.getItem(position) as ECityAddress
            // The chooser opens only when getLastECity() on the tapped item returns null. A tap on
            // any other cell does nothing.
            if (data.getLastECity() == null){
                // 选择终点城市
                OrderRouteChoosePathActivity.start(
                    this@OrderOneMoreSearchActivity,
                    ResUtil.getResString(R.string.order_route_choose_path_title_start),
                    searchData.endAddress.filter { isNotEmpty(it) },
                    true,
                    REQUEST_END_TIME
                )
            }
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val address = adapter.getItem(position) as ECityAddress
            if(view.id == R.id.btn_delete){
                // 删除
                searchData.endAddress.remove(address)
                setEndData()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_one_more_search_activity
    }

    /**
     * Runs after the layout is set. It wires the grids and listeners, then fills the name field
     * and preset state from the passed-in criteria.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        initView()
        inputName.setContent(searchData.cargoName)
        // The checked look is the only UI record of the flag. onClick toggles it together with
        // presetFlag.
        imgPreset.isSelected = StringUtil.isTrue(searchData.presetFlag)
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.view_preset -> {
                // Switches the flag between "" and "1" so that the image's selected state and
                // searchData stay in step.
                if (imgPreset.isSelected) {
                    imgPreset.isSelected = false
                    searchData.presetFlag = ""
                } else {
                    imgPreset.isSelected = true
                    searchData.presetFlag = "1"
                }
            }
            R.id.btn_commit -> {
                val name = inputName.content
                searchData.cargoName = name
                // Reuses the launching intent, overwriting the same extra with the updated JSON. A
                // back press returns without this result.
                intent.putExtra(EXTRA_SEARCH_DATA, JsonUtil.toJson(searchData))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initView() {
        initRecyclerStart()
        initRecyclerEnd()
        btnPreset.setOnClickListener(this)
        btnSearch.setOnClickListener(this)

    }

    private fun initRecyclerStart() {
        // Each grid shows four cells per row.
        recyclerStart.layoutManager = GridLayoutManager(this, 4)
        recyclerStart.setHasFixedSize(true)
        recyclerStart.isNestedScrollingEnabled = true
        recyclerStart.isFocusable = false
        recyclerStart.addOnItemTouchListener(onStartItemListener)
        adapterStart = OrderMainSearchRouteAdapter()
        recyclerStart.adapter = adapterStart
        setStartData()
    }

    private fun initRecyclerEnd() {
        recyclerEnd.layoutManager = GridLayoutManager(this, 4)
        recyclerEnd.setHasFixedSize(true)
        recyclerEnd.isNestedScrollingEnabled = true
        recyclerEnd.isFocusable = false
        recyclerEnd.addOnItemTouchListener(onEndItemListener)
        adapterEnd = OrderMainSearchRouteAdapter()
        recyclerEnd.adapter = adapterEnd
        setEndData()
    }

    /**
     * Shows a copy of the list. When there are no start cities, one blank ECityAddress is shown so
     * the grid is never empty. That blank cell is not added to searchData.
     */
    private fun setStartData() {
        val list: MutableList<ECityAddress> = ArrayList()
        list.addAll(searchData.startAddress)
        if (list.size < 1) {
            list.add(ECityAddress())
        }
        adapterStart.setNewData(list)
    }

    private fun setEndData() {
        val list: MutableList<ECityAddress> = ArrayList()
        list.addAll(searchData.endAddress)
        // A blank cell is added only while there are fewer than three end cities. For example, 2
        // cities show 3 cells, while 3 or 4 cities show exactly 3 or 4.
        if (list.size < 3) {
            list.add(ECityAddress())
        }
        adapterEnd.setNewData(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser leaves the current lists unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_START_TIME -> {
                    // The chooser's result replaces the whole list rather than adding to it, so
                    // any entries it leaves out are dropped.
                    searchData.startAddress.clear()
                    searchData.startAddress.addAll(OrderRouteChoosePathActivity.obtainResult(data))
                    setStartData()
                }
                REQUEST_END_TIME -> {
                    searchData.endAddress.clear()
                    searchData.endAddress.addAll(OrderRouteChoosePathActivity.obtainResult(data))
                    setEndData()
                }
            }
        }
    }

}
