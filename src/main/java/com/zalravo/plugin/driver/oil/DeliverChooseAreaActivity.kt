/*
 * Lets the user pick a delivery area and returns it to the caller as a JSON list of ECityAddress
 * under EXTRA_CHOOSE_LIST, taken either from the city picker view or from a one-shot AMap location
 * fix. Callers launch it through the start overloads, which pass any preselected addresses as a
 * JSON string, and read the answer with obtainResult. bindView must run first: it sets up the
 * binding, button text, picker listener and location client. initData then checks GPS, restores
 * the preselection, queries the city list and asks for location permission. The location listener
 * either stores addressLocal and shows the "use location" button, or calls localFail, which clears
 * it and offers a retry dialog.
 */
package com.zalravo.plugin.driver.oil

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.NetWorkState
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilLog
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DeliverChooseAreaActivityBinding
import com.zalravo.plugin.driver.oil.model.DeliverChooseAreaModel
import java.util.ArrayList

class DeliverChooseAreaActivity : BaseActivity<DeliverChooseAreaModel>() {
    companion object {
        private const val EXTRA_TITLE_STRING = "extra_title_string"
        private const val EXTRA_SELECT_DATA = "extra_select_data"
        private const val EXTRA_CHOOSE_LIST = "extra_choose_list"
        private const val EXTRA_IS_MULTIPLE = "extra_is_multiple"

        @JvmStatic
        fun start(activity: Activity, title: String, requestCode: Int) {
            // Delegates with an empty preselection, so the picker opens with nothing chosen.
            start(activity, title, requestCode, emptyList())
        }

        @JvmStatic
        fun start(activity: Activity, title: String, requestCode: Int, data: List<ECityAddress>) {
            start(activity, title, requestCode, data, false)
        }

        @JvmStatic
        fun start(activity: Activity, title: String, requestCode: Int, data: List<ECityAddress>, isMultiple: Boolean) {
            // The preselected addresses travel as one JSON string, which obtainResult and initData
            // parse back with JsonUtil.
            val intent = Intent(activity, DeliverChooseAreaActivity::class.java)
                    .putExtra(EXTRA_TITLE_STRING, title)
                    .putExtra(EXTRA_IS_MULTIPLE, isMultiple)
                    .putExtra(EXTRA_SELECT_DATA, JsonUtil.toJson(data))
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * 仅支持单选
         */
        @JvmStatic
        fun start(fragment: Fragment, title: String, data: ECityAddress, requestCode: Int) {
            // Sets no EXTRA_IS_MULTIPLE, and the result is delivered to the fragment rather than
            // to its activity.
            val intent = Intent(fragment.context, DeliverChooseAreaActivity::class.java)
            intent.putExtra(EXTRA_TITLE_STRING, title)
            intent.putExtra(EXTRA_SELECT_DATA, JsonUtil.toJson(listOf(data)))
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainResult(intent: Intent?): List<ECityAddress> {
            // Yields an empty list when the intent is null, the extra is absent or the JSON fails
            // to parse to a list.
            return JsonUtil.toJsonArray(intent?.getStringExtra(EXTRA_CHOOSE_LIST), ECityAddress::class.java)
                    ?: emptyList()
        }
    }

    private var _binding: DeliverChooseAreaActivityBinding? = null
    /**
     * Throws if read before bindView or after onDestroy, so the location callback checks _binding
     * before touching views.
     */
    private val binding: DeliverChooseAreaActivityBinding get() = _binding!!
    override fun getLayout(): Int = R.layout.deliver_choose_area_activity

    private var mLocationClient: AMapLocationClient? = null
    private var addressLocal: ECityAddress? = null

    override fun bindView(savedInstanceState: Bundle?) {
        // Takes the first child of the content frame, which is the root of the layout already set
        // as the content view.
        _binding = DeliverChooseAreaActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val title = intent.getStringExtra(EXTRA_TITLE_STRING) ?: ""
        if (!TextUtils.isEmpty(title)) {
            binding.appToolber.setTitle(title)
            // For example, a title "请选择城市" gives the button text "选为城市", while a title "卸货地" gives
            // "选为卸货地".
            val textBtn = if (title.startsWith("请选择")) {
                title.replace("请选择", "选为")
            } else {
                "选为$title"
            }
            binding.btnUseLocal.text = textBtn
        }
        bindClickEvent(binding.tvLocal)
        bindClickEvent(binding.btnUseLocal)
        // Stays hidden until a location fix has produced an address.
        binding.btnUseLocal.setVisible(false)
        binding.orderSelectCityView.apply {
            setMultiple(false)
            setDetailedAddress(true)
            setListener { selectCities ->
                val intent = intent
                intent.putExtra(EXTRA_CHOOSE_LIST, JsonUtil.toJson(selectCities))
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        initLocation()
    }

    override fun initData() {
        // With GPS off, this returns before the preselection is restored, the city list is queried
        // or location is requested. The dialog only sends the user to settings.
        if (!LocationUtil.isOpenGPS(this)) {
            showOPenGPS(this)
            return
        }
        val selectData = intent.getStringExtra(EXTRA_SELECT_DATA)
        if (!TextUtils.isEmpty(selectData)) {
            val cities = JsonUtil.toJsonArray(selectData, ECityAddress::class.java)
            if (cities != null) {
                binding.orderSelectCityView.setSelectList(cities)
            }
        }
        // If viewModel is null, no city list is requested.
        viewModel?.queryCityList()
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                startLocation()
            }

            override fun onFailedPermission() {
                localFail()
            }
        })
    }

    private fun showOPenGPS(activity: Activity) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setMessage("定位功能未打开,会影响到APP的功能使用.请到【设置】>【定位】中打开开关")
        dialogBuilder.setHideCancel(true)
        dialogBuilder.setOKText("去设置")
        dialogBuilder.setOkListener { dialog: DialogBuilder.DialogInterface, which: Int ->
            dialog.dismiss()
            LocationUtil.openGPS(activity)
        }
        showDialog(dialogBuilder)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_local -> { // 获取定位
                // A new fix is requested only when no address is held. After localFail clears it,
                // tapping this text retries.
                if (addressLocal == null) {
                    startLocation()
                }
            }
            R.id.btn_use_local -> { // 使用定位
                if (addressLocal == null) {
                    return
                }
                val intent = intent
                // Wraps the single address in a list so that obtainResult reads the same format
                // the picker listener writes.
                intent.putExtra(EXTRA_CHOOSE_LIST, JsonUtil.toJson(listOf<Any?>(addressLocal)))
                setResult(RESULT_OK, intent)
                finish()
            }
            else -> {}
        }
    }

    private fun initLocation() {
        // These privacy calls are made on the application context before the client is constructed
        // on the next line.
        AMapLocationClient.updatePrivacyShow(applicationContext, true, true)
        AMapLocationClient.updatePrivacyAgree(applicationContext, true)
        mLocationClient = AMapLocationClient(applicationContext)
        val aMapLocationClientOption = AMapLocationClientOption()
        aMapLocationClientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // Requests a single fix. The listener also stops the client after each callback.
        aMapLocationClientOption.isOnceLocation = true //设置是否只定位一次
        aMapLocationClientOption.isOnceLocationLatest = true //获取最近精度最高的一次定位结果
        // Sets a network timeout of 10000 ms for the address lookup.
        aMapLocationClientOption.httpTimeOut = 10000
        aMapLocationClientOption.isNeedAddress = true
        // Disables the location cache, so each request asks for a fresh fix instead of a stored
        // one.
        aMapLocationClientOption.isLocationCacheEnable = false
        mLocationClient?.setLocationOption(aMapLocationClientOption)
        mLocationClient?.setLocationListener(mLocationListener)
    }

    /**
     * 定位结果回调
     */
    private val mLocationListener = AMapLocationListener { aMapLocation ->
        UtilLog.e("DeliverChooseAreaActivity", "AMapLocationListener")
        // The loading indicator shown by startLocation is hidden here on every callback, whether
        // it succeeds or fails.
        mLocationClient?.stopLocation()
        setNetWorkState(NetWorkState.hideLoading())
        // A null _binding means onDestroy has already run, so the views must not be touched.
        if (null == aMapLocation || _binding == null) {
            return@AMapLocationListener
        }
        if (aMapLocation.errorCode == 0) {
            val buffer = StringBuilder()
            val address = ECityAddress()
            var temp = aMapLocation.province
            if (!TextUtils.isEmpty(temp)) {
                buffer.append(temp)
                address.pro = ECity().apply { areaName = temp }
            }
            temp = aMapLocation.city
            // Skips the city when it equals the province. For example, province "北京市" with city
            // "北京市" adds the name only once, and no city entry is set.
            if (!TextUtils.isEmpty(temp) && temp != aMapLocation.province) {
                buffer.append(temp)
                address.city = ECity().apply { areaName = temp }
            }
            temp = aMapLocation.district
            if (!TextUtils.isEmpty(temp)) {
                buffer.append(temp)
                address.area = ECity().apply {
                    areaName = temp
                    // Only the district level carries an area code, taken from the fix's adCode.
                    areaCode = aMapLocation.adCode
                }
            }
            // The buffer is empty only when province, city and district were all empty. That is
            // treated as a failure even though errorCode was 0.
            if (TextUtils.isEmpty(buffer)) {
                localFail()
                binding.btnUseLocal.visibility = View.GONE
            } else {
                addressLocal = address
                binding.tvLocal.text = "当前定位：$buffer"
                binding.btnUseLocal.visibility = View.VISIBLE
            }
        } else { //定位失败
            localFail()
            UtilLog.e("AmapError", "location Error, ErrCode:"
                    + aMapLocation.errorCode + ", errInfo:"
                    + aMapLocation.errorInfo)
        }
    }

    private fun localFail() {
        binding.tvLocal.text = "定位失败，点击重试"
        binding.btnUseLocal.visibility = View.GONE
        addressLocal = null
        // The retry button restarts location, which can call localFail again and show a new
        // dialog.
        showDialog(DialogBuilder()
                .setMessage("定位失败，请重试")
                .setGravity(Gravity.CENTER)
                .setOKTextColor("重试", R.color.text_blue)
                .setHideCancel(true)
                .setOkListener { dialog: DialogBuilder.DialogInterface, which: Int ->
                    dialog.dismiss()
                    startLocation()
                })
    }

    private fun startLocation() {
        UtilLog.e("DeliverChooseAreaActivity", "startLocation")
        // Shows loading before starting. If initLocation has not run, the client is null and only
        // the indicator appears.
        setNetWorkState(NetWorkState.showLoading(true))
        mLocationClient?.startLocation()
    }

    @LiveDataMatch
    fun queryCityListSuccess(eCities: List<ECity>) {
        // Hands the picker a new ArrayList copy of the received list.
        binding.orderSelectCityView.setOriginalData(ArrayList(eCities))
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
