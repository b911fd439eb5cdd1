// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.nebula.api.uc): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.nebula.api.uc;

public class MRUCService {
    public static boolean ucReady;
    public MRUCService() {
    }
    private static final MRUCService INSTANCE = new MRUCService();

    public static com.mpaas.mriver.nebula.api.uc.MRUCService getInstance() {
        return INSTANCE;
    }
    public boolean hasUCBundle() {
        return false;
    }
    public java.lang.Object init(android.content.Context p0, boolean p1) {
        return null;
    }
    /** The UC core can't be had here: the callback hears that it failed. */
    public java.lang.Object init(android.content.Context p0, java.lang.Object p1) {
        if (p1 instanceof MRUCInitCallback) {
            ((MRUCInitCallback) p1).onFailed(1, "no UC WebView core");
        }
        return null;
    }
}
