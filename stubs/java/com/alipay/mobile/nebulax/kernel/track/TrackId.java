// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulax.kernel.track): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulax.kernel.track;

public class TrackId {
    public static java.lang.Object Stub_Nebula_InitUc;
    public static java.lang.Object Stub_Nebula_InitUc7zFinish;
    public static java.lang.Object Stub_Nebula_InitUcCoreFinish;
    public static java.lang.Object Stub_Nebula_InitUcSuccess;
    public TrackId() {
    }
}
