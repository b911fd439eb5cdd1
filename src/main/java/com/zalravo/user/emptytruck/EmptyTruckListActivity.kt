/*
 * Lists the user's published empty-truck records in a paged pull-to-refresh list and lets each row
 * be cancelled, edited or republished. The SwipeRefreshMoreLayout asks for pages through onLoadUI,
 * which sends a ten-item query to EmptyTruckPartModel. Results come back in the @LiveDataMatch
 * methods, which hand the page, a failure or a finished cancel back to the layout. A finished
 * cancel, or an RxEventEmptyTruck from the publish screen, starts a new refresh, and closing the
 * screen posts RxEventFlashMainPageBus.
 */
package com.zalravo.user.emptytruck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.home.main.fragment.RxEventFlashMainPageBus
import com.zalravo.user.emptytruck.adapter.EmptyTruckListAdapter
import com.zalravo.user.emptytruck.model.EmptyTruckPartModel
import com.zalravo.user.emptytruck.model.req.ReqCancelListFlag
import com.zalravo.user.emptytruck.model.req.ReqQueryEmptyTruckList
import com.zalravo.user.emptytruck.model.resp.EmptyTruckListItemBean

class EmptyTruckListActivity : AbstractLifecycleActivity<EmptyTruckPartModel>(), OnLoadingListener2 {

    companion object {
        /**
         * 跳转到我的空车
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EmptyTruckListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var mAppToolber: AppToolber? = null

    /**
     * One adapter instance is both attached to the list and read by the child-click handlers, so a
     * click position indexes the rows the list is showing.
     */
    private val emptyTruckListAdapter = EmptyTruckListAdapter()

    override fun onDestroy() {
        super.onDestroy()
        //抛出闪烁事件
        RxBusEventManager.postEvent(RxEventFlashMainPageBus())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty_truck_list_activity)
        UtilStatus.initStatus(this, -1)
        // initData ends with onAutoRefresh, which depends on the adapter and load listener that
        // initData sets just before it.
        initView()
        initData()
    }

    private fun initView() {
        mAppToolber = (findViewById<View>(com.zalravo.libtools.R.id.appToolber) as AppToolber).apply {
            setRightOnClickListener {
                EmptyTruckPublishActivity.start(this@EmptyTruckListActivity)
            }
        }
    }

    private fun initData() {

        findViewById<SwipeRefreshMoreLayout>(R.id.srml_empty_truck_list).setAdapter(emptyTruckListAdapter, true)

        // This activity is the OnLoadingListener2, so refreshes and load-mores reach onLoadUI with
        // the page number to fetch.
        findViewById<SwipeRefreshMoreLayout>(R.id.srml_empty_truck_list).setOnLoadListener2(this)
        findViewById<SwipeRefreshMoreLayout>(R.id.srml_empty_truck_list).addItemDecorationSize(21)

        // Child clicks are routed by the clicked view's id, and position indexes
        // emptyTruckListAdapter.data.
        findViewById<SwipeRefreshMoreLayout>(R.id.srml_empty_truck_list).addOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                //取消发布记录
                R.id.iv_cancel_btn -> {

                    // The row is read when the dialog opens, so a refresh before OK cannot make
                    // position point at another row or run past the list.
                    val bean = emptyTruckListAdapter.data[position]
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage("确认取消当前的空车发布记录么？")
                    builder.setHideCancel(false)
                    builder.setOKText("确认")
                    // The cancel request is sent only from the OK button; the dialog is dismissed
                    // first, and the list is refreshed later by onCancelSuccess.
                    builder.setOkListener { dialog, _ ->
                        dialog.dismiss()
                        val emptyVehicleId = bean?.emptyVehicleId
                        // A row without an emptyVehicleId gets a toast instead of a request.
                        if (emptyVehicleId != null) {
                            getViewModel(EmptyTruckPartModel::class.java).cancelListFlag(ReqCancelListFlag(emptyVehicleId))
                        } else {
                            showToast("无法取消：未找到对应记录")
                        }
                    }
                    showDialog(builder)
                }
                //编辑
                R.id.iv_edit_btn -> {
                    val bean = emptyTruckListAdapter.data[position]
                    // Unlike cancel, edit and republish pass emptyVehicleId on without a null
                    // check.
                    EmptyTruckPublishActivityEdit.start(this, bean?.emptyVehicleId)

                }
                //重新发布
                R.id.iv_retry_publish -> {
                    val bean = emptyTruckListAdapter.data[position]
                    EmptyTruckPublishActivityRePublish.start(this, bean?.emptyVehicleId)
                }
            }

        }
        // The empty-state view offers the same publish entry as the toolbar's right button.
        val emptyView = View.inflate(this, com.zalravo.pluginreact.R.layout.emptytruck_empty_view, null)
        emptyView.findViewById<View>(com.zalravo.pluginreact.R.id.btn_go_publish).setOnClickListener {
            EmptyTruckPublishActivity.start(this)
        }
        findViewById<SwipeRefreshMoreLayout>(R.id.srml_empty_truck_list).setEmptyView(emptyView)
        findViewById<SwipeRefreshMoreLayout>(R.id.srml_empty_truck_list).onAutoRefresh()
    }

    /**
     * 空车列表请求
     */
    @LiveDataMatch
    fun queryEmptyTruckListSuccess(data: PageList<EmptyTruckListItemBean>) {
        findViewById<SwipeRefreshMoreLayout>(R.id.srml_empty_truck_list).onRefreshCompale(data)
    }

    @LiveDataMatch
    fun queryEmptyTruckListFailed() {
        // A failed query is reported through onLoadMoreFail, whether it was a refresh or a later
        // page.
        findViewById<SwipeRefreshMoreLayout>(R.id.srml_empty_truck_list).onLoadMoreFail()
    }

    override fun onPause() {
        super.onPause()
        // Only the indicator is reset; the pending request is not cancelled, so its result can
        // still arrive in the @LiveDataMatch methods.
        findViewById<SwipeRefreshMoreLayout>(R.id.srml_empty_truck_list)?.takeIf {
            it.isRefreshing
        }?.isRefreshing = false

    }

    override fun onLoadUI(nowPage: Int) {
        // Pages hold ten items, and nowPage is passed on from the layout unchanged.
        viewModel?.queryEmptyTruckList(ReqQueryEmptyTruckList(nowPage, 10))
    }

    /**
     * Reloads the list when the publish screen posts RxEventEmptyTruck after a publish that has no
     * recommended cargo.
     */
    @RxBusEvent(from = "添加成功")
    fun onChangeCarSuccess(rxEvent: RxEventEmptyTruck) {
        //刷新
        findViewById<SwipeRefreshMoreLayout>(R.id.srml_empty_truck_list)?.onAutoRefresh()

    }

    /**
     * 取消
     */
    @LiveDataMatch
    fun onCancelSuccess() {
        //取消成功刷新列表
        findViewById<SwipeRefreshMoreLayout>(R.id.srml_empty_truck_list)?.onAutoRefresh()

    }

}
