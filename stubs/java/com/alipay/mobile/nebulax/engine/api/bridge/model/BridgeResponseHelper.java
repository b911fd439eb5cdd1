// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.api.bridge.model): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.api.bridge.model;

public class BridgeResponseHelper {
    public BridgeResponseHelper() {
    }
    public BridgeResponseHelper(com.alipay.mobile.nebulax.engine.webview.bridge.BridgeCallResponder p0) {
    }
}
