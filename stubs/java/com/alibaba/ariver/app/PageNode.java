// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app;

public class PageNode extends com.alibaba.ariver.app.api.Page {
    public PageNode() {
    }
    public com.alibaba.ariver.app.api.Page getEmbedPage() {
        return null;
    }
}
