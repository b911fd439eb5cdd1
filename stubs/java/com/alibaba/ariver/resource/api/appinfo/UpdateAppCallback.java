// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.appinfo): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api.appinfo;

public class UpdateAppCallback {
    public UpdateAppCallback() {
    }
    public java.lang.Object onError(com.alibaba.ariver.resource.api.appinfo.UpdateAppException p0) {
        return null;
    }
    public java.lang.Object onSuccess(java.lang.Object p0) {
        return null;
    }
}
