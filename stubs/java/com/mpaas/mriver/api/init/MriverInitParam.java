// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.api.init): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.api.init;

public class MriverInitParam {
    public MriverInitParam() {
    }
    public static com.mpaas.mriver.api.init.MriverInitParam getDefault() {
        return null;
    }
    public com.mpaas.mriver.api.init.MriverInitParam.MriverInitCallback getMriverInitCallback() {
        return null;
    }
    public com.mpaas.mriver.api.init.MriverInitParam.UCInitCallback getUCInitCallback() {
        return null;
    }
    public boolean isAutoInitMriver() {
        return false;
    }
    public boolean isAutoInitUc() {
        return false;
    }
    public java.lang.Object isEnableLog() {
        return null;
    }
    public java.lang.Object setMriverInitCallback(java.lang.Object p0) {
        return null;
    }
    public java.lang.Object setUCInitCallback(java.lang.Object p0) {
        return null;
    }
    public static class MriverInitCallback {
        public MriverInitCallback() {
        }
        public void onError(java.lang.Exception p0) {}
        public void onInit() {}
    }
    public static class UCInitCallback {
        public UCInitCallback() {
        }
        public void onError(java.lang.Exception p0) {}
        public void onInit() {}
    }
}
