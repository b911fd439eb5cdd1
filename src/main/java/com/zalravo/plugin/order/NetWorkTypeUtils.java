/*
 * Reports the Android release string and sorts the active network into "WIFI", "2G", "3G", "4G",
 * the raw mobile subtype name, or an empty string. GetNetworkType reads ConnectivityManager
 * through the application held by AppCacheManager, so that application must be set before the
 * call. The chosen type is logged at error level and returned.
 */
package com.zalravo.plugin.order;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.calvidor.lib.AppCacheManager;

public class NetWorkTypeUtils {
	public static String getSystemVersion()
	{
		return Build.VERSION.RELEASE;
	}
	public static String GetNetworkType()
	{
		// Stays empty when nothing is connected or the connection is neither Wi-Fi nor mobile.
		String strNetworkType = "";

		ConnectivityManager connectivityManager = (ConnectivityManager) AppCacheManager.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// May return null when no network is active, hence the null check below.
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected())
		{
			if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
			{
				strNetworkType = "WIFI";
			}
			else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
			{
				String downType = networkInfo.getSubtypeName();
				Log.e("cocos2d-x","Network getSubtypeName : " + downType);
				// unknown subtypes report the raw subtype name
				strNetworkType = downType;
				int networkType = networkInfo.getSubtype();
				// Cases match by value, so the default in the middle still runs only for subtypes
				// not listed.
				switch (networkType) {
				case TelephonyManager.NETWORK_TYPE_GPRS:
				case TelephonyManager.NETWORK_TYPE_EDGE:
				case TelephonyManager.NETWORK_TYPE_CDMA:
				case TelephonyManager.NETWORK_TYPE_1xRTT:
				case TelephonyManager.NETWORK_TYPE_IDEN:
					strNetworkType = "2G";
					break;
				// An unlisted subtype named "WCDMA" becomes "3G"; any other unlisted name stays
				// raw, and break keeps default from falling into the UMTS cases.
				default:
					if (downType.equalsIgnoreCase("TD-SCDMA")|| downType.equalsIgnoreCase("WCDMA")|| downType.equalsIgnoreCase("CDMA2000")) 
					{
						strNetworkType = "3G";
					}
					break;
				case TelephonyManager.NETWORK_TYPE_UMTS:
				case TelephonyManager.NETWORK_TYPE_HSDPA:
				
				case TelephonyManager.NETWORK_TYPE_HSPA:
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
				case TelephonyManager.NETWORK_TYPE_EVDO_B:
				case TelephonyManager.NETWORK_TYPE_EHRPD:
				case TelephonyManager.NETWORK_TYPE_HSUPA:
				case TelephonyManager.NETWORK_TYPE_HSPAP:
					strNetworkType = "3G";
					break;
				// Only LTE maps to "4G"; newer subtypes not listed fall to default.
				case TelephonyManager.NETWORK_TYPE_LTE:
					strNetworkType = "4G";
					break;
				}
				Log.e("cocos2d-x","Network getSubtype : " + ((Integer)networkType).toString());
			}
		}

		Log.e("cocos2d-x","Network Type : " + strNetworkType);
		return strNetworkType;
	}
}
