// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.api.bridge.model): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.api.bridge.model;

public class SendToViewCallback {
    public SendToViewCallback() {
    }
    public java.lang.Object onCallBack(com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewResult p0) {
        return null;
    }
}
