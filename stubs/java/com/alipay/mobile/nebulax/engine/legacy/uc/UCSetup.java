// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.legacy.uc): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it, so start() sets up no kernel and reports nothing.
package com.alipay.mobile.nebulax.engine.legacy.uc;

public class UCSetup {
    public UCSetup() {
    }
    public UCSetup(android.content.Context p0, android.os.Bundle p1, SetupListener p2) {
    }
    public void start() {
    }
    public interface SetupListener {
        void onSetupResult(boolean p0);
    }
}
