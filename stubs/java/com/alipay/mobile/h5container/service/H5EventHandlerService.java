// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.h5container.service): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.h5container.service;

public class H5EventHandlerService {
    public H5EventHandlerService() {
    }
    public java.lang.Object notifyUcInitSuccess() {
        return null;
    }
    public java.lang.Object onUcInitAbandonedInLiteProcess() {
        return null;
    }
    public java.lang.Object onUcReInitSuccessInLiteProcess() {
        return null;
    }
    public java.lang.Object preLoadInTinyProcess() {
        return null;
    }
}
