// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.transport.download): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.transport.download;

public class DownloadRequest {
    public java.lang.Object allowRetry;
    public DownloadRequest() {
    }
    public DownloadRequest(java.lang.String p0) {
    }
    public java.lang.Object setPath(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setTransportCallback(java.lang.Object p0) {
        return null;
    }
}
