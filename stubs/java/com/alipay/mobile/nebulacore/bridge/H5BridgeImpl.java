// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulacore.bridge): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulacore.bridge;

public class H5BridgeImpl {
    public H5BridgeImpl() {
    }
    public H5BridgeImpl(com.alipay.mobile.nebulacore.web.H5WebView p0, com.alipay.mobile.h5container.api.H5Page p1) {
    }
}
