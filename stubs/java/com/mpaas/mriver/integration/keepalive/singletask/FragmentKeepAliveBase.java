// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.keepalive.singletask): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.keepalive.singletask;

public class FragmentKeepAliveBase extends androidx.fragment.app.FragmentActivity {
    public FragmentKeepAliveBase() {
    }
    public void moveBackForKeepAlive() {
        moveTaskToBack(true);
    }
}
