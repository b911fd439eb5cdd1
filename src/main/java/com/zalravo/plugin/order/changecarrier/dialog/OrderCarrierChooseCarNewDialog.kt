/*
 * Shows a full-screen dialog for picking a replacement vehicle for an order from a prefetched
 * RspPageCar, with a grid of choosable cars, a grid of cars that cannot be chosen, and a plate
 * search panel that queries the server through the injected view model. The companion factory sets
 * the state before the dialog is shown, and bindView then reads that state to fill the lists. A
 * tap on a choosable grid row, or on a non-VIP search row, is passed to chooseListener together
 * with the dialog. The dialog does not dismiss itself, so closing it after a choice is up to that
 * listener.
 */
package com.zalravo.plugin.order.changecarrier.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.req.ReqQueryChangePageInfoNew
import com.zalravo.plugin.order.changecarrier.req.RspPageCar
import com.zalravo.plugin.order.changecarrier.req.RspVehicleData

class OrderCarrierChooseCarNewDialog : BaseDialog() {
    companion object {
        @JvmStatic
        fun instance(viewModel: BaseViewModel, friendId: String? = "",orderId: String? = "" ,data: RspPageCar?): OrderCarrierChooseCarNewDialog {
            return OrderCarrierChooseCarNewDialog().apply {
                this.viewModel = viewModel
                this.friendId = friendId
                this.orderId = orderId
                this.data = data
            }
        }
    }

    private var data: RspPageCar? = null
    /**
     * Used by the grid adapter and the search adapter to mark the row whose vehicleId matches this
     * one as selected.
     */
    private var selectItem: RspVehicleData? = null
    private var viewModel: BaseViewModel? = null
    private var friendId: String? = ""
    private var orderId: String? = ""

    /**
     * The default does nothing, so a choice is silently dropped unless setChooseListener is called
     * before the user taps a row.
     */
    private var chooseListener: (RspVehicleData, BaseDialog) -> Unit = { _, _ -> }
    private var title: String = "选择变更车辆"

    override fun getDialogLayout(): Int {
        return R.layout.order_carrier_choose_car_new_dialog
    }

    override fun getDialogType(): BaseDialog.DialogType {
        return BaseDialog.DialogType.full
    }

    override fun bindView(view: View, bundle: Bundle?) {
        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_title).setText(title)
        val tvAddCar = view.findViewById<TextView>(R.id.tv_add_car).apply {
            setOnClickListener {
                // A null login skips the navigation entirely. The when branches are checked in
                // order, so a user flagged as both carrier and isCys goes to the carrier screen; a
                // user with none of the three flags sees nothing happen.
                CommServer.getUserServer().login?.also {
                    when {
                        it.relation.isCarrier -> CarrierVehicleManagementActivity.start(
                            activity
                        )
                        it.relation.isCys -> EnterPriseVehicleManagementActivityV1.start(activity)
                        it.relation.isBoss -> CarOwnerVehicleManagementActivity.start(activity)
                        else -> {

                        }
                    }
                }
            }
        }
        // Uses the same role routing as the add-car link, opening the vehicle management screen
        // that matches the logged-in user's relation.
        val tvLookVehicle = view.findViewById<TextView>(R.id.tvLookVehicle).apply {
            setOnClickListener {
                CommServer.getUserServer().login?.also {
                    when {
                        it.relation.isCarrier -> CarrierVehicleManagementActivity.start(
                            activity
                        )
                        it.relation.isCys -> EnterPriseVehicleManagementActivityV1.start(activity)
                        it.relation.isBoss -> CarOwnerVehicleManagementActivity.start(activity)
                        else -> {

                        }
                    }
                }
            }
        }
        val cyAllCars = view.findViewById<View>(R.id.cy_all_cars)

        val cySearch = view.findViewById<View>(R.id.cy_search)

        val tvTost = view.findViewById<TextView>(R.id.tv_toast_text)

        // This panel starts hidden. Tapping the hint icon shows it, and tapping the panel itself
        // hides it again.
        val tvShowToast = view.findViewById<TextView>(R.id.tv_show_toast).apply {
            setOnClickListener {
                visibility = View.GONE
            }
        }
        tvShowToast.visibility = View.GONE

        val tvHint = view.findViewById<TextView>(R.id.tv_toast_wh).apply {
            setOnClickListener {
                tvShowToast.visibility = View.VISIBLE
            }
        }

        val tvNoSelect = view.findViewById<TextView>(R.id.tv_search)
        //已选车辆
        val selectCarAdapter = SelectCarAdapter()
        view.findViewById<RecyclerView>(R.id.recyclerView_select).apply {
            adapter = selectCarAdapter
            layoutManager = GridLayoutManager(this@OrderCarrierChooseCarNewDialog.context, 3)
            setHasFixedSize(true)
            addItemDecoration(
                CommItemGirdDecoration(
                    ResUtil.dp2px(10f),
                    ResUtil.dp2px(15f)
                )
            )
        }
        // Each tap forwards the row as it stands; any status the row shows is not checked here
        // before the choice is passed on.
        selectCarAdapter.setOnItemClickListener { adapter, view, position ->
            selectCarAdapter.getItem(position)?.also {
                chooseListener.invoke(it, this)
            }
        }

        // 入参(上下文，空布局资源)
        var viewNotOftenEmpty = creatEmptyView(activity, R.layout.choose_car_dialog_empty_layout)
        viewNotOftenEmpty.findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            CommServer.getUserServer().login?.also {
                when {
                    it.relation.isCarrier -> CarrierVehicleManagementActivity.start(
                        activity
                    )
                    it.relation.isCys -> EnterPriseVehicleManagementActivityV1.start(activity)
                    it.relation.isBoss -> CarOwnerVehicleManagementActivity.start(activity)
                    else -> {
                    }
                }
            }

        }
        // Shown by the adapter only when the choosable list is empty or null.
        selectCarAdapter.setEmptyView(viewNotOftenEmpty)

        //不可选车辆
        var selectNoCarAdapter = SelectNoCarAdapter()
        val recyclerView_no_select = view.findViewById<RecyclerView>(R.id.recyclerView_no_select).apply {
            adapter = selectNoCarAdapter
            layoutManager = GridLayoutManager(this@OrderCarrierChooseCarNewDialog.context, 3)
            setHasFixedSize(true)
            addItemDecoration(
                CommItemGirdDecoration(
                    ResUtil.dp2px(10f),
                    ResUtil.dp2px(15f)
                )
            )
        }

        val searchCarAdapter = SearchCarAdapter()
        var recyclerView_search = view.findViewById<RecyclerView>(R.id.recyclerView_search).apply {
            adapter = searchCarAdapter
            layoutManager = LinearLayoutManager(this@OrderCarrierChooseCarNewDialog.context)
            setHasFixedSize(true)
        }
        searchCarAdapter.setOnItemClickListener { adapter, view, position ->
            searchCarAdapter.getItem(position)?.also {
                // Rows flagged "1" for isVipContractCapacity (the ones SearchCarAdapter marks with
                // iv_vip) are blocked with an informational dialog instead of being chosen.
                if (TextUtils.equals("1", it.isVipContractCapacity)) {

                    DialogBuilder()
                        .apply {
                            setTitle("提示")
                                .setMessage("当前司机或车辆为平台VIP签约运力，无法提交，请更换其它司机或车辆！")
                            setOKText("我知道了")
                            viewModel?.showDialog(this)
                        }
                } else {
                    chooseListener.invoke(it, this)
                }

            }
        }
        val emptyViewSearch =
            LayoutInflater.from(context)
                .inflate(R.layout.order_carrier_choose_empty_dialog, null)
        searchCarAdapter.emptyView = emptyViewSearch


        val etSearch = view.findViewById<EditText>(R.id.et_search).apply {
            // Does nothing when the box is empty, so clearing the text leaves the last results on
            // screen. Each search asks for page 1 with a page size of 10 and never requests later
            // pages.
            val doSearch: ()->Unit = doSearch@{

                if (!TextUtils.isEmpty(text.toString())) {

                    viewModel?.also {
                        var reqQuery = ReqQueryChangePageInfoNew(
                            friendId ?: "",
                            text.toString(),
                            orderId ?: "",
                            1,
                            10
                        )
                        it.execute(reqQuery) {
                            // The response is cast without a check and assumed to carry an
                            // RspPageCar payload.
                            val rsp = it as BaseRsp<RspPageCar>
                            // The results list becomes visible even when the request fails; on
                            // failure only a toast is shown, and the adapter keeps whatever it
                            // held before.
                            ViewUtil.setVisible(recyclerView_search, true)

                            if (rsp.success()) {
                                searchCarAdapter.setNewData(rsp.data?.rootArray)
                            } else {
                                viewModel?.showToast(rsp.msg)
                            }
                        }
                    }
                }

            }

            // 输入停止 500ms 后执行搜索
            UtilRxView.afterTextChangeEvents(this@apply, 500) {
                doSearch()
            }

            // 软键盘搜索键触发
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch()
                    // Returning true consumes the search action so the keyboard's default handling
                    // does not run as well.
                    true
                } else {
                    false
                }
            }
        }

        // Switches to the search panel with an empty, hidden result list, so results from an
        // earlier session are not shown before a new query.
        tvNoSelect.setOnClickListener {
            ViewUtil.setVisible(cyAllCars, false)
            ViewUtil.setVisible(cySearch, true)
            ViewUtil.setVisible(recyclerView_search, false)
            searchCarAdapter.setNewData(null)
            etSearch.requestFocus()
            // The keyboard request is posted so that it runs after the panel has become visible
            // and the field has taken focus.
            etSearch.post {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        view.findViewById<View>(R.id.iv_back_select).setOnClickListener {
            ViewUtil.setVisible(cyAllCars, true)
            ViewUtil.setVisible(cySearch, false)
            UtilSoftKeyboard.hide(etSearch)
        }

        // With null data none of this runs, so the panel visibility and list contents stay as the
        // layout defines them.
        data?.also {
            val size = it?.rootArray?.size ?: 0
            // The search entry appears only when there are more than nine choosable cars; for
            // example, 10 cars show it and 9 cars hide it.
            if (size > 9)
                tvNoSelect.visibility = View.VISIBLE
            else tvNoSelect.visibility = View.GONE

            // With no choosable cars the top add-car link is hidden, because the grid's empty view
            // already offers its own add button.
            if ((it.rootArray.isNullOrEmpty()) == true) {  // 可选车辆列表为空
                ViewUtil.setVisible(tvAddCar, false)
            }

            selectCarAdapter.setNewData(it.rootArray)
            // Only the exact value "1" shows the warning banner; any other value, including null,
            // hides it.
            if (TextUtils.equals("1", it.isNeedHandle)) {
                tvTost.visibility = View.VISIBLE
                tvTost.setText("您本月交易车辆已超出平台当前角色管控要求，请选择可选车辆，如有疑问可咨询平台客服。")
            } else {
                tvTost.visibility = View.GONE
            }

            // When there are no unselectable cars, the whole section is hidden: its label, the
            // hint icon, the vehicle link and the grid.
            if ((it.abnormalVehicleDtoList.isNullOrEmpty())) {    // 这个是不可选车辆列表为空
                var viewById = view.findViewById<View>(R.id.tv_2)
                ViewUtil.setVisible(viewById, false)
                ViewUtil.setVisible(tvHint, false)
                ViewUtil.setVisible(tvLookVehicle, false)
                ViewUtil.setVisible(recyclerView_no_select, false)
            } else {
                // 这里才要设置
                selectNoCarAdapter.setNewData(it.abnormalVehicleDtoList)
            }

            // Always opens on the full list rather than the search panel.
            ViewUtil.setVisible(cyAllCars, true)
            ViewUtil.setVisible(cySearch, false)
        }
    }

    /**
     * A null argument is ignored and keeps the earlier selection. The value is read each time a
     * row binds, and this call does not refresh lists that are already displayed.
     */
    fun setSelectItem(content: RspVehicleData?): OrderCarrierChooseCarNewDialog {
        content?.also {
            this.selectItem = it
        }
        return this
    }

    /**
     * Returns this so it can be chained after instance(); the callback receives the chosen vehicle
     * and this dialog.
     */
    fun setChooseListener(func: (RspVehicleData, BaseDialog) -> Unit): OrderCarrierChooseCarNewDialog {
        this.chooseListener = func
        return this
    }

    override fun getDialogTag(): String {
        return "OrderCarrierChooseCarNewDialog"
    }


    private inner class SelectCarAdapter :
        BaseQuickAdapter<RspVehicleData, BaseViewHolder>(R.layout.order_pick_choose_car_gird_view_selelct_new) {

        /**
         * The status label is visible only when vehicleChooseState is non-empty and not "0"; the
         * cold-chain icon is visible only when backup5 equals "2".
         */
        override fun convert(helper: BaseViewHolder, item: RspVehicleData) {
            var tvCar = helper.getView<TextView>(R.id.tv_car)
            helper.setGone(
                R.id.tv_status,
                !TextUtils.isEmpty(item.vehicleChooseState) && !TextUtils.equals(
                    "0",
                    item.vehicleChooseState
                )
            )
                .setText(R.id.tv_status, item.chooseStateTxt)
                .setGone(
                    R.id.image_cold_view,
                    TextUtils.equals("2", item.backup5)
                )
            tvCar.setText(item.plateNumber)
            tvCar.setSelected(TextUtils.equals(item.vehicleId, selectItem?.vehicleId))
        }

    }

    private inner class SearchCarAdapter :
        BaseQuickAdapter<RspVehicleData, BaseViewHolder>(R.layout.order_pick_choose_car_ly_view_selelct_new) {

        /**
         * Follows the same status rule as the grid adapter but in a single-column row, and also
         * shows the VIP badge that the click handler uses to block a choice.
         */
        override fun convert(helper: BaseViewHolder, item: RspVehicleData) {
            var tvCar = helper.getView<TextView>(R.id.tv_car)
            helper.setGone(
                R.id.tv_status,
                !TextUtils.isEmpty(item.vehicleChooseState) && !TextUtils.equals(
                    "0",
                    item.vehicleChooseState
                )
            )
                .setText(R.id.tv_status, item.chooseStateTxt)
                .setGone(
                    R.id.iv_vip,
                    TextUtils.equals("1", item.isVipContractCapacity)
                )
            tvCar.setText(item.plateNumber)
            tvCar.setSelected(TextUtils.equals(item.vehicleId, selectItem?.vehicleId))
        }

    }

    private inner class SelectNoCarAdapter :
        BaseQuickAdapter<RspVehicleData, BaseViewHolder>(R.layout.order_pick_choose_car_gird_view_no_selelct_new) {

        /**
         * Every row here shows its status text; state "5" gets the second background drawable, and
         * every other state gets the default one.
         */
        override fun convert(helper: BaseViewHolder, item: RspVehicleData) {
            helper.setText(R.id.tv_car, item.plateNumber)
                .setText(R.id.tv_status, item.chooseStateTxt)
                .setBackgroundRes(
                    R.id.tv_status,
                    if (item.vehicleChooseState == "5") R.drawable.order_pick_car_select_view_item_state_bg2 else R.drawable.order_pick_car_select_view_item_state_bg
                )

        }

    }

    //size 为0 提示
    fun creatEmptyView(context: Context?, resId: Int): View {
        // 加载空布局
        val emptyView = LayoutInflater.from(context).inflate(resId, null)
        // 设置布局参数（充满父布局）
        emptyView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Nothing attaches this view to a parent; the adapter that receives it as its empty view
        // places it in the list.
        return emptyView
    }
}
