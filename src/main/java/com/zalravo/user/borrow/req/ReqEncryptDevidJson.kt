/*
 * Builds the device-fingerprint request for the encryptDevidJson endpoint, whose response is typed
 * as BaseRsp<EncryptUserJson>. buildParam overwrites most fields from the login session and
 * Android system APIs, then hands off to the base class. Latitude and longitude are never set here
 * and keep whatever the caller assigned. getLocalIp provides the IP field: it takes the first
 * non-loopback IPv4 interface address, or else falls back to the Wi-Fi connection's address.
 */
package com.zalravo.user.borrow.req

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import java.net.Inet4Address
import java.net.NetworkInterface

data class ReqEncryptDevidJson(
    var userId: String? = "",
    /** Android_ID	设备ID号 */
    var deviceid: String? = "",
    /** 手机厂商-设备品牌 */
    var devicename: String? = "",
    /** 手机型号 */
    var model: String? = "",
    /** 操作系统版本 */
    var diviceOstype: String? = "",
    /** MAC或IMEI */
    var imei: String? = "",
    /** 设备物理地址号，局域网通信 */
    var mac: String? = "",
    /** 是否录指纹 0 否，1 是 */
    var isenrolledfingerprints: String? = "",
    /** 纬度 */
    var lbslatitude: String? = "",
    /** 经度 */
    var lbslongitude: String? = "",
    /** ip地址 */
    var mdeviceip : String? = ""
) : BaseNewRequest<BaseRsp<EncryptUserJson>>("/ams-app/loan/consumer/encryptDevidJson") {
    override fun buildParam(): Any {
        val login = CommServer.getUserServer().login
        // With no logged-in user, userId is sent as an empty string rather than null.
        userId = login?.userId.orEmpty()
        val application = AppCacheManager.getApplication()
        mac = UtilTool.getMacDeviceId(application)
        // imei carries the same MAC-derived value as mac.
        imei = mac
        deviceid = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        devicename = Build.BRAND + " " + Build.MODEL
        model = Build.MODEL
        diviceOstype = "Android " + Build.VERSION.RELEASE
        mdeviceip = getLocalIp(application)
        // Always reports "0", meaning not enrolled per the field doc, without checking the device.
        isenrolledfingerprints = "0"
        // Called last so the base class sees every field filled above.
        return super.buildParam()
    }

    fun getLocalIp(context: Context):String?{
        var ip: String? = null
        // Get the first non-loopback IPv4 address of any network interface
        val en = NetworkInterface.getNetworkInterfaces()
        while (en.hasMoreElements()) {
            val intf = en.nextElement()
            val enumIpAddr = intf.inetAddresses
            while (enumIpAddr.hasMoreElements()) {
                val inetAddress = enumIpAddr.nextElement()

                // IPv6 and loopback addresses are skipped. The first match in interface
                // enumeration order wins, whichever network it belongs to.
                if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                    ip = inetAddress.hostAddress
                    return ip
                }
            }
        }
        //get the current Wifi connection, Return the IP address information of the Wifi.
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ipAddress = wifiManager.connectionInfo.ipAddress
        ip = String.format("%d.%d.%d.%d",(ipAddress and 0xff),(ipAddress shr 8 and 0xff), (ipAddress shr 16 and 0xff),(ipAddress shr 24 and 0xff))

        return ip
    }
}
