package com.zalravo.pluginreact;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 网络类型与本机IP，供RN查询
 */
public class NetWorkTypeUtils {

    /**
     * "WIFI"、"2G"、"3G"、"4G"，其他移动网络为其类型名，无网络为 ""
     */
    public static String getNetworkType(Context context) {
        return com.zalravo.plugin.order.NetWorkTypeUtils.GetNetworkType();
    }

    /**
     * 第一个已启用、非回环网卡的IPv4地址，没有时为 ""
     */
    public static String getLocalIPv4() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces may return null when no interface exists, so the null check is
            // needed.
            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (networkInterface.isLoopback() || !networkInterface.isUp()) {
                    continue;
                }
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // Only IPv4 counts; an interface with only IPv6 addresses is skipped, and
                    // interface order decides which address wins.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any error is logged and the method falls through to return an empty string.
            e.printStackTrace();
        }
        return "";
    }
}
