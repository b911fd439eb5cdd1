// Stand-in for the UC WebView kernel (com.uc.webview.export.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export.extension;

public class U4Engine {
    public U4Engine() {
    }
    public static Initializer createInitializer() {
        return new Initializer();
    }
    /** Collects the start settings; start() loads no kernel here. */
    public static class Initializer {
        public Initializer setContext(android.content.Context p0) {
            return this;
        }
        public Initializer setAuthKey(String p0) {
            return this;
        }
        public Initializer setCompressedFile(java.io.File p0) {
            return this;
        }
        public Initializer setClient(InitializerClient p0) {
            return this;
        }
        public void start() {
        }
    }
    public static java.lang.Object enableLog(boolean p0, java.lang.Object p1) {
        return null;
    }
    public static java.io.File getExtractDir(java.lang.Object p0, java.io.File p1) {
        return null;
    }
    public static java.io.File getInnerCompressedFilePath(android.content.Context p0) {
        return null;
    }
    public static java.io.File getInnerCompressedFilePath(java.lang.Object p0) {
        return null;
    }
    public static java.io.File getRunningDir(java.lang.Object p0, boolean p1) {
        return null;
    }
    public static boolean isInited() {
        return false;
    }
    public static class InitializerClient {
        public InitializerClient() {
        }
    }
}
