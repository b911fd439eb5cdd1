// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.common.bridge.base): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.common.bridge.base;

public class BaseNXBridge {
    public BaseNXBridge() {
    }
    public BaseNXBridge(com.alipay.mobile.nebulax.kernel.node.Node p0) {
    }
    public com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper createResponseHelper(com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext p0) {
        return null;
    }
    public void platformExecuteSendToNative(com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext p0, com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper p1) {}
    public void platformExecuteSendToView(com.alipay.mobile.nebulax.engine.api.bridge.model.ViewCallContext p0) {}
    public void platformExecuteSendToView(java.lang.String p0, com.alibaba.fastjson.JSONObject p1, com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewCallback p2) {}
}
