// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.uc.dynamic.mriver.download): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.uc.dynamic.mriver.download;

public interface KernelDownloadCallback {
    void onFailed(int p0, java.lang.String p1);
    void onSuccess();
}
