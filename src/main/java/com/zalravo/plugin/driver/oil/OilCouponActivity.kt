/*
 * Shows coupons in a paged pull-to-refresh list. Each page is loaded through
 * OilCouponModel.queryCoupon using the amount, merchant and station passed in the intent. initData
 * reads those extras before bindView sets up the list and starts the first refresh. After that,
 * onLoadUI asks the model for each page, and the two LiveData handlers feed either the page or a
 * load failure back to the list. When flagMinMoney is true, tapping a selectable coupon returns it
 * to the caller and closes the screen; otherwise taps are ignored.
 */
package com.zalravo.plugin.driver.oil

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilCouponActivityBinding
import com.zalravo.plugin.driver.oil.adapter.OilCouponAdapterV1
import com.zalravo.plugin.driver.oil.model.OilCouponModel
import com.zalravo.plugin.driver.oil.model.request.RspOilCoupon

class OilCouponActivity : BaseActivity<OilCouponModel>(), OnLoadingListener2 , BaseQuickAdapter.OnItemClickListener{

    var stationId: String? = null
    var merchantId: String? = null
    var flagMinMoney: Boolean = false
    /**
     * Kept as text for the query and parsed to a number for the adapter.
     */
    var userInputMoney = "0.00"
    /**
     * Serves both as the launch request code and as the result code sent back.
     */
    var requestCode = 0
    private var _binding: DriverOilCouponActivityBinding? = null
    private val binding get() = _binding!!

    private val invitationAdapter: OilCouponAdapterV1 = OilCouponAdapterV1()

    override fun getLayout(): Int = R.layout.driver_oil_coupon_activity

    override fun initData() {
        requestCode = intent.getIntExtra("requestCode", 0)
        // A missing extra becomes "", which is then replaced by "0.00". The second launcher sets
        // no merchant or station, so both of those become "".
        userInputMoney = intent.getStringExtra("userInputMoney")?:""
        flagMinMoney = intent.getBooleanExtra("flagMinMoney", false)
        merchantId = intent.getStringExtra("merchantId")?:""
        stationId = intent.getStringExtra("stationId")?:""
        if(TextUtils.isEmpty(userInputMoney)){
            userInputMoney = "0.00"
        }
        invitationAdapter.userInputMoney = userInputMoney.toDouble()
    }

    override fun bindView(bundle: Bundle?) {
        _binding = DriverOilCouponActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.appToolber.setLeftOnClickListener {
            ZStatistics.onViewClick("fkmyqyhq" ,"fkmyqyhq_click01")
            finish() }
        binding.swipeRefreshMoreLayout.setAdapter(invitationAdapter , true)
        // Spacing between items is 7dp, converted to pixels.
        binding.swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        val create: View = CommEmptyView.creator(this, R.drawable.base_list_empty_ic_def, "没有找到相关信息")
        binding.swipeRefreshMoreLayout.setEmptyView(create)
        binding.swipeRefreshMoreLayout.setOnLoadListener2(this)
        binding.swipeRefreshMoreLayout.addOnItemListener(this)
        // Starts the first load without waiting for the user to pull.
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun onLoadUI(pageNum: Int) {
        // All three filters are sent again with every page number the list asks for.
        viewModel?.queryCoupon(pageNum , userInputMoney , merchantId,stationId)
    }

    @LiveDataMatch()
    fun onSuccess(pageList: PageList<RspOilCoupon>) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(pageList)
    }

    @LiveDataMatch()
    fun onError() {
        // Any load error is reported to the list as a failed load-more.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // In browse-only mode, taps have no effect.
        if(!flagMinMoney){
           return
        }else{
            // Assumes the adapter's items are RspOilCoupon; a null adapter makes this cast throw.
            val data= adapter?.getData()?.get(position) as RspOilCoupon
            // Coupons marked as not selectable cannot be returned.
            if(!data.canSelect){
                return
            }
            val intent = Intent()
            // The Parcelable cast chooses that putExtra overload; the caller reads the coupon
            // under the key "RspOilCoupon".
            intent.putExtra("RspOilCoupon", data as android.os.Parcelable)
            // The result code is requestCode rather than RESULT_OK, so the caller must compare
            // resultCode against it.
            this.setResult(requestCode, intent)
            finish()
        }
    }

    companion object {

        /**
         * Always starts for a result and passes merchant and station filters.
         */
        fun startContentUI(
            activity: Activity, requestCode: Int, userInputMoney: String,flagMinMoney:Boolean ,merchantId: String?,stationId: String?
        ) {
            val intent = Intent(activity, OilCouponActivity::class.java)
            intent.putExtra("requestCode", requestCode)
            intent.putExtra("userInputMoney", userInputMoney)
            intent.putExtra("flagMinMoney", flagMinMoney)
            intent.putExtra("merchantId", merchantId)
            intent.putExtra("stationId", stationId)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * 从个人中心查看优惠券：productMoney 作为可用金额筛选；fromRecharge 为 false 时只看不选，
         * type 只在选券返回时作为结果码
         */
        fun startContentUI(activity: Activity, type: Int, productMoney: String, fromRecharge: Boolean) {
            val intent = Intent(activity, OilCouponActivity::class.java)
            intent.putExtra("requestCode", type)
            intent.putExtra("userInputMoney", productMoney)
            intent.putExtra("flagMinMoney", fromRecharge)
            // Without fromRecharge, nothing can be selected, so no result is requested.
            if (fromRecharge) activity.startActivityForResult(intent, type) else activity.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding; later use of binding throws.
        _binding = null
    }


}
