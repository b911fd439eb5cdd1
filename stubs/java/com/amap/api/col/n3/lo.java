// Stand-in for an internal helper of AMap navigation (com.amap.api.col.n3), not in the navi SDK the registry serves:
// shows a short message.
package com.amap.api.col.n3;

import android.content.Context;
import android.widget.Toast;

public class lo {
    public static void a(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
