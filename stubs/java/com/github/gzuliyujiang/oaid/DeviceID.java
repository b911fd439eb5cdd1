// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid): reading the OAID needs a phone maker's identifier
// service; here none is found, so OAID is reported as unsupported.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {

    private DeviceID() {
    }

    public static boolean supportedOAID(Context context) {
        // Always false here, even on phones whose maker's identifier service the library supports.
        return false;
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID not supported on this device"));
    }
}
