// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.engine): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.engine;

public class MRWebChromeClient {
    public MRWebChromeClient() {
    }
    public java.lang.Object onRelease() {
        return null;
    }
}
