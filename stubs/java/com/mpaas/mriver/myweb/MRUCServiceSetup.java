// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.myweb): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.myweb;

public class MRUCServiceSetup {
    public MRUCServiceSetup() {
    }
    public static boolean init(boolean p0, android.os.Bundle p1, int p2, com.mpaas.mriver.nebula.api.uc.MRUCInitCallback p3) {
        return false;
    }
}
