// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.resource.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.resource.api;

public class MRResourceBizProxy {
    public MRResourceBizProxy() {
    }
    public java.lang.String getWalletConfigVersion(java.lang.String p0) {
        return null;
    }
}
