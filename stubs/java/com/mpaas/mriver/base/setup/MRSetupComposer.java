// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.base.setup): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it: init only keeps the application.
package com.mpaas.mriver.base.setup;

public class MRSetupComposer {
    private static final MRSetupComposer CURRENT = new MRSetupComposer();
    private android.content.Context application;

    public MRSetupComposer() {
    }
    public static com.mpaas.mriver.base.setup.MRSetupComposer current() {
        return CURRENT;
    }
    public android.content.Context getApplicationContext() {
        return application;
    }
    public MRSetupComposer setApplication(android.content.Context p0) {
        application = p0;
        return this;
    }
    public MRSetupComposer enableLogging(boolean p0) {
        return this;
    }
    public void init() {
    }
}
