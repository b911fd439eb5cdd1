// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.webview.worker.proxy): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.webview.worker.proxy;

public class WebViewWorkerProxy extends com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy {
    public WebViewWorkerProxy() {
    }
}
