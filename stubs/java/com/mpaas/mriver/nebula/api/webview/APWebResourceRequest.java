// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.nebula.api.webview): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.nebula.api.webview;

public class APWebResourceRequest {
    public APWebResourceRequest() {
    }
    public java.lang.String getMethod() {
        return null;
    }
    public java.util.Map<String, String> getRequestHeaders() {
        return null;
    }
    public android.net.Uri getUrl() {
        return null;
    }
    public boolean isForMainFrame() {
        return false;
    }
}
