/*
 * Checks runtime permissions in bulk. Each list overload asks ContextCompat about one permission
 * at a time and stops at the first result that decides the answer. Each varargs overload wraps its
 * arguments in a list and delegates to the list overload.
 */
package com.allevel.kunlunjyk.zyzx.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

public final class PermissionUtils {
    private PermissionUtils() {}

    // All granted
    public static boolean isAllGranted(Context context, List<String> permissions) {
        // An empty list returns true here and in isAllDenied, and false in both "any" checks.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAllGranted(Context context, String... permissions) {
        return isAllGranted(context, Arrays.asList(permissions));
    }

    // Any granted
    public static boolean isAnyGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAnyGranted(Context context, String... permissions) {
        return isAnyGranted(context, Arrays.asList(permissions));
    }

    // All denied
    public static boolean isAllDenied(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // checkSelfPermission returns either granted or denied, so "not denied" here means
            // granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAllDenied(Context context, String... permissions) {
        return isAllDenied(context, Arrays.asList(permissions));
    }

    // Any denied
    public static boolean isAnyDenied(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAnyDenied(Context context, String... permissions) {
        return isAnyDenied(context, Arrays.asList(permissions));
    }
}
