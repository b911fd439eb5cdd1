// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.resource.api.appinfo): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.resource.api.appinfo;

public class AppReq {
    public AppReq() {
    }
    public com.alibaba.ariver.resource.api.models.AppInfoScene getScene() {
        return null;
    }
    public boolean isRequestAll() {
        return false;
    }
    public java.lang.Object setExperienceRequired(java.lang.Object p0) {
        return null;
    }
    public java.lang.Object setForceVersion(java.lang.Object p0) {
        return null;
    }
    public java.lang.Object setRequestAll(boolean p0) {
        return null;
    }
    public java.lang.Object setRequestAppIds(java.util.Map p0) {
        return null;
    }
    public java.lang.Object setScene(java.lang.Object p0) {
        return null;
    }
}
