// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.core): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it, so init only keeps the parameters for MPInit.
package com.mpaas.core;

public class MP {
    public MP() {
    }
    public static void init(android.app.Application application, MPInitParam param) {
        com.mpaas.core.impl.MPInit.setMPInitParam(param);
    }
}
