// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.api.model): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.api.model;

public interface EngineSetupCallback {
    default void onSetupFail(java.lang.String p0) {}
    default void onSetupFinish() {}
    default void showLoading() {}
}
