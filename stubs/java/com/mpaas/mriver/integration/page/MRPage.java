// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.page): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.page;

public class MRPage extends com.alibaba.ariver.app.api.Page {
    public MRPage() {
    }
    public java.lang.Object setPageStartTime(long p0) {
        return null;
    }
}
