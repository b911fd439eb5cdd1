// Stand-in for androidx.activity.ComponentDialog (androidx.activity 1.5+), which the androidx.activity 1.2.4 in this
// build lacks (1.5+ needs androidx.core 1.8, whose android:lStar Debian's aapt can't read): a Dialog that owns an OnBackPressedDispatcher. Nothing here creates one, so callers that check for it
// fall back to their key listener.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class ComponentDialog extends Dialog {

    /**
     * Unlike androidx, whose ComponentDialog sends onBackPressed through this dispatcher, here
     * back never reaches it.
     */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> ComponentDialog.super.onBackPressed());

    public ComponentDialog(Context context) {
        super(context);
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }
}
