// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.resource.storage.dbdao): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.resource.storage.dbdao;

public class AppInfoStorage {
    public AppInfoStorage() {
    }
    public java.lang.Object deleteAppInfo(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public java.lang.Object deleteAppInfo(java.lang.String p0, java.lang.String p1, boolean p2) {
        return null;
    }
    public java.util.Map getAllHighestAppVersion() {
        return null;
    }
    public static com.mpaas.mriver.resource.storage.dbdao.AppInfoStorage getInstance() {
        return null;
    }
    public java.util.List<String> getSortedAppVersions(java.lang.String p0, com.alibaba.ariver.resource.api.models.AppInfoScene p1) {
        return null;
    }
}
