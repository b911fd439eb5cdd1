// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.view): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.view;

public class EmbedPageContext {
    public EmbedPageContext() {
    }
    public EmbedPageContext(androidx.fragment.app.FragmentActivity p0) {
    }
    public void addRenderView(android.view.View p0) {}
    public void attachPage(com.alibaba.ariver.app.api.Page p0) {}
    public android.view.ViewGroup getContentView() {
        return null;
    }
    public android.view.ViewGroup getView() {
        return null;
    }
}
