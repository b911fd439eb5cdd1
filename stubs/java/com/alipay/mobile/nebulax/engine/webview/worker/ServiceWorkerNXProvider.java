// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.webview.worker): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.webview.worker;

public class ServiceWorkerNXProvider {
    public ServiceWorkerNXProvider() {
    }
    public static com.alipay.mobile.nebulax.engine.webview.worker.ServiceWorkerNXProvider getInstance() {
        return null;
    }
}
