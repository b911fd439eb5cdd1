// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.view): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.view;

public class EmbedAppContext {
    public EmbedAppContext() {
    }
    public EmbedAppContext(com.alibaba.ariver.app.api.App p0, androidx.fragment.app.FragmentActivity p1) {
    }
    protected com.alibaba.ariver.app.api.ui.fragment.IFragmentManager createFragmentManager() {
        return null;
    }
    protected com.alibaba.ariver.app.view.EmbedPageContext createPageContext() {
        return null;
    }
    public void createTabBar(com.alibaba.ariver.app.api.Page p0) {}
    public java.lang.String getApp() {
        return null;
    }
    public com.alibaba.ariver.app.api.ui.loading.SplashView getSplashView() {
        return null;
    }
    public com.alibaba.ariver.app.api.ui.ViewSpecProvider getViewSpecProvider() {
        return null;
    }
    public boolean moveToForeground(android.content.Context p0, android.os.Bundle p1) {
        return false;
    }
}
