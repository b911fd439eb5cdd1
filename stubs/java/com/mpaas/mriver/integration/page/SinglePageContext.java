// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.page): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.page;

public class SinglePageContext {
    public SinglePageContext() {
    }
    public com.alibaba.ariver.app.api.Page getmOuterPage() {
        return null;
    }
}
