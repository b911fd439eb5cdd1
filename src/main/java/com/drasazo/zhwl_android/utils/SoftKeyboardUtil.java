package com.drasazo.zhwl_android.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘：收起，或在对话框里弹出并聚焦输入框。
 */
public class SoftKeyboardUtil {

    public static void hide(View view) {
        // A null view is ignored so callers can pass whatever currently has focus.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 对话框显示时弹出软键盘并聚焦输入框 */
    public static void showInDialog(AlertDialog dialog, final EditText editText) {
        if (dialog.getWindow() != null) {
            // AlertDialog sets this flag when it has no focusable view at creation, which keeps
            // the keyboard away; clearing it lets the keyboard show.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Focus is forced in code so the always-visible keyboard targets this field.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }
}
