// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.transport.utils.vendors.olk): a plain
// stand-in for the Oppo network-acceleration helper; no vendor network service is reached, so every capability reports off.
package com.alipay.mobile.common.transport.utils.vendors.olk;

import com.alipay.mobile.common.transport.utils.vendors.base.VendorBaseNetCapability;

public class OlkNetHelper implements VendorBaseNetCapability {
    private static final OlkNetHelper INSTANCE = new OlkNetHelper();

    public OlkNetHelper() {
    }
    public static com.alipay.mobile.common.transport.utils.vendors.olk.OlkNetHelper getInstance() {
        return INSTANCE;
    }
    @Override public int getNetworkScore() { return -1; }
    @Override public int getNetQosLevel() { return -1; }
    @Override public boolean isAuthSuccess() { return false; }
    @Override public boolean isNetCapabilityEnable() { return false; }
    @Override public int getAppDenyFlag() { return -1; }
    @Override public int setSocketPriority(String ip, int port, int type) { return -1; }
    @Override public int clearSocketPriority(String ip, int port, int type) { return -1; }
    @Override public int setApState(boolean badState) { return -1; }
    @Override public int setRealTimeEvent(int event) { return -1; }
}
