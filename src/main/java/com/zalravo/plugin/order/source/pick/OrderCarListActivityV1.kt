/*
 * Shows the vehicles available for an order in a paged three-column grid, lets the user pick one,
 * and returns that vehicle as JSON to the fragment that opened the screen. The companion's start
 * passes the order id and a delist state as extras. onCreate builds the views, then the search
 * triggers, and then asks the view model to init. Methods tagged with LiveDataMatch take the view
 * model's output: onShowSearchUI sets up search and boss mode and starts the first refresh, and
 * onQueryVehicleSuccess feeds each loaded page into the list. A tap stores the picked vehicle in
 * the adapter, and the OK button sends it back.
 */
package com.zalravo.plugin.order.source.pick

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.role.IRelation
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.pick.entity.EVehicle
import com.zalravo.plugin.order.source.pick.entity.EVehiclePageList
import com.zalravo.plugin.order.source.pick.model.OrderPickCarMoreModel

class OrderCarListActivityV1 : AbstractLifecycleActivity<OrderPickCarMoreModel>(),
    View.OnClickListener {
    /**
     * Keys shared by start, the lazy extras below, and the result intent read by the caller.
     */
    companion object {
        const val EXTRA_SELECT_ITEM = "extra_select_item"
        const val ORDERID = "orderId"
        const val BOSSCARRIERDELISTSTATE = "bossCarrierDelistState"
        /**
         * Uses startActivityForResult on the fragment, so the result and requestCode go back to
         * that fragment and not to its host activity.
         */
        @JvmStatic
        fun start(
            fragment: Fragment,
            orderId: String,
            bossCarrierDelistState: String,
            requestCode: Int
        ) {
            val intent = Intent(fragment.context, OrderCarListActivityV1::class.java)
            intent.putExtra(ORDERID, orderId)
            intent.putExtra(BOSSCARRIERDELISTSTATE, bossCarrierDelistState)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Read on first use; it is null if the activity was opened without this extra.
     */
    private val orderId by lazy {
        intent.getStringExtra(ORDERID)
    }

    private val bossCarrierDelistState by lazy {
        intent.getStringExtra(BOSSCARRIERDELISTSTATE)
    }

    /**
     * These views stay null until initView runs, so every use goes through a safe call.
     */
    var chooseCarGirdView: SwipeRefreshMoreLayout? = null
    var btOk: TextView? = null
    var chooseCarAdapter: ChooseCarAdapterKt? = null

    var clSearch: ConstraintLayout? = null

    var tv_toast_txt: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_offer_pick_car_list_dialog)
        UtilStatus.initStatus(
            this,
            ContextCompat.getColor(this, R.color.comm_title_bg)
        )
        // The search triggers and the view model output both use chooseCarGirdView and the
        // adapter, so initView has to run first and initData last.
        initView()
        initSearchView()
        initData()
    }

    private fun initView() {
        chooseCarGirdView = findViewById<SwipeRefreshMoreLayout>(R.id.choose_car_gird_view)
        btOk = findViewById<TextView>(R.id.bt_ok)
        btOk?.setOnClickListener(this)
        chooseCarAdapter = ChooseCarAdapterKt()
        chooseCarGirdView?.setAdapter(chooseCarAdapter, true)
        chooseCarGirdView?.setLayoutManager(GridLayoutManager(this, 3))
        // Reads the search box again on each load, so a refresh and every later page all use the
        // text shown at that moment.
        chooseCarGirdView?.setOnLoadListener2 { page ->
            val searchText = findViewById<EditTextCloseView>(R.id.et_search).text.toString()
            viewModel?.queryVehicle(orderId, page, searchText)
        }
        // Picking a vehicle replaces any earlier choice, and the selectData setter redraws every
        // cell. The OK button is enabled only after the first pick that is allowed.
        chooseCarGirdView?.addOnItemListener { adapter, _, position ->
            val item = chooseCarAdapter?.getItem(position)!!
            // Scrapped or frozen vehicles cannot be selected
            if (item.isScrapOrFrozen) {
                return@addOnItemListener
            }
            btOk?.setEnabled(true)
            chooseCarAdapter?.selectData = item
        }

        // Builds the hint as a plain prefix, then the "车辆管理" segment in orange, then a plain
        // suffix.
        val builder = SpannableStringBuilder()
        val string = SpannableString("报废、临牌过期车辆不可勾选，可至")
        val string1 = SpannableString("车辆管理")
        string1.setSpan(
            ForegroundColorSpan(Color.parseColor("#F75B1F")),
            0,
            string1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val string2 = SpannableString("查看")
        builder.append(string).append(string1).append(string2)

        findViewById<TextView>(R.id.tvVehicleInfo).text = builder

        // Opens the vehicle management screen for the user's role. Carrier is checked first, then
        // cys, then boss, and the first match wins. With no login or none of these roles, the tap
        // does nothing.
        findViewById<TextView>(R.id.tvLookVehicle).setOnClickListener {
            val ELogin = CommServer.getUserServer().getLogin()
            ELogin?.run {
                if (relation.isCarrier) {
                    CarrierVehicleManagementActivity.start(this@OrderCarListActivityV1)
                } else if (relation.isCys) {
                    EnterPriseVehicleManagementActivityV1.start(this@OrderCarListActivityV1)
                } else if (relation.isBoss) {
                    CarOwnerVehicleManagementActivity.start(this@OrderCarListActivityV1)
                }
            }
        }

        // The notice is shown only when the extra equals "1". For any other value, null included,
        // the view is left as the layout defines it.
        if (TextUtils.equals("1", bossCarrierDelistState)) {
            tv_toast_txt = findViewById<TextView>(R.id.tv_toast_txt)
            tv_toast_txt?.visibility = View.VISIBLE
            tv_toast_txt?.text =
                "您本月交易车辆已超出平台当前角色管控要求，请选择可选车辆，如有疑问可咨询平台客服。"
        }

    }

    private fun initSearchView() {
        clSearch = findViewById<ConstraintLayout>(R.id.cl_search)

        // Taps closer together than the 1000 window are dropped. Each tap that gets through asks
        // the list to refresh with the current search text.
        putDisposable(
            UtilRxView.clicks(
                findViewById<TextView>(R.id.tv_search), 1000
            ) {
                chooseCarGirdView?.onAutoRefresh()
            })

        // Refreshes only when the box is cleared, so typing alone never queries. Clearing the box
        // brings back the unfiltered list.
        putDisposable(
            UtilRxView.afterTextChangeEvents(
                findViewById<EditTextCloseView>(R.id.et_search), 1000
            ) {
                if (TextUtils.isEmpty(it)) {
                    chooseCarGirdView?.onAutoRefresh()
                }
            })
    }

    private fun initData() {
        viewModel?.init()
    }

    /**
     * Only btOk is given this listener. The result is RESULT_OK even with no selection, and in
     * that case the extra is null, so the caller must handle a null string.
     */
    override fun onClick(v: View?) {
        val intent = Intent()
        val selectData = chooseCarAdapter?.selectData
        val selectItem =
            if (selectData == null) null else JsonUtil.toJson(selectData)
        intent.putExtra(EXTRA_SELECT_ITEM, selectItem)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Passes the page to the list even when it is null. The frozen or scrapped banner and its link
     * appear only when isFreezeScrap equals "1".
     */
    @LiveDataMatch(tag = "显示数据")
    fun onQueryVehicleSuccess(eVehicleEVehiclePageList: EVehiclePageList<EVehicle>?) {
        chooseCarGirdView?.onRefreshCompale(eVehicleEVehiclePageList)
        eVehicleEVehiclePageList?.run {
            val layout = findViewById<ConstraintLayout>(R.id.clVehicleInfo)
            ViewUtil.setVisible(layout, TextUtils.equals("1", isFreezeScrap))

            val view = findViewById<TextView>(R.id.tvLookVehicle)
            ViewUtil.setVisible(view, TextUtils.equals("1", isFreezeScrap))
        }
    }

    /**
     * Search shows only for cys or boss. Boss mode turns on when the relation is boss or when the
     * logged-in user is linked to a boss. The refresh at the end is what starts the first load, so
     * boss mode is already set when the first cells bind.
     */
    @LiveDataMatch(tag = "显示搜索框")
    fun onShowSearchUI(relation: IRelation) {
        val eLogin = CommServer.getUserServer().getLogin()
        if (relation.isCys || relation.isBoss) {
            findViewById<ConstraintLayout>(R.id.cl_search).visibility = View.VISIBLE
        }

        if (eLogin != null && (relation.isBoss || eLogin.relevanceBoss())) {
            chooseCarAdapter?.setBoss(true)
        }
        chooseCarGirdView?.onAutoRefresh()
    }

    /**
     * Binds one plate per cell and keeps at most one selected vehicle.
     */
    class ChooseCarAdapterKt :
        BaseQuickAdapter<EVehicle, BaseViewHolder>(R.layout.order_car_list_adapter) {

        /**
         * Only read in convert, to decide whether the in-review badge is shown.
         */
        private var isBoss : Boolean = false

        /**
         * Setting this redraws all rows, so the old checkmark clears and the new one appears.
         */
        var selectData: EVehicle? = null
            set(selectData) {
                field = selectData
                notifyDataSetChanged()
            }

        fun setBoss(boss: Boolean) {
            isBoss = boss
        }

        /**
         * The in-review badge depends on boss mode together with examineType "0". For a scrapped
         * or frozen vehicle, textScrapOrFrozen values "1" to "3" pick a status drawable, and any
         * other value falls back to a transparent color; the cell is then disabled and never shown
         * as selected. For other vehicles, selection is matched by plate number rather than by
         * object. So if plate "A1" is selected and a refresh reloads "A1" as a new object, its
         * cell still shows the checkmark.
         */
        override fun convert(helper: BaseViewHolder, item: EVehicle) {
            val tvCar = helper.getView<TextView>(R.id.tv_car)
            val imgSelect = helper.getView<ImageView>(R.id.img_select)
            tvCar.text = item.plateNumber
            if(isBoss && TextUtils.equals("0", item.examineType)){
                helper.setGone(R.id.img_inreview,true)
            }else{
                helper.setGone(R.id.img_inreview,false)
            }
            if (item.isScrapOrFrozen) {
                helper
                    .setImageResource(
                        R.id.iv_status,
                        when (item.textScrapOrFrozen) {
                            "1" -> R.drawable.select_vehicle_state_1
                            "2" -> R.drawable.select_vehicle_state_2
                            "3" -> R.drawable.select_vehicle_state_3
                            else -> R.color.ps_color_transparent
                        }
                    )
                    .setGone(R.id.iv_status, true)
                tvCar.setEnabled(false)
                imgSelect.visibility = View.GONE
                tvCar.isSelected = false
            } else {
                helper.setGone(R.id.iv_status, false)
                tvCar.setEnabled(true)
                if (selectData != null && TextUtils.equals(
                        selectData!!.plateNumber,
                        item.plateNumber
                    )
                ) {
                    imgSelect.visibility = View.VISIBLE
                    tvCar.isSelected = true
                } else {
                    imgSelect.visibility = View.GONE
                    tvCar.isSelected = false
                }
            }
        }
    }
}
