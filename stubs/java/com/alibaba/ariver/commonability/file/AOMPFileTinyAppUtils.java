// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.commonability.file): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.commonability.file;

public class AOMPFileTinyAppUtils {
    public AOMPFileTinyAppUtils() {
    }
    public static java.lang.String encodeToLocalId(java.lang.String p0) {
        return null;
    }
    public java.lang.String getTypeFromMimeType(java.lang.Object p0) {
        return null;
    }
    public static java.lang.String getTypeFromMimeType(java.lang.String p0) {
        return null;
    }
}
