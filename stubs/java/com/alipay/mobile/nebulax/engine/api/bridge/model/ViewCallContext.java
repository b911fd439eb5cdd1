// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.api.bridge.model): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.api.bridge.model;

public class ViewCallContext {
    public ViewCallContext() {
    }
    public java.lang.CharSequence getAction() {
        return null;
    }
    public java.lang.Object getEventId() {
        return null;
    }
    public java.lang.Object getParam() {
        return null;
    }
    public int getType() {
        return 0;
    }
}
