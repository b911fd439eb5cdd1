// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.core): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.core;

public class MPInitParam {
    public MPInitParam() {
    }
    public java.lang.Object getComponentInitParam(java.lang.String p0) {
        return null;
    }
    public static com.mpaas.core.MPInitParam obtain() {
        return null;
    }
    public java.lang.Object setCallback(java.lang.Object p0) {
        return null;
    }
    public static class MPCallback {
        public MPCallback() {
        }
        public void onInit() {}
    }
}
