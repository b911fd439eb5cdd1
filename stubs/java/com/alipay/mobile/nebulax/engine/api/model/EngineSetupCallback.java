// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.api.model): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.api.model;

public interface EngineSetupCallback {
    public default java.lang.Object onSetupFail(java.lang.String p0) {
        return null;
    }
    public default java.lang.Object onSetupFinish() {
        return null;
    }
    public default java.lang.Object showLoading() {
        return null;
    }
}
