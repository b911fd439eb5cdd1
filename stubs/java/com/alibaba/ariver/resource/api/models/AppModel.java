// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.models): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api.models;

public class AppModel {
    public AppModel() {
    }
    public java.lang.String getAppId() {
        return null;
    }
    public java.lang.Object getAppVersion() {
        return null;
    }
    public com.alibaba.fastjson.JSONObject getExtendInfos() {
        return null;
    }
    public java.lang.Object setAppInfoModel(com.alibaba.ariver.resource.api.models.AppInfoModel p0) {
        return null;
    }
}
