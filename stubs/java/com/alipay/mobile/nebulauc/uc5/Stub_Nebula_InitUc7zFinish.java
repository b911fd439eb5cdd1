// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.uc5): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.uc5;

public class Stub_Nebula_InitUc7zFinish {
    public Stub_Nebula_InitUc7zFinish() {
    }
}
