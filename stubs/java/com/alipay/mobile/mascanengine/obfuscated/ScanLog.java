// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.mascanengine.obfuscated): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.mascanengine.obfuscated;

public class ScanLog {
    public ScanLog() {
    }
    public static class Logger2 {
        public Logger2() {
        }
    }
}
