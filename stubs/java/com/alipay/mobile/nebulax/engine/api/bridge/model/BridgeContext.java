// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.api.bridge.model): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.api.bridge.model;

public class BridgeContext {
    public BridgeContext() {
    }
    public java.lang.Object getId() {
        return null;
    }
    public com.alipay.mobile.nebula.tinypermission.H5ApiManager getName() {
        return null;
    }
    public java.lang.Object getNode() {
        return null;
    }
    public android.os.Bundle getParams() {
        return null;
    }
    public java.lang.Object getSource() {
        return null;
    }
    public boolean isDispatcherOnWorkerThread() {
        return false;
    }
}
