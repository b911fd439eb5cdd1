// Stand-in for the ZX-ID device identifier SDK (com.zx.sdk.api): the identifier service is not reachable here, so
// every request ends in onFailed.
package com.zx.sdk.api;

public class ZXManager {

    /** The identifier service is not available. */
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    public static void allowPermissionDialog(boolean allow) {
    }

    public static String getVersion() {
        return "";
    }

    public static void getZXID(ZXIDListener listener) {
        if (listener != null) {
            listener.onFailed(ERROR_SERVICE_UNAVAILABLE, "ZXID service not available");
        }
    }
}
