// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.tracker): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.tracker;

public class APMTracker {
    public APMTracker() {
    }
    public static java.lang.Object logNebulaTech(java.lang.Object p0, java.util.Map p1, java.lang.Object p2, java.util.Map p3, java.lang.Object p4) {
        return null;
    }
    public static java.lang.Object logNebulaTech(java.lang.String p0, java.util.Map p1, java.lang.Object p2, java.util.Map p3, java.lang.Object p4) {
        return null;
    }
}
