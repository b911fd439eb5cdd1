// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.common): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.common;

public class CommonBackPerform {
    public CommonBackPerform() {
    }
    public java.lang.Object updatePageStatus(int p0) {
        return null;
    }
    public static class BackHandler {
        public BackHandler() {
        }
    }

}
