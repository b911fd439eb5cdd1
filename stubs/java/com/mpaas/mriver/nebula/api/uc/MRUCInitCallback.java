// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.nebula.api.uc): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.nebula.api.uc;

public interface MRUCInitCallback {
    default void onFailed(int code, String msg) {}
    default void onSuccess() {}
}
