/*
 * Contract each vendor helper implements so VendorNetManager can forward score, QoS, deny-flag,
 * socket priority, AP state and real-time event calls without knowing which vendor is behind it.
 */
package com.alipay.mobile.common.transport.utils.vendors.base;

/**
 * @ClassName: VendorBaseNetCapability
 * @Description:  各厂商系统网络能力基类预定义
 */

public interface VendorBaseNetCapability {


    public abstract int getNetworkScore();

    public abstract int getNetQosLevel();

    public abstract boolean isAuthSuccess();

    public abstract boolean isNetCapabilityEnable();

    public abstract int getAppDenyFlag();

    public abstract int setSocketPriority(String ip, int port, int type);
    
    public abstract int clearSocketPriority(String ip, int port, int type);

    public abstract int setApState(boolean badState);

    public abstract int setRealTimeEvent(int event);

}
