/*
 * QoS levels and negative error codes that vendor calls may return; VendorNetManager returns
 * VENDOR_CAPABILITY_NOT_ENABLE when no vendor helper exists. The QoS failure code -1 stays apart
 * from the error codes starting at -1000.
 */
package com.alipay.mobile.common.transport.utils.vendors.base;

public class VendorNetConstants {

    /**
     * 网络QOS等级
     */
    public  static int NET_QOS_GOOD                            = 1;           // 网络状态良
    public  static int NET_QOS_BAD                             = 3;           // 网络状态差
    public  static int NET_QOS_FAIL                            = -1;          // 厂商通道网络QOS调用失败
    public  static int NET_QOS_WAVED                           = 88888;       // OPPO网络QOS 状态波动，没有实际含义


    /**
     * 网络加速能力错误码
     */
    public static int VENDOR_CAPABILITY_NOT_ENABLE             = -1000;       // 网络加速能力未打开
    /**
     * The values -1001 to -1003 separate the reasons the APScore path failed, and -1200 marks an
     * unknown failure apart from them.
     */
    public static int OLK_BUNDLE_RESULT_NULL                   = -1001;       // APScore能力因为bundle结果为空导致
    public static int OLK_AUTH_FAIL                            = -1002;       // APScore能力：厂商接口权限鉴权失败
    public static int OLK_CALL_LIMIT                           = -1003;       // APScore能力：每日厂商接口调用次数超限
    public static int VENDOR_CAPABILITY_UNKNOWN                = -1200;       // 获取厂商通道能力未知错误

    public static String VENDOR_UNKNOWN_ERROR_STR              = "VENDOR_UNKNOWN_ERROR";

}
