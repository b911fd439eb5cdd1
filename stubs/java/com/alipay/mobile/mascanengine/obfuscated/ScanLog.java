// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.mascanengine.obfuscated): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.mascanengine.obfuscated;

public class ScanLog {
    public ScanLog() {
    }
    public static interface Logger2 {
        void debug(java.lang.String p0, java.lang.String p1);
        void error(java.lang.String p0, java.lang.String p1);
        void info(java.lang.String p0, java.lang.String p1);
        boolean isDebuggable();
        void warn(java.lang.String p0, java.lang.String p1);
    }
}
