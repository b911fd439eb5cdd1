/*
 * Gets a one-shot AMap position fix and reports it as a Result carrying province, city and
 * district entries and their joined text. startLocation first asks for location permission. If it
 * is granted, it builds one shared client on first use, stores the callback in mListener and
 * starts locating; if it is denied, it reports a failed Result directly. The listener stops the
 * client after its first event, reports through mListener, then clears it. Only one callback is
 * held, so a second call before a fix replaces the first; release() destroys the client, and the
 * next call rebuilds it.
 */
package unnamed

import android.content.Context

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil

/**
 * AMap 定位助手：启动定位并返回省/市/区及拼接字符串。
 */
object LocationHelper {

    data class Result(
        val success: Boolean,
        val address: ECityAddress? = null,
        val displayText: String? = null,
        val error: String? = null,
    )

    private var mLocationClient: AMapLocationClient? = null
    private var mListener: ((Result) -> Unit)? = null


    /**
     * 发起定位请求（先通过 [PermissionUtil.location] 申请定位权限）。
     * @param context 上下文
     * @param callback 回调，包含定位结果或错误信息
     */
    fun startLocation(context: Context, callback: (Result) -> Unit) {
        PermissionUtil.location(context, object : PermissionCallBack() {
            override fun onHasPermission() {
                initClient(context.applicationContext)
                // mListener must be set before startLocation(), because the shared listener reads
                // it when the fix arrives.
                mListener = callback
                mLocationClient?.startLocation()
            }

            override fun onFailedPermission() {
                super.onFailedPermission()
                callback(Result(success = false, error = "定位权限被拒绝"))
            }
        })
    }

    /**
     * 初始化定位客户端
     */
    private fun initClient(context: Context) {
        if (mLocationClient == null) {
            // The privacy flags are set before the client is constructed, only on first use or
            // after release().
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            mLocationClient = AMapLocationClient(context).apply {
                setLocationListener(locationListener)
            }
        }
    }

    private val locationListener = AMapLocationListener { location ->
        mLocationClient?.stopLocation()
        location?.let {
            if (it.errorCode == 0) {
                // 定位成功
                val eCityAddress = buildAddress(it)
                val displayText = buildDisplayText(eCityAddress)
                mListener?.invoke(Result(success = true, address = eCityAddress, displayText = displayText))
            } else {
                // 定位失败
                mListener?.invoke(Result(
                    success = false,
                    error = "${it.errorCode}: ${it.errorInfo}"
                ))
            }
        } ?: run {
            mListener?.invoke(
                Result(
                    success = false,
                    error = "定位结果为空"
                )
            )
        }
        // Once the callback is cleared, a later event without a new startLocation reports to
        // nobody.
        mListener = null
    }

    /**
     * 构建省/市/区地址对象。
     */
    private fun buildAddress(location: AMapLocation): ECityAddress {
        val address = ECityAddress()
        address.city = ECity().apply {
            areaName = location.city
            areaCode = location.cityCode
        }
        address.area = ECity().apply {
            areaName = location.district
            areaCode = location.adCode
        }
        // 省级代码：取前两位 + 0000，如 110101 -> 110000
        val proCode = location.adCode.take(2) + "0000"
        address.pro = ECity().apply {
            areaName = location.province
            areaCode = proCode
        }
        return address
    }

    /**
     * 拼接省市区：北京市北京市朝阳区
     */
    private fun buildDisplayText(address: ECityAddress): String {
        // Null names are dropped and the rest are joined with no separator.
        return listOf(
            address.pro?.areaName,
            address.city?.areaName,
            address.area?.areaName,
        ).filterNotNull().joinToString("")
    }

    /**
     * 释放定位资源，需在页面销毁时调用
     */
    fun release() {
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }
}
