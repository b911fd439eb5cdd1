// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.engine.extensions.page): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.engine.extensions.page;

public class PageFinishedContext {
    public java.lang.Object historySize;
    public java.lang.Object pageIndex;
    public java.lang.Object pageUpdated;
    public java.lang.Object title;
    public java.lang.String url;
    public PageFinishedContext() {
    }
}
