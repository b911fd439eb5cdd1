// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.myweb): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.myweb;

public class MYWebSdkConstants {
    public static final java.lang.String MYWEB_VERSION = "MYWEB_VERSION";
    public MYWebSdkConstants() {
    }
}
