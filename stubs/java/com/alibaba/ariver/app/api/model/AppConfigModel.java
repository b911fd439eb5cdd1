// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.api.model): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.api.model;

public class AppConfigModel extends com.alibaba.ariver.resource.api.models.T2Store {
    public AppConfigModel() {
    }
    public java.lang.String get(int p0) {
        return null;
    }
    public com.alibaba.fastjson.JSONObject getPageLaunchParams() {
        return null;
    }
    public java.util.List<java.lang.String> getPages() {
        return null;
    }
    public int size() {
        return 0;
    }
}
