// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.webar): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.webar;

public class GeneralPermissionsManager {
    public GeneralPermissionsManager() {
    }
    public static android.content.Context getInstance() {
        return null;
    }
    public static class IGeneralPermissions {
        public IGeneralPermissions() {
        }
        public void onAllow() {}
        public void onDeny() {}
    }
}
