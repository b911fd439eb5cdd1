// Stand-in for the UMS analytics agent (com.wbtech.ums): events are not sent anywhere.
package com.wbtech.ums;

import android.content.Context;

public class UmsAgent {
    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
