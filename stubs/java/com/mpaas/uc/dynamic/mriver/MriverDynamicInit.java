// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.uc.dynamic.mriver): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.uc.dynamic.mriver;

public class MriverDynamicInit {
    public MriverDynamicInit() {
    }
    public static boolean init(java.lang.String p0, java.lang.String p1) {
        return false;
    }
}
