// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.api.activity): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.api.activity;

public class StartClientBundle {
    public com.alibaba.ariver.app.api.App appId;
    public java.lang.Object sceneParams;
    public android.os.Bundle startParams;
    public StartClientBundle() {
    }
}
