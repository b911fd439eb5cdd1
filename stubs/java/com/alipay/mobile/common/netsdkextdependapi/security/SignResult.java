// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.netsdkextdependapi.security): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.netsdkextdependapi.security;

public class SignResult {
    public java.lang.Object sign;
    public java.lang.Object signType;
    public SignResult() {
    }
    public java.lang.Object setErrorCode(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setSuccess(boolean p0) {
        return null;
    }
}
