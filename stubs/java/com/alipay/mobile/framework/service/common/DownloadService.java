// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.framework.service.common): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.framework.service.common;

public class DownloadService {
    public DownloadService() {
    }
    public java.lang.Object addDownload(com.alipay.mobile.common.transport.download.DownloadRequest p0) {
        return null;
    }
}
