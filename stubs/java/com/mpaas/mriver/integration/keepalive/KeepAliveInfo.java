// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.keepalive): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.keepalive;

public class KeepAliveInfo {
    public java.lang.String keepAliveAppId;
    public java.lang.Runnable runnable;
    public java.lang.Object stackBase;
    public KeepAliveInfo() {
    }
}
