// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.util;

public class FileUtils {
    public FileUtils() {
    }
    public static byte[] fileToByte(java.io.File p0) {
        return null;
    }
}
