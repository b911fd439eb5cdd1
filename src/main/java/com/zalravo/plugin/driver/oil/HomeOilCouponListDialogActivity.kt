/*
 * Shows a list of oil coupons that arrives in the "oilCouponData" extra. Any tapped coupon opens
 * OilEncodeActivity, and the OK button closes the screen.
 */
package com.zalravo.plugin.driver.oil

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.adapter.OilCouponAdapter
import com.zalravo.plugin.driver.oil.entity.OilCouponData

class HomeOilCouponListDialogActivity : AppCompatActivity() {

    private val tvOilOk: TextView by lazy { findViewById(R.id.tv_oil_ok) }

    private var oilCouponDataList: ArrayList<OilCouponData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_oil_coupon_list_dialog)
        // A touch outside the dialog-style window does not close it. Only the OK button calls
        // finish.
        setFinishOnTouchOutside(false)
        // If the extra is missing, the cast gives null and that null list is handed to the
        // adapter.
        oilCouponDataList = intent.getSerializableExtra("oilCouponData") as ArrayList<OilCouponData>?
        initView()
    }

    private fun initView() {
        findViewById<SwipeRefreshMoreLayout>(R.id.list_oil_coupon).apply {
            // 设置 recycleView 适配器
            OilCouponAdapter().also {
                setAdapter(it, false)
                // The list is loaded once from the intent, so pull-to-refresh is switched off.
                setRefreshEnabled(false)
                addItemDecorationSize(16)
                pullToRefreshAdapter.setNewData(oilCouponDataList)
                // The click position is ignored, so every coupon opens the same screen.
                it.setOnItemClickListener { _, _, _ ->
                    OilEncodeActivity.startContentUI(this@HomeOilCouponListDialogActivity)
                }
            }
        }
        tvOilOk.setOnClickListener {
            this.finish()
        }
    }
}
