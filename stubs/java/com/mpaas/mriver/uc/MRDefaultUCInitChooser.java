// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.uc): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.uc;

public class MRDefaultUCInitChooser {
    public MRDefaultUCInitChooser() {
    }
    public boolean triggerInit(android.content.Context p0, boolean p1, android.os.Bundle p2, int p3, com.mpaas.mriver.nebula.api.uc.MRUCInitCallback p4) {
        return false;
    }
}
