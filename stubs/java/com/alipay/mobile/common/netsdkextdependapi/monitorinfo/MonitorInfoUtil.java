// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.netsdkextdependapi.monitorinfo): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.netsdkextdependapi.monitorinfo;

public class MonitorInfoUtil {
    public MonitorInfoUtil() {
    }
    public static java.lang.Object record(com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorLoggerModel p0) {
        return null;
    }
}
