// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.common): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.common;

public class BaseEngineProxy {
    protected android.content.Context context;
    public BaseEngineProxy() {
    }
    public BaseEngineProxy(android.content.Context p0, com.alipay.mobile.nebulax.kernel.node.Node p1) {
        context = p0;
    }
    public com.alipay.mobile.nebulax.engine.api.NXView create(android.app.Activity p0, com.alipay.mobile.nebulax.kernel.node.Node p1, com.alipay.mobile.nebulax.engine.api.model.CreateParams p2) {
        return null;
    }
    public void destroy() {}
    public java.lang.String getAppId() {
        return null;
    }
    public java.lang.String getInstanceId() {
        return null;
    }
    public android.os.Bundle getStartParams() {
        return null;
    }
    public com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy getWorkerProxy() {
        return null;
    }
    public void init(com.alipay.mobile.nebulax.engine.api.model.InitParams p0, com.alipay.mobile.nebulax.engine.api.model.EngineInitCallback p1) {}
    public void registerView(com.alipay.mobile.nebulax.engine.webview.view.WebViewNXView p0) {}
    public void releaseViews() {}
    public void setup(android.os.Bundle p0, android.os.Bundle p1, com.alipay.mobile.nebulax.engine.api.model.EngineSetupCallback p2) {}
}
