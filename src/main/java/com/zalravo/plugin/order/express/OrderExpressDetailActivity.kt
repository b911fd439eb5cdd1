/*
 * Shows the delivery details of one order. The launch intent carries an RspCarrierExpressData as
 * JSON, and initData asks the view model for details by its orderId. The reply in
 * getNetInfoSuccess picks the layout: for sendType "1" the express group and the tracking list are
 * shown and filled, for "2" only the face-to-face text and two fields, and for any other value
 * neither branch runs. After that, the refusal reason may be shown, and the delivery state is
 * always filled in and made visible.
 */
package com.zalravo.plugin.order.express

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.express.adapter.OrderExpressDetailAdapter
import com.zalravo.plugin.order.express.model.OrderExpressDetailModel
import com.zalravo.plugin.order.express.model.entity.UserExpressItemDataWrapper
import com.zalravo.plugin.order.express.req.RspCarrierExpressData
import com.zalravo.plugin.order.express.req.RspCarrierExpressDetailForMobile
import com.zalravo.plugin.order.express.req.isShowCarrierReInput

class OrderExpressDetailActivity : BaseActivity<OrderExpressDetailModel>() {

    /**
     * Parsed lazily on first use, which is in initData; a missing extra yields a
     * default-constructed object rather than null.
     */
    private val expressData : RspCarrierExpressData  by lazy {
        obtainData(intent)
    }
    private val groupFaceToFace: Group by lazy {
        findViewById(R.id.group_face_to_face)
    }
    private val tvFaceToFace: TextView by lazy {
        findViewById(R.id.tv_face_to_face)
    }
    private val swipeRefreshMoreLayout: RecyclerView by lazy {
        findViewById(R.id.swipe_refresh_more_layout)
    }
    private val tvExpressOrderValue: TextView by lazy {
        findViewById(R.id.tv_express_order_value)
    }
    private val tvFreightOrderValue: TextView by lazy {
        findViewById(R.id.tv_freight_order_value)
    }
    private val tvPlateNumberValue: TextView by lazy {
        findViewById(R.id.tv_plate_number_value)
    }
    private val tvExpressCompanyValue: TextView by lazy {
        findViewById(R.id.tv_express_company_value)
    }
    /** 物流信息*/
    private val tv_return_reason: TextView by lazy{
        findViewById<TextView>(R.id.tv_return_reason)
    }
    private val tv_return_title: TextView by lazy {
        findViewById<TextView>(R.id.tv_return_title)
    }
    private val tv_express_sign_state: TextView by lazy{
        findViewById<TextView>(R.id.tv_express_sign_state)
    }
    private val tv_express_sign_state_value: TextView by lazy{
        findViewById<TextView>(R.id.tv_express_sign_state_value)
    }

    /**
     * Created with the activity but attached to the RecyclerView only when the express branch runs
     * initList.
     */
    private val mAdapter = OrderExpressDetailAdapter()

    override fun getLayout(): Int {
        return R.layout.order_express_detail_activity
    }

    override fun bindView(bundle: Bundle?) {
    }

    override fun initData() {
        // With no extra in the intent, the request uses the default object's orderId.
        viewModel?.getNetInfo(expressData.orderId)
    }

    private fun initFaceToFaceView() {
        groupFaceToFace.visibility = View.GONE
        tvFaceToFace.visibility = View.VISIBLE
        swipeRefreshMoreLayout.visibility = View.GONE
    }

    private fun initExpressView() {
        groupFaceToFace.visibility = View.VISIBLE
        tvFaceToFace.visibility = View.GONE
        swipeRefreshMoreLayout.visibility = View.VISIBLE
        initList()
    }

    /**
     * Runs on every express result, setting a new LinearLayoutManager and the same adapter again.
     */
    private fun initList() {
        swipeRefreshMoreLayout.layoutManager = LinearLayoutManager(this)
        swipeRefreshMoreLayout.adapter = mAdapter
    }

    @LiveDataMatch
    fun getNetInfoSuccess(data: RspCarrierExpressDetailForMobile) {
        // sendType is compared as a string, so only exactly "1" or "2" selects a layout; any other
        // value leaves the views as laid out.
        if (data.sendType == "1") {//快递物流信息
            initExpressView()


            tvExpressOrderValue.text = data.expressNum
            // The freight order number and the plate number come from the intent data, not from
            // the response.
            tvFreightOrderValue.text = expressData.orderId
            tvPlateNumberValue.text = expressData.plateNumber
            tvExpressCompanyValue.text = data.expressCompany

            // Each entry is wrapped with a first value chosen by its index: 0 for the first entry,
            // 1 for the next three, and 2 for the rest. For example, six entries give 0, 1, 1, 1,
            // 2, 2.
            mAdapter.setNewData(data.rootArray.mapIndexed { index, item ->
                UserExpressItemDataWrapper(
                    if (index == 0) {
                        0
                    } else if (index in 1..3) {
                        1
                    } else {
                        2
                    }, item
                )
            })
        } else if (data.sendType == "2") {//面对面交货
            initFaceToFaceView()

            // Only the express number and the plate number are filled here; the freight order and
            // company fields are left untouched.
            tvExpressOrderValue.text = data.expressNum
            tvPlateNumberValue.text = expressData.plateNumber
        }



             /**★拒绝交货原因 */
            if (!TextUtils.isEmpty (data.repulseReason)){
                // The reason is shown only when it is non-empty and the intent data allows carrier
                // re-input; otherwise its title and text keep the layout's visibility.
                if(expressData.isShowCarrierReInput) {
                    tv_return_title.setVisible(true)
                    tv_return_reason.setVisible(true)
                    tv_return_reason.text = data.repulseReason
                }
            }
            // Runs for every response, including one whose sendType matches neither branch.
            tv_express_sign_state_value.text = data.expressStateStr//物流状态
            tv_express_sign_state.setVisible(true)
            tv_express_sign_state_value.setVisible(true)


    }

    companion object {

        fun obtainData( intent : Intent? ) : RspCarrierExpressData {
            val data = intent?.getStringExtra(EXTRA_EXPRESS_DATA)
            // Returns a default-constructed object, never null, when the intent, the extra or the
            // parse result is missing.
            return data?.let { JsonUtil.toJsonObject(it, RspCarrierExpressData::class.java) } ?: RspCarrierExpressData()
        }

        @JvmStatic
        fun start(fragment: Fragment, data: RspCarrierExpressData) {
            // Passes the data as JSON under the key that obtainData reads; this screen returns no
            // result.
            val intent = Intent(fragment.context, OrderExpressDetailActivity::class.java)
            intent.putExtra(EXTRA_EXPRESS_DATA, JsonUtil.toJson(data))
            fragment.startActivity(intent)
        }

        private const val EXTRA_EXPRESS_DATA = "extra_express_data"
    }
}
