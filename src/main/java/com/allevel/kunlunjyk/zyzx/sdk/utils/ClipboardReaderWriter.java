/*
 * Wraps the system clipboard: copying sets a plain-text clip with a label, which defaults to
 * "label", and reading returns the text of the current clip's first item.
 */
package com.allevel.kunlunjyk.zyzx.sdk.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardReaderWriter {
    private ClipboardReaderWriter() {}

    public static void copyToClipboard(Context context, CharSequence label, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static void copyToClipboard(Context context, CharSequence text) {
        copyToClipboard(context, "label", text);
    }

    /**
     * readFromClipboard.
     * If the clipboard is empty, then null is returned.
     */
    public static String readFromClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip()) {
            // Only the first item is read; an item without text yields null, the same as an empty
            // clipboard.
            CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
            return text == null ? null : text.toString();
        }
        // no primary clip.
        return null;
    }
}
