/*
 * Builds a route request from chosen origin and destination areas plus an optional vehicle type
 * and length, then submits it through the view model. Each side is shown in a four-column grid
 * holding the chosen areas, with one blank slot added while fewer than three are chosen. Tapping a
 * grid item opens the path chooser with request code 68 or 69, and onActivityResult writes the
 * returned areas into the matching list in mReq and redraws that grid. Deleting a chip removes its
 * entry by matching codes, and every redraw re-evaluates whether the commit button is enabled. The
 * view model answers through the @LiveDataMatch methods, which either reset the form after a
 * submit or open the vehicle dialog.
 */
package com.zalravo.plugin.order.source.route.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.list.model.SourceOfGoodsSearchData
import com.zalravo.plugin.order.source.route.activity.OrderRouteChoosePathActivity
import com.zalravo.plugin.order.source.route.model.OrderRouteAddModel
import com.zalravo.plugin.order.source.route.req.ReqAddOrEditRunline
import com.zalravo.plugin.order.source.route.req.ReqRunLineItem
import com.zalravo.plugin.order.source.route.req.toECityAddress
import com.zalravo.plugin.order.source.search.adapter.OrderMainSearchRouteAdapter

class OrderMainListRouteAddFragment : AbstractLifecycleFragment<OrderRouteAddModel>() {



    override fun getLayout() = R.layout.source_route_add_fragment

    /**
     * Both adapters are replaced in initData, so setStartData and setEndData write to whichever
     * instance was assigned last; initData assigns each one before calling them.
     */
    private var adapterStart = OrderMainSearchRouteAdapter()
    private var adapterEnd = OrderMainSearchRouteAdapter()

    /**
     * Holds all form state: the origin and destination lists and the vehicle choices;
     * onAddOrEditRunline replaces it with a new, empty request.
     */
    var mReq = ReqAddOrEditRunline()

    override fun initData(view: View) {
        view.findViewById<RecyclerView>(R.id.recycler_start)
            .apply {
                layoutManager = GridLayoutManager(this.context, 4)
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                isFocusable = false
                // Routes taps and child clicks in the origin grid to onStartItemListener, which is
                // already initialized because property initializers run when the fragment is
                // constructed.
                addOnItemTouchListener(onStartItemListener)
                adapterStart = OrderMainSearchRouteAdapter()
                adapter = adapterStart
                setStartData()
            }

        view.findViewById<RecyclerView>(R.id.recycler_end)
            .apply {
                layoutManager = GridLayoutManager(this.context, 4)
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                isFocusable = false
                addOnItemTouchListener(onEndItemListener)
                adapterEnd = OrderMainSearchRouteAdapter()
                adapter = adapterEnd
                setEndData()
            }

        view.findViewById<LinearLayout>(R.id.ll_car_type).setOnClickListener {
            getViewModel()?.queryVehicleInfoDialog()
        }

        view.findViewById<Button>(R.id.btn_commit).setOnClickListener {
            // Sends the current mReq; the outcome comes back through onAddOrEditRunline.
            getViewModel()?.addOrEditRunline(mReq)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser leaves both lists untouched.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // 68 and 69 match the request codes passed by the origin and destination listeners
            // respectively.
            68 -> {
                mReq.runlineListStart.clear()
                // The list is cleared first and then refilled, so the chooser's result replaces
                // the old selection instead of being added to it.
                mReq.runlineListStart.addAll(OrderRouteChoosePathActivity.obtainResult(data).map { ReqRunLineItem(it) })
                setStartData()
            }
            69 -> {
                mReq.runlineListEnd.clear()
                mReq.runlineListEnd.addAll(OrderRouteChoosePathActivity.obtainResult(data).map { ReqRunLineItem(it) })
                setEndData()
            }
        }
    }

    private val onStartItemListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Any tap, including on the blank slot, opens the chooser preloaded with the current
            // origin selection under request code 68.
            OrderRouteChoosePathActivity.start(
                this@OrderMainListRouteAddFragment,
                "起始地",
                mReq.runlineListStart.map { it.toECityAddress() },
                true, 68
            )
        }

        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            super.onItemChildClick(adapter, view, position)
            // A blank slot is an empty ECityAddress, so its missing province, city or area turns
            // into empty-string codes here.
            val data = adapter.getItem(position) as ECityAddress
            val provinceCode = data.pro?.areaCode.orEmpty()
            val cityCode = data.city?.areaCode.orEmpty()
            val areaCode = data.area?.areaCode.orEmpty()
            when (view.id) {
                R.id.btn_delete -> {
                    // Removes the first entry whose province, city and area codes all equal the
                    // clicked chip's, then redraws the grid. With duplicates, one is removed per
                    // click.
                    mReq.runlineListStart.find {
                        provinceCode == it.provinceCode
                                && cityCode == it.cityCode
                                && areaCode == it.areaCode
                    }.apply {
                        mReq.runlineListStart.remove(this)
                        setStartData()
                    }
                }
            }
        }
    }

    private val onEndItemListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Same as the origin grid, but for the destination list under request code 69.
            OrderRouteChoosePathActivity.start(
                this@OrderMainListRouteAddFragment,
                "目的地",
                mReq.runlineListEnd.map { it.toECityAddress() },
                true, 69
            )
        }

        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            super.onItemChildClick(adapter, view, position)
            val data = adapter.getItem(position) as ECityAddress
            val provinceCode = data.pro?.areaCode.orEmpty()
            val cityCode = data.city?.areaCode.orEmpty()
            val areaCode = data.area?.areaCode.orEmpty()
            when (view.id) {
                R.id.btn_delete -> {
                    mReq.runlineListEnd.find {
                        provinceCode == it.provinceCode
                                && cityCode == it.cityCode
                                && areaCode == it.areaCode
                    }.apply {
                        mReq.runlineListEnd.remove(this)
                        setEndData()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the origin grid from mReq. For example, two chosen areas give three items (two plus
     * a blank slot), while three areas give three items and no blank.
     */
    private fun setStartData() {
        val item = mutableListOf<ECityAddress>()
            .apply {
                addAll(mReq.runlineListStart.map { it.toECityAddress() })
                if (size < 3) {
                    add(ECityAddress())
                }
            }
        adapterStart.setNewData(item)
        refreshBtn()
    }

    private fun setEndData() {
        val item = mutableListOf<ECityAddress>()
            .apply {
                addAll(mReq.runlineListEnd.map { it.toECityAddress() })
                if (size < 3) {
                    add(ECityAddress())
                }
            }
        adapterEnd.setNewData(item)
        refreshBtn()
    }

    /**
     * Commit is enabled only when both lists are non-empty. For example, two origins and zero
     * destinations leave it disabled.
     */
    private fun refreshBtn() {
        mRoot.findViewById<Button>(R.id.btn_commit)
            .isEnabled = mReq.runlineListStart.isNotEmpty() && mReq.runlineListEnd.isNotEmpty()
    }

    @LiveDataMatch
    fun onAddOrEditRunline(msg: String) {
        // Replacing the request clears both lists and the vehicle choices. Redrawing both grids
        // then shows only blank slots and disables commit.
        mReq = ReqAddOrEditRunline()
        setStartData()
        setEndData()
        getView()!!.findViewById<TextView>(R.id.tv_car_type).text = ""
        //发送刷新订单列表事件
        RxBusEventManager.postEvent(AOrderServer.OrderListRefresh())
    }

    @LiveDataMatch
    fun queryVehicleInfo(data: SourceOfGoodsSearchData) {
        // The dialog opens preloaded with the current vehicle choices. Its commit callback writes
        // the new choices back into mReq.
        OrderAddRouteVehicleDialog()
            .setTypes(mReq.vehicleType)
            .setLengths(mReq.vehicleLength)
            .setData(data)
            .setCommit { types, lengths ->
                mReq.vehicleType = types
                mReq.vehicleLength = lengths
                // The label is cleared when both choices are empty. Otherwise it shows the types
                // and lengths separated by two spaces.
                if (types.isEmpty() && lengths.isEmpty()) {
                    getView()!!.findViewById<TextView>(R.id.tv_car_type).text = ""
                } else {
                    getView()!!.findViewById<TextView>(R.id.tv_car_type).text = "${mReq.vehicleType}  ${mReq.vehicleLength}"
                }
            }
            .show(this)
    }

}
