// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.provider): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.provider;

public class ServiceWorkerControllerProviderProxy {
    public ServiceWorkerControllerProviderProxy() {
    }
    public static com.alipay.mobile.nebula.provider.ServiceWorkerControllerProviderProxy getInstance() {
        return null;
    }
    public java.lang.Object setNxProvider(com.alipay.mobile.nebulax.engine.webview.worker.ServiceWorkerNXProvider p0) {
        return null;
    }
}
