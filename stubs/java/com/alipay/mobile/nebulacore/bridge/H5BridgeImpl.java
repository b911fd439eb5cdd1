// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulacore.bridge): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulacore.bridge;

public class H5BridgeImpl implements com.alipay.mobile.h5container.api.H5Bridge {
    public H5BridgeImpl() {
    }
    public H5BridgeImpl(com.alipay.mobile.nebulacore.web.H5WebView p0, com.alipay.mobile.h5container.api.H5Page p1) {
    }
    public void monitorBridgeLog(java.lang.String p0, com.alibaba.fastjson.JSONObject p1, java.lang.String p2) { }
    public void onRelease() { }
    public void sendDataWarpToWeb(java.lang.String p0, com.alibaba.fastjson.JSONObject p1, com.alipay.mobile.h5container.api.H5CallBack p2) { }
    public void sendToNative(com.alipay.mobile.h5container.api.H5Event p0) { }
    public void sendToNative(com.alipay.mobile.h5container.api.H5Event p0, com.alipay.mobile.h5container.api.H5BridgeContext p1) { }
    public void sendToWeb(com.alipay.mobile.h5container.api.H5Event p0) { }
    public void sendToWeb(java.lang.String p0, com.alibaba.fastjson.JSONObject p1, com.alipay.mobile.h5container.api.H5CallBack p2) { }
}
