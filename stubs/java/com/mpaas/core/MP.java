// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.core): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.core;

public class MP {
    public MP() {
    }
}
