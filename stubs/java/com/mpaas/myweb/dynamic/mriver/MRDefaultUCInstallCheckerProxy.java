// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.myweb.dynamic.mriver): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.myweb.dynamic.mriver;

public class MRDefaultUCInstallCheckerProxy {
    public MRDefaultUCInstallCheckerProxy() {
    }
    public boolean hasInstalled() {
        return false;
    }
}
