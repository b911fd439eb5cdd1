// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.models): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api.models;

public class T2PageInfo extends com.alibaba.ariver.resource.api.models.T2Store {
    public T2PageInfo() {
    }
    public T2PageInfo(boolean p0, boolean p1) {
    }
    public java.lang.String add(java.lang.String p0) {
        return null;
    }
    public com.alibaba.ariver.resource.api.models.T2PageInfo getInjectUrls() {
        return null;
    }
    public com.alibaba.ariver.resource.api.models.T2PageInfo getPreInjectUrls() {
        return null;
    }
    public boolean isEmpty() {
        return false;
    }
    public boolean isPageT2Switch() {
        return false;
    }
    public boolean isWaiting() {
        return false;
    }
    public java.lang.Object setWaiting(boolean p0) {
        return null;
    }
}
