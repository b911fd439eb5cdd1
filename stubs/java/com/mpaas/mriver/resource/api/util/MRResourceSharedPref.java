// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.resource.api.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.resource.api.util;

public class MRResourceSharedPref {
    public MRResourceSharedPref() {
    }
    public static boolean getBoolean(java.lang.String p0, boolean p1) {
        return false;
    }
    public static java.lang.Object setBoolean(java.lang.String p0, boolean p1) {
        return null;
    }
}
