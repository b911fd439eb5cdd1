// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK's entry point (com.caltavex.pjsipsdk_o.utils.HollyPhoneManager2).
// There is no SIP engine here (it is a native library talking to the vendor's servers), so a call to a service number
// fails at once with an IllegalStateException, which the caller reports as a failed call.
package com.caltavex.pjsipsdk_o.utils;

import android.app.Application;

import java.util.Map;

public final class HollyPhoneManager2 {

    private static HollyPhoneManager2 instance;

    private final Application application;

    private HollyPhoneManager2(Application application) {
        this.application = application;
    }

    public static synchronized HollyPhoneManager2 getInstance(Application application) {
        if (instance == null) {
            instance = new HollyPhoneManager2(application);
        }
        return instance;
    }

    /**
     * Calls a service number: params holds "account", "serviceNumber" and "phoneNum"; iconRes is the floating call
     * window's icon, receiver the broadcast receiver class told when the call hangs up.
     */
    public void callServiceNumber(Map<String, String> params, int iconRes, String receiver) {
        throw new IllegalStateException("CloudTalk SIP engine not available");
    }
}
