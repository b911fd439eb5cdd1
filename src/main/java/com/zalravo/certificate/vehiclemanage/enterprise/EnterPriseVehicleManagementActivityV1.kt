/*
 * Shows an enterprise's vehicles in three tabs split by review status, with each tab title showing
 * a count fetched through the view model. onCreate builds the three list fragments and the pager,
 * wires the toolbar and search clicks, then asks the view model for the counts. The reply reaches
 * queryTypeCountSuccess through LiveDataMatch, which rewrites all three tab titles. RxBus vehicle
 * add, delete, refresh and corner-marker events re-run the count query when their isRefresh flag
 * is set. On destroy it sends a list-refresh event through the plugin server to the RN side.
 */
package com.zalravo.certificate.vehiclemanage.enterprise

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.bean.VehicleExamineTypeCount
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerAddVehicleEvent
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerDeleteVehicleEvent
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerRefreshVehicleEvent
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverCornerMarkerEvent
import com.zalravo.certificate.vehiclemanage.enterprise.fragment.EnterPriseManagementFragmentV1
import com.zalravo.certificate.vehiclemanage.enterprise.model.EnterPriseVehicleModelV1
import com.zalravo.certification.cys.CysVehicleNewActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.AppToolber

class EnterPriseVehicleManagementActivityV1 : AbstractLifecycleActivity<EnterPriseVehicleModelV1>() {

    private val appToolbar: AppToolber by lazy {
        findViewById<AppToolber>(R.id.appToolber)
    }

    private val tv_input_search: TextView by lazy {
        findViewById<TextView>(R.id.tv_input_search)
    }

    private val tabLayout: SlidingTabLayout by lazy {
        findViewById<SlidingTabLayout>(R.id.tab_layout)
    }

    private val viewpager: ViewPager by lazy {
        findViewById<ViewPager>(R.id.viwepager)
    }

    /**
     * Order must match the fragment list in initFragment (approved, under review, not passed);
     * these plain titles show until queryTypeCountSuccess replaces them with count strings.
     */
    private val mTitles = arrayOf(
            "已审核", "审核中", "未通过")

    /**
     * 记录上一次登陆用户id
     */
    private var userId = ""

    companion object {
        @JvmStatic
        fun start(activity: Context?) {
            val intent = Intent(activity, EnterPriseVehicleManagementActivityV1::class.java)
            activity?.startActivity(intent)
        }

        /**
         * index picks the tab opened first: 0 approved, 1 under review, 2 not passed. The
         * one-argument start puts no extra, so initFragment falls back to 0.
         */
        @JvmStatic
        fun start(activity: Activity?, index: Int) {
            val intent = Intent(activity, EnterPriseVehicleManagementActivityV1::class.java)
            intent.putExtra("index", index)
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.enter_prise_vehicle_management_activity)
        UtilStatus.initStatus(this, -1)
        initFragment()
        initListener()
        // Only the counts are requested here; each tab fragment loads its own list.
        queryVehicleExamineType()
        userId = CommServer.getUserServer().login.userId
    }

    private fun queryVehicleExamineType() {
        viewModel?.queryVehicleExamineTypeCount()
    }

    /**
     * Each RxBus handler below only re-queries the tab counts, and only when the event's isRefresh
     * is true; the fragments are not refreshed from here.
     */
    @RxBusEvent(from = "删除车辆发送消息成功")
    fun onDeleteVehicleInfoEventSuccess(data: CarOwnerDeleteVehicleEvent) {
        if (data.isRefresh) {
            queryVehicleExamineType()
        }
    }

    @RxBusEvent(from = "车老板新增车辆消息发送成功")
    fun addVehicleEventSuccess(addVehicleEvent: CarOwnerAddVehicleEvent) {
        if (addVehicleEvent.isRefresh) {
            queryVehicleExamineType()
        }
    }


    /**
     * Overloads addVehicleEventSuccess by parameter type, so the refresh event and the add event
     * each reach their own handler.
     */
    @RxBusEvent(from = "车老板刷新车辆消息发送成功")
    fun addVehicleEventSuccess(refreshVehicleEvent: CarOwnerRefreshVehicleEvent) {
        if (refreshVehicleEvent.isRefresh) {
            queryVehicleExamineType()
        }

    }

    @RxBusEvent(from = "车辆管理列表")
    fun onRxEventCornerMarkerSuccess(event: DriverCornerMarkerEvent) {
        if (event.isRefresh) {
            queryVehicleExamineType()
        }
    }

    private fun initListener() {
        appToolbar.setRightOnClickListener {
            CysVehicleNewActivity.start(this)
        }

        tv_input_search.setOnClickListener {
            EnterPriseVehicleSearchActivityV1.start(this);
        }
    }

    /**
     * A null response or null fields become "", so the title strings are formatted with an empty
     * count instead of failing.
     */
    @LiveDataMatch
    fun queryTypeCountSuccess(baseRsp: BaseRsp<VehicleExamineTypeCount>?) {
        val data = baseRsp?.data;
        tabLayout.getTitleView(0).text =
                ResUtil.getResString(R.string.vehicle_audited, data?.vehicleExamineAccess ?: "");
        tabLayout.getTitleView(1).text =
                ResUtil.getResString(R.string.vehicle_inaudit, data?.vehicleExamining ?: "");

        // Only the rejected tab is colored, and its color depends on the count value.
        val reject = data?.vehicleExamineReject ?: "";
        if (!TextUtils.isEmpty(reject)) {
            var rejectSpanString: SpannableString? = null;
            // The count arrives as a string and is parsed to choose the color. For example, "3"
            // gives a red title, and "0" gives the normal dark grey #333333.
            if (Integer.parseInt(reject) > 0) {
                rejectSpanString = SpannableString(
                        ResUtil.getResString(R.string.vehicle_notpass, reject)
                );
                rejectSpanString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF0000")),
                        0, rejectSpanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                rejectSpanString = SpannableString(
                        ResUtil.getResString(R.string.vehicle_notpass, reject)
                );
                rejectSpanString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#333333")),
                        0, rejectSpanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tabLayout.getTitleView(2).text = rejectSpanString;
        } else {
            // An empty count still builds the title, with "" as its count, in the same grey used
            // for a zero count.
            val rejectSpanString = SpannableString(
                    ResUtil.getResString(R.string.vehicle_notpass, reject)
            );
            rejectSpanString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#333333")),
                    0, rejectSpanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tabLayout.getTitleView(2).text = rejectSpanString;

        }
    }

    private fun initFragment() {
        val mFragments = ArrayList<Fragment>()
        // Each argument is the status code for that fragment's list: "1" approved, "0" under
        // review, "2" not passed. The tab position comes from the order in which the fragments are
        // added, not from the code value, so approved is tab 0 while its code is "1".
        val audited = EnterPriseManagementFragmentV1.newInstance("1")
        val inaudit = EnterPriseManagementFragmentV1.newInstance("0")
        val notpass = EnterPriseManagementFragmentV1.newInstance("2")
        mFragments.add(audited)
        mFragments.add(inaudit)
        mFragments.add(notpass)
        tabLayout.setViewPager(viewpager, mTitles, this, mFragments)
        // Reads the tab index set by start(Activity?, Int); without it the first tab (approved) is
        // shown.
        val intExtra = intent.getIntExtra("index", 0)
        viewpager.currentItem = intExtra;
    }

    override fun onDestroy() {
        // Runs on every destroy of this screen, so the RN vehicle list refreshes after any visit
        // here, whether or not a vehicle changed.
        super.onDestroy();
        //车辆管理页面销毁的时候，发起车辆刷新消息
        notifyRnVehicleRefresh();
    }

    private fun notifyRnVehicleRefresh() {
        val pluginServer = AMainServer.getPluginServer()
        // If getPluginServer returns null, the safe call skips the send and no refresh event goes
        // out.
        pluginServer?.sendEventBusToRN("event_vehicle_management_refresh_list", hashMapOf<String, Any>("needRefresh" to true));
    }
}
