// Stand-in for Alipay face verification (com.alipay.face.api): no face engine or camera capture here, so a
// verification never passes; it ends with a system error (1001).
package com.alipay.face.api;

import android.content.Context;

import java.util.Map;

public class ZIMFacade {

    public static final int CODE_SYSTEM_ERROR = 1001;

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        return "{}";
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        if (callback != null) {
            callback.response(new ZIMResponse(CODE_SYSTEM_ERROR, "face verification not available"));
        }
    }
}
