// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.nebula.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.nebula.api;

public final class PageStatus {
    public static final int FINISHED = 1;
    public static final int ERROR = 2;

    private PageStatus() {
    }
}
