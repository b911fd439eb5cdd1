// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.core.impl): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.core.impl;

public class MPInfo {
    public MPInfo() {
    }
    public static boolean hasComponent(java.lang.String p0) {
        return false;
    }
}
