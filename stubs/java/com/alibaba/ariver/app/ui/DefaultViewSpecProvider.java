// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.ui): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.ui;

public class DefaultViewSpecProvider extends com.alibaba.ariver.app.api.ui.ViewSpecProvider {
    public DefaultViewSpecProvider() {
    }
    public DefaultViewSpecProvider(androidx.fragment.app.FragmentActivity p0) {
    }
}
