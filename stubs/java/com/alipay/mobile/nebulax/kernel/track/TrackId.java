// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.kernel.track): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.kernel.track;

public enum TrackId {
    Stub_Nebula_InitUc,
    Stub_Nebula_InitUc7zFinish,
    Stub_Nebula_InitUcCoreFinish,
    Stub_Nebula_InitUcSuccess;

    public String value() {
        return name();
    }
}
