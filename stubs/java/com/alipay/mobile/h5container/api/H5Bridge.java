// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.h5container.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.h5container.api;

public interface H5Bridge {
    void monitorBridgeLog(java.lang.String p0, com.alibaba.fastjson.JSONObject p1, java.lang.String p2);
    void onRelease();
    void sendDataWarpToWeb(java.lang.String p0, com.alibaba.fastjson.JSONObject p1, com.alipay.mobile.h5container.api.H5CallBack p2);
    void sendToNative(com.alipay.mobile.h5container.api.H5Event p0);
    void sendToNative(com.alipay.mobile.h5container.api.H5Event p0, com.alipay.mobile.h5container.api.H5BridgeContext p1);
    public default java.lang.Object sendToNative(com.alipay.mobile.h5container.api.H5Event p0, com.alipay.mobile.nebulax.engine.webview.bridge.SendToNativeCallback p1) {
        return null;
    }
    void sendToWeb(com.alipay.mobile.h5container.api.H5Event p0);
    void sendToWeb(java.lang.String p0, com.alibaba.fastjson.JSONObject p1, com.alipay.mobile.h5container.api.H5CallBack p2);
    public default java.lang.Object sendToWeb(java.lang.String p0, com.alibaba.fastjson.JSONObject p1, java.lang.Object p2) {
        return null;
    }
}
