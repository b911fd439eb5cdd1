/*
 * Drives a form for adding a run line: an origin grid, a destination grid, a vehicle type and
 * length choice, and a submit button, all backed by the single request object mReq. Tapping a grid
 * cell opens the path chooser for that side. Its result comes back only through onActivityResult,
 * which the host must forward, and it replaces that side's list. Every list change goes through
 * setStartData or setEndData, which rebuild the grid, resize it and update the submit button. bind
 * must run before any other call, because rootView is lateinit and every other path reads it.
 */
package com.zalravo.home.main.view

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.drasazo.zhwl_android.R
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ResUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.bean.req.ReqQueryVehicleLengthDict
import com.zalravo.plugin.order.source.bean.req.ReqQueryVehicleTypeDict
import com.zalravo.plugin.order.source.list.model.SourceOfGoodsSearchData
import com.zalravo.plugin.order.source.route.activity.OrderRouteChoosePathActivity
import com.zalravo.plugin.order.source.route.fragment.OrderAddRouteVehicleDialog
import com.zalravo.plugin.order.source.route.req.ReqAddOrEditRunline
import com.zalravo.plugin.order.source.route.req.ReqRunLineItem
import com.zalravo.plugin.order.source.route.req.RxAddRunLineScore
import com.zalravo.plugin.order.source.route.req.toECityAddress
import com.zalravo.plugin.order.source.search.adapter.OrderMainSearchRouteAdapter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * hostFragment supplies the lifecycle, launches the chooser and shows the vehicle dialog; listener
 * runs only after a submit the server reports as successful.
 */
class HomeRouteAddSection(
    private val hostFragment: Fragment,
    private val viewModel: BaseViewModel,
    private val listener: () -> Unit
) {
    /**
     * These are placeholders so the fields are never null before bind; initViews replaces both
     * with the instances actually attached to the grids.
     */
    private var adapterStart: OrderMainSearchRouteAdapter = OrderMainSearchRouteAdapter()
    private var adapterEnd: OrderMainSearchRouteAdapter = OrderMainSearchRouteAdapter()
    private lateinit var rootView: View

    /**
     * Holds both area lists and the vehicle choice across edits; it is reused for every submit and
     * emptied by resetForm rather than recreated.
     */
    private val mReq: ReqAddOrEditRunline = ReqAddOrEditRunline()

    private val vehicleDisposables = CompositeDisposable()

    init {
        // Registered once per instance, so a late dictionary response cannot open the dialog or
        // touch views after the host fragment is destroyed.
        hostFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // clear() disposes the pending subscriptions but leaves the composite usable, so
                // later add() calls still work.
                vehicleDisposables.clear()
            }
        })
    }

    fun bind(container: ViewGroup) {
        // Clearing first keeps a repeated bind from stacking a second copy of the layout; with
        // attachToRoot true, inflate returns the container itself, so later lookups search the
        // whole container.
        container.removeAllViews()
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.home_route_add_fragment, container, true)
        rootView = view
        initViews()
    }

    private fun initViews(){
        adapterStart = OrderMainSearchRouteAdapter().apply {
            // Any cell, including the trailing blank one, opens the chooser with the current
            // selections passed in; the result is routed back by REQUEST_START.
            setOnItemClickListener { _, _, _ ->
                val list = mReq.runlineListStart.map { it.toECityAddress() }
                OrderRouteChoosePathActivity.start(hostFragment, "起始地", ArrayList(list), true, REQUEST_START)
            }
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ECityAddress
                if (view.id == com.zalravo.comm.R.id.btn_delete) {
                    removeAddress(mReq.runlineListStart, item)
                    setStartData()
                }
            }
        }
        rootView.findViewById<RecyclerView>(R.id.recycler_start).apply {
            // adjustRecyclerViewHeight reads this span count, so changing the column count here
            // also changes the computed grid height.
            layoutManager = GridLayoutManager(this.context, 4)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            isFocusable = false
            adapter = adapterStart
        }

        adapterEnd = OrderMainSearchRouteAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                val list = mReq.runlineListEnd.map { it.toECityAddress() }
                OrderRouteChoosePathActivity.start(hostFragment, "目的地", ArrayList(list), true, REQUEST_END)
            }
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ECityAddress
                if (view.id == com.zalravo.comm.R.id.btn_delete) {
                    removeAddress(mReq.runlineListEnd, item)
                    setEndData()
                }
            }
        }
        rootView.findViewById<RecyclerView>(R.id.recycler_end).apply {
            layoutManager = GridLayoutManager(this.context, 4)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            isFocusable = false
            adapter = adapterEnd
        }

        rootView.findViewById<LinearLayout>(R.id.ll_car_type).setOnClickListener {
            queryVehicleInfoDialog()
        }

        rootView.findViewById<Button>(R.id.btn_commit).setOnClickListener {
            addOrEditRunline()
        }
        setStartData()
        setEndData()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // A cancelled picker or a missing Intent leaves both lists untouched and returns false so
        // the host can try other handlers.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return false
        }
        // Each picker result replaces that side's list wholesale; unknown request codes fall
        // through and return false.
        when (requestCode) {
            REQUEST_START -> {
                mReq.runlineListStart.clear()
                mReq.runlineListStart.addAll(OrderRouteChoosePathActivity.obtainResult(data).map {
                    ReqRunLineItem(it)
                })
                setStartData()
                return true
            }
            REQUEST_END -> {
                mReq.runlineListEnd.clear()
                mReq.runlineListEnd.addAll(OrderRouteChoosePathActivity.obtainResult(data).map {
                    ReqRunLineItem(it)
                })
                setEndData()
                return true
            }
        }
        return false
    }

    private fun setStartData() {
        val list = mReq.runlineListStart.map { it.toECityAddress() }.toMutableList()
        // A blank ECityAddress is added as an extra cell only while fewer than three areas are
        // chosen: 2 chosen gives 3 cells, and 3 chosen gives 3 cells with no blank. The blank cell
        // never enters mReq, so refreshBtn ignores it.
        if (list.size < 3) {
            list.add(ECityAddress())
        }
        adapterStart.setNewData(list)
        val recyclerStart = rootView.findViewById<RecyclerView>(R.id.recycler_start)
        adjustRecyclerViewHeight(recyclerStart)
        refreshBtn()
    }

    private fun setEndData() {
        val list = mReq.runlineListEnd.map { it.toECityAddress() }.toMutableList()
        if (list.size < 3) {
            list.add(ECityAddress())
        }
        adapterEnd.setNewData(list)
        val recyclerEnd = rootView.findViewById<RecyclerView>(R.id.recycler_end)
        adjustRecyclerViewHeight(recyclerEnd)
        refreshBtn()
    }

    /**
     * Sizes the grid to exactly fit its rows at 40dp each plus padding, so the grid never scrolls
     * on its own inside the page. For example, 3 cells in 4 columns gives (3+3)/4 = 1 row, and 5
     * cells gives 2 rows.
     */
    private fun adjustRecyclerViewHeight(recyclerView: RecyclerView) {
        // 获取适配器
        val adapter = recyclerView.adapter ?: return
        // 获取布局管理器并检查是否是 GridLayoutManager
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        // 1. 计算数据项总数
        val itemCount = adapter.itemCount
        // An empty adapter keeps its current height; setStartData and setEndData always supply at
        // least one cell.
        if (itemCount == 0) {
            return
        }
        // 2. 获取列数和单个Item高度
        val spanCount = layoutManager.spanCount // 列数
        val itemHeight = ResUtil.dp2px(40f) // 单个Item的高度

        // 3. 计算总行数
        val totalRows = (itemCount + spanCount - 1) / spanCount // 向上取整

        // 4. 计算RecyclerView的总高度
        val totalHeight = totalRows * itemHeight

        // 5. 设置RecyclerView的高度
        val params = recyclerView.layoutParams ?: return
        params.height = totalHeight + recyclerView.paddingTop + recyclerView.paddingBottom;

        // Setting the params back is what requests a new layout with the updated height.
        recyclerView.layoutParams = params
    }

    private fun refreshBtn() {
        // The button is enabled only when both sides hold at least one chosen area; the vehicle
        // choice is optional.
        rootView.findViewById<Button>(R.id.btn_commit).isEnabled = mReq.runlineListStart.isNotEmpty() && mReq.runlineListEnd.isNotEmpty()
    }

    /**
     * Finds the entry by province, city and county codes, with a missing level compared as an
     * empty string. Only the first match is removed, so duplicate entries disappear one per tap,
     * and no match leaves the list unchanged.
     */
    private fun removeAddress(list: MutableList<ReqRunLineItem>, address: ECityAddress) {
        val provinceCode = address.pro?.areaCode ?: ""
        val cityCode = address.city?.areaCode ?: ""
        val countyCode = address.area?.areaCode ?: ""
        val target = list.firstOrNull {
            it.provinceCode == provinceCode && it.cityCode == cityCode && it.areaCode == countyCode
        }
        target?.let { list.remove(it) }
    }

    private fun addOrEditRunline() {
        // mReq is sent as it stands. Success resets the form before notifying listener; a server
        // rejection or failure shows its message and keeps the form intact for retry.
        viewModel.execute(true, mReq, object : IResult<BaseRsp<RxAddRunLineScore>> {
            override fun onSuccess(e: BaseRsp<RxAddRunLineScore>) {
                if (e.success()) {
                    resetForm()
                    listener()
                } else {
                    viewModel.showDialogToast(e.msg)
                }
            }

            override fun onFail(e: HandleException) {
                viewModel.showDialogToast(e.msg)
            }
        })
        // The click event is logged when the request is dispatched, whatever the outcome.
        ZStatistics.onViewClick("sy_cp", "sy_cp_qrtj")
    }

    /**
     * Clears both lists and the vehicle choice, then rebuilds both grids, which also disables the
     * submit button.
     */
    private fun resetForm() {
        mReq.runlineListStart.clear()
        mReq.runlineListEnd.clear()
        mReq.vehicleType = ""
        mReq.vehicleLength = ""
        rootView.findViewById<TextView>(R.id.tv_car_type).text = ""
        setStartData()
        setEndData()
    }


    private fun queryVehicleInfoDialog() {
        // zip emits once, when both dictionary requests have answered; an error in either goes to
        // onError and no dialog opens.
        Observable.zip(
            ReqQueryVehicleLengthDict().task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            ReqQueryVehicleTypeDict().task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            { t1, t2 ->
                val lengthList: ArrayList<RspDeliverBeanInfo> = ArrayList()
                val typeList: ArrayList<RspDeliverBeanInfo> = ArrayList()
                // Each list starts with a blank RspDeliverBeanInfo entry at index 0. A response
                // that is not success() leaves only that entry instead of raising an error.
                lengthList.add(RspDeliverBeanInfo())
                typeList.add(RspDeliverBeanInfo())
                if (t1.success()) {
                    lengthList.addAll(t1.data?.rootArray ?: emptyList())
                }
                if (t2.success()) {
                    typeList.addAll(t2.data?.rootArray ?: emptyList())
                }
                SourceOfGoodsSearchData(lengthList, typeList)
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SourceOfGoodsSearchData> {
                // The loading indicator shown here is hidden in onNext or onError, whichever runs.
                override fun onSubscribe(d: Disposable) {
                    vehicleDisposables.add(d)
                    viewModel.showLoading(true)
                }

                override fun onNext(e: SourceOfGoodsSearchData) {
                    viewModel.hideLoading()
                    showVehicleDialog(e)
                }

                override fun onError(e: Throwable) {
                    viewModel.hideLoading()
                    viewModel.showDialogToast(e.message)
                }

                // Nothing is left to do here, because onNext has already hidden the loading
                // indicator.
                override fun onComplete() {

                }
            })
    }

    private fun showVehicleDialog(data: SourceOfGoodsSearchData) {
        // The dialog opens preloaded with the current selections, and its commit callback writes
        // the new values straight back into mReq.
        OrderAddRouteVehicleDialog()
            .setTypes(mReq.vehicleType)
            .setLengths(mReq.vehicleLength)
            .setData(data)
            .setCommit { types, lengths ->
                mReq.vehicleType = types
                mReq.vehicleLength = lengths
                // The label is blank when both values are empty; otherwise it joins them with two
                // spaces, so type "A" with no length shows "A  ".
                rootView.findViewById<TextView>(R.id.tv_car_type).text =
                    if (types.isEmpty() && lengths.isEmpty()) {
                        ""
                    } else {
                        mReq.vehicleType + "  " + mReq.vehicleLength
                    }
            }
            .show(hostFragment)
    }

    companion object {
        /**
         * These codes tell the two chooser launches apart in onActivityResult. A host result using
         * the same value would be consumed here.
         */
        private const val REQUEST_START = 68
        private const val REQUEST_END = 69
    }
}
