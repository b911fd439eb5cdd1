// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.engine.legacy.uc): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.engine.legacy.uc;

public class UCSetup {
    public UCSetup() {
    }
    public UCSetup(java.lang.Object p0, android.os.Bundle p1, java.lang.Object p2) {
    }
    public void onSetupResult(boolean p0) {}
    public java.lang.Object start() {
        return null;
    }
    public static class SetupListener {
        public SetupListener() {
        }
    }
}
