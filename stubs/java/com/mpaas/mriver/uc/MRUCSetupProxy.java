// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.uc): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.uc;

public class MRUCSetupProxy {
    public MRUCSetupProxy() {
    }
    public boolean init(boolean p0, android.os.Bundle p1, java.lang.Object p2) {
        return false;
    }
    public java.lang.Object onCoreInited() {
        return null;
    }
    public static class SetupCallback {
        public SetupCallback() {
        }
        public java.lang.Object init(boolean p0, android.os.Bundle p1, java.lang.Object p2) {
            return null;
        }
        public void onFailed(java.lang.Throwable p0, java.lang.String p1) {}
        public void onSuccess(java.lang.String p0, java.lang.String p1) {}
    }
}
