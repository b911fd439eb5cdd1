// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.models): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api.models;

public class T2Store {
    public T2Store() {
    }
    public java.lang.String getUcJsT2() {
        return null;
    }
    public java.lang.String getUcJsT2State() {
        return null;
    }
    public java.lang.Object setCollectTimeout(boolean p0) {
        return null;
    }
}
