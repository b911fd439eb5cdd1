/*
 * Listener base whose preload-type callback is an empty default, so subclasses override it only if
 * needed.
 */
package com.alipay.mobile.common.transport.utils.vendors;

/**
 * @ClassName: VendorNetListener
 * @Description: 厂商通道信息回调
 */
public abstract class VendorNetListener {

    public void onPreLoadChange(int oldPreLoadType, int newPreLoadType) {

    }
}
