// Stand-in for the UC WebView kernel (com.uc.webview.export): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export;

public class Build {
    public static final java.lang.Object CORE_TIME = null;
    public Build() {
    }
    public static class Version {
        public static final java.lang.String NAME = "NAME";
        public Version() {
        }
    }
}
