/*
 * Copies the part of a link that matters to the clipboard and shows a toast that matches the kind
 * of link.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.tencent.cloud.apisign.R;

import java.util.Locale;

public abstract class LinkCopier {
    public static void copyLink(Context context, String link) {
        CodeMessage match;
        if (link != null) {
            int colon = link.indexOf(':');
            // A colon at index 0 or no colon at all means there is no scheme, so nothing is
            // copied.
            if (colon > 0) {
                String scheme = link.substring(0, colon).toLowerCase(Locale.ROOT);
                if (UrlSchemes.externalSchemes.contains(scheme)) {
                    String target = link.substring(colon + 1);
                    int type = "mailto".equals(scheme) ? 3 : 2;
                    match = new CodeMessage(type, target);
                } else if (UrlSchemes.webSchemes.contains(scheme)) {
                    match = new CodeMessage(1, link);
                } else {
                    match = null;
                }
            } else {
                match = null;
            }
        } else {
            match = null;
        }
        // Also stops when a scheme has nothing after it, e.g. "tel:", so an empty string is never
        // copied.
        if (match == null || match.message.isEmpty()) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("link", match.message));
        int toast;
        // The toast is picked from the index that OrdinalUtils.toIndex gives for the code; any
        // index other than 1 or 2 shows the generic link-copied toast.
        switch (OrdinalUtils.toIndex(match.code)) {
            case 1:
                toast = R.string.api_sign_toast_number_copied;
                break;
            case 2:
                toast = R.string.api_sign_toast_email_copied;
                break;
            default:
                toast = R.string.api_sign_toast_link_copied;
                break;
        }
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }

}
