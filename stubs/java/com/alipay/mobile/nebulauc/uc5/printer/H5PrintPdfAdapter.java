// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.uc5.printer): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.uc5.printer;

public class H5PrintPdfAdapter {
    public H5PrintPdfAdapter() {
    }
    public H5PrintPdfAdapter(java.lang.Object p0, byte[] p1) {
    }
}
