// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.base.setup): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.base.setup;

public class MRSetupComposer {
    public MRSetupComposer() {
    }
    public static com.mpaas.mriver.base.setup.MRSetupComposer current() {
        return null;
    }
    public android.content.Context getApplicationContext() {
        return null;
    }
    public java.lang.Object setApplication(java.lang.Object p0) {
        return null;
    }
}
