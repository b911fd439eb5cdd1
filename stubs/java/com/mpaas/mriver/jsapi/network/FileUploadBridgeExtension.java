// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.network): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.network;

public class FileUploadBridgeExtension {
    public FileUploadBridgeExtension() {
    }
    public static java.lang.Object checkSslPrivacy(java.net.HttpURLConnection p0, com.alibaba.ariver.app.api.Page p1) {
        return null;
    }
}
