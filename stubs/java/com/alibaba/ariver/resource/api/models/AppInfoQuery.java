// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.models): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api.models;

public class AppInfoQuery {
    public AppInfoQuery() {
    }
    public static com.alibaba.ariver.resource.api.models.AppInfoQuery make(java.lang.String p0) {
        return null;
    }
    public java.lang.Object version(java.lang.String p0) {
        return null;
    }
}
