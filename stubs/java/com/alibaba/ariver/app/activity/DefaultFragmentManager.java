// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.activity): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.activity;

public class DefaultFragmentManager extends com.alibaba.ariver.app.api.ui.fragment.IFragmentManager {
    public DefaultFragmentManager() {
    }
    public DefaultFragmentManager(java.lang.Object p0, int p1, androidx.fragment.app.FragmentActivity p2) {
    }
}
