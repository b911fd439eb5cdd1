/*
 * Lets the user build a regular-route request from origin and destination cities, chosen in a
 * separate picker screen, plus optional vehicle type and length filters, then submits it through
 * the view model. The one request object mReq holds all state. Picker results, delete taps and
 * filter selections all write into it, and setStartData/setEndData redraw the grids from it and
 * recheck the commit button. initData asks the view model for vehicle dictionaries, and the
 * @LiveDataMatch methods take those results and the submit result. A successful submit or the
 * toolbar skip action opens RegisterSelectFromActivity and finishes this screen.
 */
package com.zalravo.plugin.order.source.route.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.bean.req.RspQueryVehicleLengthDict
import com.zalravo.plugin.order.source.bean.req.RspQueryVehicleTypeDict
import com.zalravo.plugin.order.source.list.view.OrderSelectView
import com.zalravo.plugin.order.source.route.model.OrderRouteAddModel
import com.zalravo.plugin.order.source.route.req.ReqRunLineItem
import com.zalravo.plugin.order.source.route.req.RspRunlineItem
import com.zalravo.plugin.order.source.route.req.toECityAddress
import com.zalravo.plugin.order.source.route.req.toReqAddOrEditRunline
import com.zalravo.plugin.order.source.search.adapter.OrderMainSearchRouteAdapter

class RegisterRouteAddActivity : BaseActivity<OrderRouteAddModel>() {

    private val recyclerStart: androidx.recyclerview.widget.RecyclerView by lazy {
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_start)
    }
    private val recyclerEnd: androidx.recyclerview.widget.RecyclerView by lazy {
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_end)
    }
    private val typeView by lazy { findViewById<OrderSelectView<String>>(R.id.select_1) }
    private val lengthView by lazy { findViewById<OrderSelectView<String>>(R.id.select_2) }
    private val btnCommit by lazy { findViewById<Button>(R.id.btn_commit) }
    // 快捷添加始发地和目的地
    private var adapterStart = OrderMainSearchRouteAdapter()
    private var adapterEnd = OrderMainSearchRouteAdapter()

    /**
     * Built once from a default RspRunlineItem; every screen action changes this same instance,
     * and it is the object passed to addOrEditRunline.
     */
    private val mReq = RspRunlineItem().toReqAddOrEditRunline()

    override fun getLayout() = R.layout.order_route_add_activity

    override fun bindView(v: Bundle?) {
        findViewById<AppToolber>(R.id.appToolber).apply {
            setTitle(title)
            tvRight.text = "跳过"
            // Skipping leaves without submitting anything and moves straight to the next step.
            setRightOnClickListener {
                ZStatistics.onViewClick("tjcplx", "tjcplx_tg")
                RegisterSelectFromActivity.start(this@RegisterRouteAddActivity)
                finish()
            }
        }
        initRecyclerStart()
        initRecyclerEnd()
        typeView.apply {
            // Preselects from the stored string: splitting on "/" and dropping empties means an
            // empty vehicleType gives no selection rather than one blank item.
            setSelectItem(mReq.vehicleType.split("/").filter { it.isNotEmpty() })
            setListener {
                // Joins the selection with "/": each value gets a leading slash, then the first
                // character is removed, e.g. ["A","B"] gives "/A/B" then "A/B"; an empty selection
                // leaves "".
                val builder = StringBuffer()
                it.forEach {
                    builder.append("/")
                    builder.append(it)
                }
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(0)
                }
                mReq.vehicleType = builder.toString()
                ZStatistics.onViewClick(this@RegisterRouteAddActivity, "source_RoutineDetail_type")
            }
        }
        lengthView.apply {
            // Same "/"-joined scheme as the type selector, stored in vehicleLength.
            setSelectItem(mReq.vehicleLength.split("/").filter { it.isNotEmpty() })
            setListener {
                val builder = StringBuffer()
                it.forEach {
                    builder.append("/")
                    builder.append(it)
                }
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(0)
                }
                mReq.vehicleLength = builder.toString()
                ZStatistics.onViewClick(this@RegisterRouteAddActivity, "source_RoutineDetail_type")
            }
        }
        bindClickEvent(btnCommit)
    }

    override fun initData() {
        // Requests both vehicle dictionaries used to fill the type and length selectors.
        viewModel?.queryVehicleInfo()
        ZStatistics.pageTrackMap(this, "tjcplx")
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.btn_commit -> {
                ZStatistics.onViewClick("tjcplx", "tjcplx_qrtj")
                // With neither filter set the request is sent at once; if either is set a
                // confirmation comes first, showing "不限" for the unset one, e.g. type "A" with
                // empty length shows type A and length 不限.
                if (TextUtils.isEmpty(mReq.vehicleLength) && TextUtils.isEmpty(mReq.vehicleType)) {
                    viewModel?.addOrEditRunline(mReq)
                } else {
                    val length = if (TextUtils.isEmpty(mReq.vehicleLength)) "不限" else mReq.vehicleLength
                    val type = if (!TextUtils.isEmpty(mReq.vehicleType)) mReq.vehicleType else "不限"
                    DialogBuilder().apply {
                        setTitle("提示")
                        setMessage("您好，您已选择车型：$type；车长：$length 可能会影响常跑路线货源量，请知悉。")
                        gravity = Gravity.CENTER
                        cancelText = "取消"
                        // Submission happens only from the OK button; cancelling just closes the
                        // dialog and keeps mReq unchanged.
                        setOkListener { dialog, _ ->
                            dialog?.dismiss()
                            viewModel?.addOrEditRunline(mReq)
                        }
                    }.run { showDialog(this) }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored, so the existing lists stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_START_CODE -> {
                    // The origin list is replaced wholesale by what the picker returns, not merged
                    // with the previous entries.
                    mReq.runlineListStart.clear()
                    mReq.runlineListStart.addAll(
                            OrderRouteChoosePathActivity.obtainResult(data).map { ReqRunLineItem(it) }
                    )
                    setStartData()
                }
                REQUEST_END_CODE -> {
                    mReq.runlineListEnd.clear()
                    mReq.runlineListEnd.addAll(
                            OrderRouteChoosePathActivity.obtainResult(data).map { ReqRunLineItem(it) }
                    )
                    setEndData()
                }
            }
        }
    }

    private fun initRecyclerStart() {
        // Four cells per row.
        recyclerStart.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 4)
        recyclerStart.setHasFixedSize(true)
        recyclerStart.isNestedScrollingEnabled = true
        recyclerStart.isFocusable = false
        recyclerStart.addOnItemTouchListener(onStartItemListener)
        // Replaces the adapter made by the field initializer, so the one attached here is the one
        // setStartData fills; the call order matters.
        adapterStart = OrderMainSearchRouteAdapter()
        recyclerStart.adapter = adapterStart
        setStartData()
    }

    private fun initRecyclerEnd() {
        recyclerEnd.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 4)
        recyclerEnd.setHasFixedSize(true)
        recyclerEnd.isNestedScrollingEnabled = true
        recyclerEnd.isFocusable = false
        recyclerEnd.addOnItemTouchListener(onEndItemListener)
        adapterEnd = OrderMainSearchRouteAdapter()
        recyclerEnd.adapter = adapterEnd
        setEndData()
    }

    private fun setStartData() {
        // Rebuilds the grid from mReq and appends one empty ECityAddress while fewer than 3 cities
        // are listed, e.g. 2 cities give 3 cells and 3 cities give 3 cells with no extra.
        adapterStart.setNewData((mutableListOf<ECityAddress>()).apply {
            addAll(mReq.runlineListStart.map { it.toECityAddress() })
            if (size < 3) {
                add(ECityAddress())
            }
        })
        // Each list change rechecks whether the request can be committed.
        refreshBtn()
    }

    private fun setEndData() {
        adapterEnd.setNewData((mutableListOf<ECityAddress>()).apply {
            addAll(mReq.runlineListEnd.map { it.toECityAddress() })
            if (size < 3) {
                add(ECityAddress())
            }
        })
        refreshBtn()
    }

    private fun refreshBtn() {
        // Commit is enabled only when both origin and destination have at least one entry.
        btnCommit.isEnabled = mReq.runlineListStart.size > 0 && mReq.runlineListEnd.size > 0
    }

    private val onStartItemListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Any cell tap, the empty cell included, opens the picker seeded with the current
            // origins; the result returns to onActivityResult under REQUEST_START_CODE.
            OrderRouteChoosePathActivity.start(this@RegisterRouteAddActivity, "起始地", mReq.runlineListStart.map { it.toECityAddress() }, true, REQUEST_START_CODE)
            ZStatistics.onViewClick("tjcplx", "tjcplx_tjqsd")
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            // The entry to delete is matched by province, city and area codes, with absent parts
            // compared as "". Only the first match is removed, and the grid is redrawn even if
            // nothing matched.
            val eCityAddress = adapter.getItem(position) as ECityAddress
            val pro = eCityAddress.pro?.areaCode ?: ""
            val city = eCityAddress.city?.areaCode ?: ""
            val area = eCityAddress.area?.areaCode ?: ""
            when (view.id) {
                R.id.btn_delete -> {
                    mReq.runlineListStart.find {
                        it.provinceCode == pro && it.cityCode == city && it.areaCode == area
                    }?.let {
                        mReq.runlineListStart.remove(it)
                    }
                    setStartData()
                }
            }
        }
    }

    private val onEndItemListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Destination counterpart of the origin picker, answered under REQUEST_END_CODE.
            OrderRouteChoosePathActivity.start(this@RegisterRouteAddActivity, "目的地", mReq.runlineListEnd.map { it.toECityAddress() }, true, REQUEST_END_CODE)
            ZStatistics.onViewClick("tjcplx", "tjcplx_tjmdd")
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            // Same code-matching delete as for origins, applied to runlineListEnd.
            val eCityAddress = adapter.getItem(position) as ECityAddress
            val pro = eCityAddress.pro?.areaCode ?: ""
            val city = eCityAddress.city?.areaCode ?: ""
            val area = eCityAddress.area?.areaCode ?: ""
            when (view.id) {
                R.id.btn_delete -> {
                    mReq.runlineListEnd.find {
                        it.provinceCode == pro && it.cityCode == city && it.areaCode == area
                    }?.let {
                        mReq.runlineListEnd.remove(it)
                    }
                    setEndData()
                }
            }
        }
    }

    @LiveDataMatch
    fun onAddOrEditRunline(msg: String) {
        RegisterSelectFromActivity.start(this)
        finish()
    }

    @LiveDataMatch
    fun onQueryVehicleLength(r: RspQueryVehicleLengthDict) {
        // An empty string is put first, ahead of the dictionary values; an empty dictionary still
        // yields a one-item list.
        val list = r.rootArray.map { it.value }.toMutableList().apply {
            add(0, "")
        }
        // The expand/collapse control appears only above 12 options, a count that includes the
        // leading blank.
        lengthView.setShowOpenClose(list.size > 12)
        lengthView.setNewData(list)
    }

    @LiveDataMatch
    fun onQueryVehicleType(r: RspQueryVehicleTypeDict) {
        // Same list building as for lengths: a leading empty option, then the dictionary values.
        val list = r.rootArray.map { it.value }.toMutableList().apply {
            add(0, "")
        }
        typeView.setShowOpenClose(list.size > 12)
        typeView.setNewData(list)
    }


    companion object {

        /**
         * These codes tell onActivityResult whether the origin picker or the destination picker
         * returned.
         */
        private const val REQUEST_START_CODE = 35
        private const val REQUEST_END_CODE = 36

        @JvmStatic
        fun start(fragment: Context) {
            Intent(fragment, RegisterRouteAddActivity::class.java).run {
                fragment.startActivity(this)
            }
        }

    }
}
