// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.webar): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.webar;

public class GeneralPermissionsManager {
    public GeneralPermissionsManager() {
    }
    public static com.alipay.mobile.webar.GeneralPermissionsManager getInstance() {
        return null;
    }
    public boolean onCheckSelfPermission(java.lang.Object p0, java.lang.String p1) {
        return false;
    }
    public java.lang.Object showGeneralPermissionsPrompt(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, com.alibaba.fastjson.JSONArray p3) {
        return null;
    }
    public static class IGeneralPermissions {
        public IGeneralPermissions() {
        }
        public void onAllow() {}
        public void onDeny() {}
    }
}
