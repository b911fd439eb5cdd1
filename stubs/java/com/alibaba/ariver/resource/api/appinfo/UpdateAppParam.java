// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.appinfo): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api.appinfo;

public class UpdateAppParam {
    public UpdateAppParam() {
    }
    public int getExperienceRequired() {
        return 0;
    }
    public java.lang.Object getForceVersion() {
        return null;
    }
    public java.lang.Object getQueryScene() {
        return null;
    }
    public java.util.Map getRequestApps() {
        return null;
    }
    public androidx.core.util.Pair getRequestMainPackage() {
        return null;
    }
    public boolean isForce() {
        return false;
    }
}
