// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.nebula.adapter.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.nebula.adapter.api;

public class MPUcCore {
    public MPUcCore() {
    }
    public static java.lang.Object initUc(java.lang.Object p0) {
        return null;
    }
    public static class IUcInitCallback {
        public IUcInitCallback() {
        }
        public void onInit(boolean p0) {}
    }
}
