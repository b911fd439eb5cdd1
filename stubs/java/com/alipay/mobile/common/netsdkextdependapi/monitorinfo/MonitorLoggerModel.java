// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.netsdkextdependapi.monitorinfo): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.netsdkextdependapi.monitorinfo;

public class MonitorLoggerModel {
    public MonitorLoggerModel() {
    }
    public com.alipay.mobile.common.netsdkextdependapi.monitorinfo.MonitorLoggerModel getExtPramas() {
        return null;
    }
    public java.lang.String put(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
    public java.lang.String put(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public java.lang.Object setBizType(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setParam1(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setParam2(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setParam3(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setSubType(java.lang.String p0) {
        return null;
    }
}
