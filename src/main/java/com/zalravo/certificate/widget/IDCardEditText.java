/*
 * An edit field that opens a custom keypad dialog whenever it gains focus or is touched, and
 * applies that keypad's key presses to its own text at the cursor. The dialog is created on the
 * first show and reused afterwards, and losing focus dismisses it. hideInput keeps the system
 * keyboard from appearing for the activity window and for this field.
 */
package com.zalravo.certificate.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Method;

public class IDCardEditText extends AppCompatEditText {

    public IDCardEditText(Context context) {
        super(context);
    }

    public IDCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IDCardEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Gaining focus opens the keypad; losing focus closes it.
        if (focused) {
            show();
            requestFocus();
        } else {
            dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Super runs first so the touch still places the cursor; true is returned so the event
        // counts as consumed even after the keypad is shown.
        super.onTouchEvent(event);
        show();
        // Collapses any selected range to a cursor at its start.
        setSelection(getSelectionStart());
        requestFocus();
        return true;
    }


    /**
     * Null until the first show() call; the same dialog is then reused for later shows.
     */
    private CustomKeyBoardDialog customKeyBoardDialog;

    private void dismiss() {
        if (customKeyBoardDialog != null) {
            customKeyBoardDialog.dismiss();
        }
    }

    private void show() {
        if (customKeyBoardDialog == null) {
            customKeyBoardDialog = new CustomKeyBoardDialog(getContext(), new CustomKeyBoardDialog.OnClickSubmitListener() {
                @Override
                public void onDelete() {
                    String str = getText().toString();
                    if (TextUtils.isEmpty(str)) return;
                    int selectStart = IDCardEditText.this.getSelectionStart();
                    // Deletes the one character before the cursor. For "1234" with the cursor at
                    // 4, range 3..4 is removed, leaving "123"; with the cursor at 0, selectEnd is
                    // -1, so the bounds check returns.
                    int selectEnd = selectStart - 1;
                    if (selectStart < selectEnd) return;
                    int length = str.length();
                    if (selectEnd > length || selectStart > length || selectEnd < 0 || selectStart < 0) return;
                    getText().delete(selectEnd, selectStart);
                }

                @Override
                public void onClickNum(String num) {
                    // Inserts at the selection start without replacing a selected range.
                    int selectionStart = getSelectionStart();
                    getText().insert(selectionStart, num);
                }
            });
        }
        customKeyBoardDialog.show(this);
    }

    public void hideInput(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            // Calls setShowSoftInputOnFocus(false) by reflection so focusing this field does not
            // raise the system keyboard; any failure is only printed.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
