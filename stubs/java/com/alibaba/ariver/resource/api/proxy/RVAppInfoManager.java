// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.proxy): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api.proxy;

public class RVAppInfoManager {
    public RVAppInfoManager() {
    }
    public com.alibaba.ariver.resource.api.models.AppModel getAppModel(java.lang.Object p0) {
        return null;
    }
    public long getLastUpdateTime(java.lang.String p0) {
        return 0;
    }
    public java.lang.Object refreshUpdateTime(java.lang.String p0, long p1) {
        return null;
    }
}
