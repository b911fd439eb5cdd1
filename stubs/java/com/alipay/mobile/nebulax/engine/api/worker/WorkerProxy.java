// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.api.worker): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.api.worker;

public class WorkerProxy {
    public WorkerProxy() {
    }
    public java.lang.String getWorkerId() {
        return null;
    }
    public boolean init(com.alipay.mobile.nebulax.engine.webview.worker.callback.WorkerProxyCallback p0) {
        return false;
    }
    public java.lang.Object release() {
        return null;
    }

}
