// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.log): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.log;

public class H5LogData {
    public H5LogData() {
    }
    public com.alipay.mobile.nebula.log.H5LogData add(java.lang.String p0, java.lang.Object p1) {
        return this;
    }
    public com.alipay.mobile.nebula.log.H5LogData param1() {
        return this;
    }
    public com.alipay.mobile.nebula.log.H5LogData param2() {
        return this;
    }
    public com.alipay.mobile.nebula.log.H5LogData param3() {
        return this;
    }
    public com.alipay.mobile.nebula.log.H5LogData param4() {
        return this;
    }
    public static com.alipay.mobile.nebula.log.H5LogData seedId(java.lang.String p0) {
        return new H5LogData();
    }
}
