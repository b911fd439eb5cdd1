// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.bridge.model): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.bridge.model;

public class ApiContext {
    private android.app.Activity activity;

    public ApiContext() {
    }
    public ApiContext(android.app.Activity activity) {
        this.activity = activity;
    }
    public android.app.Activity getActivity() {
        return activity;
    }
    public android.content.Context getAppContext() {
        return activity == null ? null : activity.getApplicationContext();
    }
}
