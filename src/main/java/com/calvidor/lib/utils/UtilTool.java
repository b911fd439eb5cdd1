package com.calvidor.lib.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.calvidor.lib.utils.device.InfoSavedHandler;

import java.util.regex.Pattern;

public final class UtilTool {

    /**
     * "1" followed by exactly ten digits. The ^ and $ anchors forbid spaces and country prefixes.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private UtilTool() {
    }

    /** Puts text on the clipboard under the given label. */
    public static void setCopyText(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // A null text is copied as "".
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text == null ? "" : text));
        }
    }

    /**
     * Lets the field take a decimal number with at most digits places after the point.
     */
    public static void setEditTextInputSize(EditText editText, final int digits) {
        if (editText == null) {
            return;
        }
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // This replaces every filter set before, such as a maximum length.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the whole text as it would read after the edit, so deletions are checked
                // too. Deleting "0" from "0.5" is refused because ".5" is invalid.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length()).toString();
                // Returning "" drops the edit. Returning null accepts it unchanged.
                if (result.startsWith(".")) {
                    return "";
                }
                int point = result.indexOf('.');
                // With digits = 2: "12.34" passes, "12.345" and "1.2.3" are refused. With digits =
                // 0, "12." still passes.
                if (point >= 0 && (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > digits)) {
                    return "";
                }
                return null;
            }
        }});
    }

    /** versionName of the app, "" if unknown. */
    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** versionCode of the app as text, "" if unknown. */
    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A missing package info gives "", not "0".
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** The lasting id of this device (see InfoSavedHandler). */
    public static String getMacDeviceId(Context context) {
        return InfoSavedHandler.getInstance().getInfoValue(context);
    }

    /** Number of the SIM card; needs the phone-number permission. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneNumber(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns "" when there is no telephony service or no known number. A missing permission
        // is not caught here.
        String number = tm == null ? null : tm.getLine1Number();
        return number == null ? "" : number;
    }

    /** 11-digit mainland mobile number starting with 1. */
    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    public static boolean isConnect(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
