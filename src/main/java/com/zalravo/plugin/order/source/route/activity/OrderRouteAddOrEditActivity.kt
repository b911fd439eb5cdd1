/*
 * Edits one regular route: a list of start places, a list of end places, and an optional vehicle
 * type and length. It submits the route through the view model. `start` puts an `RspRunlineItem`
 * into the intent as JSON. `mReq` converts it once into a `ReqAddOrEditRunline`, the single
 * mutable state that every handler reads and changes in place. Tapping a grid opens
 * `OrderRouteChoosePathActivity` with the current places. `onActivityResult` replaces that list,
 * and `setStartData`/`setEndData` rebuild the grid and re-check the commit button. View model
 * results arrive through the `@LiveDataMatch` methods, which fill the two selectors or close the
 * screen after a successful save.
 */
package com.zalravo.plugin.order.source.route.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.bean.req.RspQueryVehicleLengthDict
import com.zalravo.plugin.order.source.bean.req.RspQueryVehicleTypeDict
import com.zalravo.plugin.order.source.list.view.OrderSelectView
import com.zalravo.plugin.order.source.route.model.OrderRouteAddModel
import com.zalravo.plugin.order.source.route.req.ReqAddOrEditRunline
import com.zalravo.plugin.order.source.route.req.ReqRunLineItem
import com.zalravo.plugin.order.source.route.req.RspRunlineItem
import com.zalravo.plugin.order.source.route.req.toECityAddress
import com.zalravo.plugin.order.source.route.req.toReqAddOrEditRunline
import com.zalravo.plugin.order.source.search.adapter.OrderMainSearchRouteAdapter

class OrderRouteAddOrEditActivity : BaseActivity<OrderRouteAddModel>() {

    companion object {

        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_TITLE = "extra_title"
        /**
         * These request codes tell `onActivityResult` which list, start or end, the picker result
         * replaces.
         */
        private const val REQUEST_START_CODE = 35
        private const val REQUEST_END_CODE = 36

        @JvmStatic
        fun obtainData(intent: Intent?): RspRunlineItem {
            return intent?.getStringExtra(EXTRA_DATA)?.run {
                com.zalravo.comm.utils.json.JsonUtil.toJsonObject(this, RspRunlineItem::class.java)
            } ?: RspRunlineItem()
        }

        @JvmStatic
        fun start(fragment: Fragment, title: String, data: RspRunlineItem?, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.context, OrderRouteAddOrEditActivity::class.java).also {
                it.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
                it.putExtra(EXTRA_TITLE, title)
            }, requestCode)
        }

    }

    private val recyclerStart: RecyclerView by lazy { findViewById(R.id.recycler_start) }
    private val recyclerEnd: RecyclerView by lazy { findViewById(R.id.recycler_end) }
    private val typeView: OrderSelectView<String> by lazy { findViewById(R.id.select_1) }
    private val lengthView: OrderSelectView<String> by lazy { findViewById(R.id.select_2) }
    private val btnCommit: Button by lazy { findViewById(R.id.btn_commit) }

    /**
     * This placeholder instance is replaced in `initRecyclerStart` before any data is set on it.
     * The same applies to `adapterEnd` in `initRecyclerEnd`.
     */
    private var adapterStart: OrderMainSearchRouteAdapter = OrderMainSearchRouteAdapter()

    private var adapterEnd: OrderMainSearchRouteAdapter = OrderMainSearchRouteAdapter()

    /**
     * Attached as an item touch listener on the start grid. A plain click on any cell, whatever
     * its position, opens the picker with every current start place. A click on a cell's
     * `btn_delete` child removes the matching place.
     */
    private val onStartItemListener = object : OnItemClickListener() {

        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            OrderRouteChoosePathActivity.start(this@OrderRouteAddOrEditActivity, "起始地", mReq.runlineListStart.map {
                it.toECityAddress()
            }, true, REQUEST_START_CODE)

            ZStatistics.onViewClick(this@OrderRouteAddOrEditActivity, "source_RoutineDetail_RouteStart")
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            (adapter.getItem(position) as ECityAddress).let {

                // Missing codes become empty strings before they are compared with the stored
                // item's codes.
                val province = it.pro?.areaCode ?: ""
                val city = it.city?.areaCode ?: ""
                val area = it.area?.areaCode ?: ""

                when (view.id) {
                    R.id.btn_delete -> {
                        var deleteItem: ReqRunLineItem? = null
                        // Matches on all three codes and removes only the first match. For
                        // example, a cell with codes P/C/A removes the first item whose
                        // provinceCode is P, cityCode is C and areaCode is A. If nothing matches,
                        // the list is unchanged, but the grid is still rebuilt.
                        for (item in mReq.runlineListStart) {
                            if (province == item.provinceCode && city == item.cityCode && area == item.areaCode) {
                                deleteItem = item
                                break
                            }
                        }
                        deleteItem?.let { mReq.runlineListStart.remove(it) }
                        setStartData()
                    }
                }
            }

        }

    }

    /**
     * Mirrors `onStartItemListener` for the end grid, the end list and `REQUEST_END_CODE`.
     */
    private val onEndItemListener = object : OnItemClickListener() {

        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            OrderRouteChoosePathActivity.start(this@OrderRouteAddOrEditActivity, "目的地", mReq.runlineListEnd.map {
                it.toECityAddress()
            }, true, REQUEST_END_CODE)

            ZStatistics.onViewClick(this@OrderRouteAddOrEditActivity, "source_RoutineDetail_RouteEnd")
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            (adapter.getItem(position) as ECityAddress).let {

                val province = it.pro?.areaCode ?: ""
                val city = it.city?.areaCode ?: ""
                val area = it.area?.areaCode ?: ""

                when (view.id) {
                    R.id.btn_delete -> {
                        var deleteItem: ReqRunLineItem? = null
                        for (item in mReq.runlineListEnd) {
                            if (province == item.provinceCode && city == item.cityCode && area == item.areaCode) {
                                deleteItem = item
                                break
                            }
                        }
                        deleteItem?.let { mReq.runlineListEnd.remove(it) }
                        setEndData()
                    }
                }
            }

        }

    }

    /**
     * Built lazily from the intent on first use, which is during `bindView` through
     * `setStartData`. All later edits change this same object, and it is the object sent by
     * `addOrEditRunline`.
     */
    private val mReq: ReqAddOrEditRunline by lazy {
        obtainData(intent).toReqAddOrEditRunline()
    }

    private val mTitle: String by lazy {
        intent?.getStringExtra(EXTRA_TITLE) ?: ""
    }

    override fun getLayout(): Int {
        return R.layout.order_route_add_activity
    }

    override fun bindView(bundle: Bundle?) {
        findViewById<AppToolber>(R.id.appToolber).setTitle(mTitle)

        initRecyclerStart()
        initRecyclerEnd()

        typeView.apply {
            // Type is kept as one "/"-joined string. The split drops empty segments, so ""
            // preselects nothing and "A//B" preselects A and B.
            setSelectItem(mReq.vehicleType.split("/").filter { it.isNotEmpty() })
            setListener {
                // Each selected value is prefixed with "/", then the leading slash is removed. For
                // example, [A, B] becomes "/A/B" and then "A/B". An empty selection leaves "".
                val builder = StringBuffer()
                it.forEach { type ->
                    builder.append("/").append(type)
                }
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(0)
                }
                mReq.vehicleType = builder.toString()

                ZStatistics.onViewClick(this@OrderRouteAddOrEditActivity, "source_RoutineDetail_type")
            }
        }
        lengthView.apply {
            // Same "/"-joined format as vehicleType, applied to the length selector.
            setSelectItem(mReq.vehicleLength.split("/").filter { it.isNotEmpty() })
            setListener {
                val builder = StringBuffer()
                it.forEach { type ->
                    builder.append("/").append(type)
                }
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(0)
                }
                mReq.vehicleLength = builder.toString()

                ZStatistics.onViewClick(this@OrderRouteAddOrEditActivity, "source_RoutineDetail_type")
            }
        }

        bindClickEvent(btnCommit)

        ZStatistics.pageTrackMap(this@OrderRouteAddOrEditActivity, "tjcplx_fzc")
    }

    override fun initData() {
        // Requests both vehicle dictionaries. The answers come back through `onQueryVehicleLength`
        // and `onQueryVehicleType`.
        viewModel?.queryVehicleInfo()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.btn_commit -> {

                ZStatistics.onViewClick("tjcplx_fzc", "tjcplx_fzc_qrtj")

                // With neither type nor length chosen, the route is submitted at once. Otherwise a
                // confirmation dialog shows the choices, with an empty one shown as "不限". The
                // route is submitted only from the OK button, and cancelling leaves `mReq` as it
                // was.
                if (TextUtils.isEmpty(mReq.vehicleLength) && TextUtils.isEmpty(mReq.vehicleType)) {
                    viewModel?.addOrEditRunline(mReq)
                } else {

                    val typeLength = if (TextUtils.isEmpty(mReq.vehicleLength)) "不限" else mReq.vehicleLength
                    val typeText = if (TextUtils.isEmpty(mReq.vehicleType)) "不限" else mReq.vehicleType

                    DialogBuilder().also { builder ->
                        builder.title = "提示"
                        builder.message = "您好，您已选择车型：$typeText；车长：$typeLength 可能会影响常跑路线货源量，请知悉。"
                        builder.gravity = Gravity.CENTER
                        builder.cancelText = "取消"
                        builder.setOkListener { di, _ ->
                            di?.dismiss()
                            viewModel?.addOrEditRunline(mReq)
                        }
                        showDialog(builder)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker does not return `RESULT_OK`, so the current list is kept.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_START_CODE -> {
                    // The picker was opened with the current list as its starting selection. Its
                    // result therefore replaces the list rather than adding to it. Each returned
                    // address is wrapped as a `ReqRunLineItem`.
                    mReq.runlineListStart.clear()
                    val list = OrderRouteChoosePathActivity.obtainResult(data)
                    mReq.runlineListStart.addAll(list.map {
                        ReqRunLineItem(it)
                    })
                    setStartData()
                }
                REQUEST_END_CODE -> {
                    mReq.runlineListEnd.clear()
                    val list = OrderRouteChoosePathActivity.obtainResult(data)
                    mReq.runlineListEnd.addAll(list.map {
                        ReqRunLineItem(it)
                    })
                    setEndData()
                }
            }
        }
    }

    private fun initRecyclerStart() {
        recyclerStart.also {
            // A four-column grid, in which a fixed size is assumed for layout.
            it.layoutManager = GridLayoutManager(this, 4)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.isFocusable = false
            it.addOnItemTouchListener(onStartItemListener)
        }

        // Creates the adapter actually used and binds it before the first `setStartData`.
        adapterStart = OrderMainSearchRouteAdapter().also {
            recyclerStart.adapter = it
        }

        setStartData()
    }

    private fun initRecyclerEnd() {
        recyclerEnd.also {
            it.layoutManager = GridLayoutManager(this, 4)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.isFocusable = false
            it.addOnItemTouchListener(onEndItemListener)
        }

        adapterEnd = OrderMainSearchRouteAdapter().also {
            recyclerEnd.adapter = it
        }

        setEndData()
    }

    private fun setStartData() {

        val result: MutableList<ECityAddress> = mutableListOf<ECityAddress>().apply {
            addAll(mReq.runlineListStart.map {
                it.toECityAddress()
            })
        }

        // Append an empty entry while fewer than three are listed
        if (result.size < 3) {
            // For example, no places shows one blank cell, two places show three cells, and three
            // places show three cells.
            result.add(ECityAddress())
        }

        // The grid shows the converted copy plus the blank cell. `mReq.runlineListStart` itself
        // never holds the blank entry.
        adapterStart.setNewData(result)

        // Re-checked after every change to the start list, because commit depends on both lists.
        refreshBtn()
    }

    private fun setEndData() {

        val result: MutableList<ECityAddress> = mutableListOf<ECityAddress>().apply {
            addAll(mReq.runlineListEnd.map {
                it.toECityAddress()
            })
        }

        // Append an empty entry while fewer than three are listed
        if (result.size < 3) {
            // The same blank-cell rule as the start grid, so an end list of three shows no blank
            // cell.
            result.add(ECityAddress())
        }

        adapterEnd.setNewData(result)

        refreshBtn()
    }

    private fun refreshBtn() {
        // This reads `mReq`, not the adapters, so blank cells never count. Commit is enabled only
        // when each list has at least one real place.
        btnCommit.isEnabled = mReq.runlineListStart.isNotEmpty() && mReq.runlineListEnd.isNotEmpty()
    }


    @LiveDataMatch
    fun onAddOrEditRunline(msg: String) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    @LiveDataMatch
    fun onQueryVehicleLength(r: RspQueryVehicleLengthDict) {

        // An empty string is put first, so N dictionary entries give N+1 options. With 12 entries,
        // the list has 13 options, which passes the check on `list.size > 12` and shows the
        // open/close toggle.
        val list = r.rootArray.map {
            it.value
        }.toMutableList().apply {
            add(0, "")
        }

        lengthView.also {
            it.setShowOpenClose(list.size > 12)
            it.setNewData(list)
        }
    }

    @LiveDataMatch
    fun onQueryVehicleType(r: RspQueryVehicleTypeDict) {

        // Builds the type options in the same way as the length options: an empty first entry, and
        // the open/close toggle shown above 12 options.
        val list = r.rootArray.map {
            it.value
        }.toMutableList().apply {
            add(0, "")
        }

        typeView.also {
            it.setShowOpenClose(list.size > 12)
            it.setNewData(list)
        }
    }

}
