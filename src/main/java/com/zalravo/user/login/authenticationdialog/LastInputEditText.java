/*
 * Keeps the caret at the end of the text: when the selection collapses to a single point, it is
 * moved to the last position before the base class is told. A selection spanning a range is left
 * as it is.
 */
package com.zalravo.user.login.authenticationdialog;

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
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
        super.onSelectionChanged(selStart, selEnd);
    }

}
