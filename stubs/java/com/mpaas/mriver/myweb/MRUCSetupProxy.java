// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.myweb): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.myweb;

public class MRUCSetupProxy {
    public MRUCSetupProxy() {
    }
    public static class SetupCallback {
        public SetupCallback() {
        }
        public void onFailed(java.lang.Throwable p0, java.lang.String p1) {}
        public void onSuccess(java.lang.String p0) {}
    }
}
