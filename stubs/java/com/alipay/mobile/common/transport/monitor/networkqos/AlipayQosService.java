// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.transport.monitor.networkqos): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.transport.monitor.networkqos;

public class AlipayQosService {
    public AlipayQosService() {
    }
    public static com.alipay.mobile.common.transport.monitor.networkqos.AlipayQosService getInstance() {
        return null;
    }
    public java.lang.Object getQosLevel() {
        return null;
    }
    public java.lang.Object getVendorQosLevel() {
        return null;
    }
}
