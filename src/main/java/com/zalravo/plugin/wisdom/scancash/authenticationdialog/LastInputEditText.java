/*
 * Keeps the caret of an EditText at the end of its text. Whenever the selection collapses to a
 * single point, it is moved back to the end, so typing and deleting happen only at the tail.
 */
package com.zalravo.plugin.wisdom.scancash.authenticationdialog;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.EditText;

public class LastInputEditText extends EditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        // Only a collapsed caret is moved; a range selection, where selStart differs from selEnd,
        // is left as it is.
        if (selStart == selEnd) {
            setSelection(text.length());
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
