// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.netsdkextdependapi.security): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.netsdkextdependapi.security;

public class SignRequest {
    public java.lang.String appSec;
    public java.lang.String content;
    public int signType;
    public SignRequest() {
    }
}
