// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.webview.bridge): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.webview.bridge;

public class SendToNativeCallback {
    public SendToNativeCallback() {
    }
    public SendToNativeCallback(com.alipay.mobile.nebulax.engine.common.bridge.base.BaseNXBridge p0, com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper p1) {
    }
}
