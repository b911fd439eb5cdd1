// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.base.view.splash): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.base.view.splash;

public interface ISplashView {
    android.view.View getView();
    void onExit();
    void onFail();
    void onStart();
    void onStop();
    void updateLoadingInfo(com.alibaba.ariver.app.api.EntryInfo p0);
}
