// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.api;

public class Page {
    public Page() {
    }
    public com.alibaba.ariver.app.api.App getApp() {
        return null;
    }
    public <T> T getData(java.lang.Class<T> p0) {
        return null;
    }
    public <T> T getData(java.lang.Class<T> p0, boolean p1) {
        return null;
    }
    public java.lang.Object getEmbedType() {
        return null;
    }
    public int getIntValue(java.lang.String p0) {
        return 0;
    }
    public java.lang.Object getPageContext() {
        return null;
    }
    public java.lang.String getPageURI() {
        return null;
    }
    public com.alibaba.ariver.engine.BaseRenderImpl getRender() {
        return null;
    }
    public android.os.Bundle getStartParams() {
        return null;
    }
    public boolean isExited() {
        return false;
    }
    public boolean isUseForEmbed() {
        return false;
    }
    public java.lang.Object pause() {
        return null;
    }
    public java.lang.Object resume() {
        return null;
    }
    public java.lang.Object setData(java.lang.Class p0, com.alibaba.ariver.resource.api.models.T2PageInfo p1) {
        return null;
    }
    public java.lang.Object setData(java.lang.Class p0, com.alibaba.ariver.resource.api.models.T2Store p1) {
        return null;
    }
}
