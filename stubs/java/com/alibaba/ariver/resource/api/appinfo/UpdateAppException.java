// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.appinfo): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api.appinfo;

public class UpdateAppException extends java.lang.RuntimeException {
    public UpdateAppException() {
    }
    public UpdateAppException(java.lang.String p0, java.lang.String p1) {
    }
    public java.lang.CharSequence getCode() {
        return null;
    }
}
