// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.common.service): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.common.service;

public class RVConfigService {
    public RVConfigService() {
    }
    public java.lang.String getConfig(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
    public com.alibaba.fastjson.JSONArray getConfigJSONArray(java.lang.String p0) {
        return null;
    }
    public java.lang.String getConfigWithProcessCache(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
}
