package com.zalravo.comm.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class PhoneUtil {

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL needs no permission.
        startCall(context, Intent.ACTION_DIAL, phone);
    }

    /**
     * Places the call at once when the app may call; without that permission the dialer opens
     * with the number, as in callPhone.
     */
    public static void callPhoneSoon(Context context, String phone) {
        // ACTION_CALL without CALL_PHONE granted throws SecurityException, hence the check before
        // it.
        if (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startCall(context, Intent.ACTION_CALL, phone);
        } else {
            startCall(context, Intent.ACTION_DIAL, phone);
        }
    }

    private static void startCall(Context context, String action, String phone) {
        // With no context or no number, nothing opens.
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(action, Uri.parse("tel:" + phone));
        // An activity started from any other context, such as the application, needs a new task,
        // or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
