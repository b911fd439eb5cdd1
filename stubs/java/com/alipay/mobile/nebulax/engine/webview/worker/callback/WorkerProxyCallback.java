// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.webview.worker.callback): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.webview.worker.callback;

public class WorkerProxyCallback {
    public WorkerProxyCallback() {
    }
    public WorkerProxyCallback(com.alipay.mobile.nebulax.engine.common.BaseEngineProxy p0) {
    }
}
