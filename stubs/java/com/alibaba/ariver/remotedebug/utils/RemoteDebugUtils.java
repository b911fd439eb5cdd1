// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.remotedebug.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.remotedebug.utils;

public class RemoteDebugUtils {
    public RemoteDebugUtils() {
    }
    public static boolean isDebugPanelExists(com.alibaba.ariver.app.api.Page p0) {
        return false;
    }
    public static boolean isDebugVersion(com.alibaba.ariver.app.api.Page p0) {
        return false;
    }
    public static boolean isInspectVersion(com.alibaba.ariver.app.api.Page p0) {
        return false;
    }
    public static boolean isRemoteDebugConnected(com.alibaba.ariver.app.api.Page p0) {
        return false;
    }
    public static java.lang.Object sendMessageToRemoteDebugOrVConsole(com.alibaba.ariver.app.api.Page p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
}
