// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.bridge.model): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.bridge.model;

public class ApiContext {
    public ApiContext() {
    }
    public android.app.Activity getActivity() {
        return null;
    }
    public android.content.Context getAppContext() {
        return null;
    }
}
