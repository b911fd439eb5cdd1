package com.drasazo.zhwl_android.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框过滤：数量、重量、体积输入时小数点后最多 3 位。
 */
public class EditTextInputFilterUtil {

    private static final int DECIMAL_DIGITS = 3;

    public static final InputFilter ADD_EXTRA_LENGTHFILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the text as it would look after the edit, so pasted and typed input are
            // judged the same way.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int dot = result.indexOf('.');
            // Only the first dot is used: "1.234" plus "5" makes four digits after it and the edit
            // is rejected, returning null keeps it.
            if (dot >= 0 && result.length() - dot - 1 > DECIMAL_DIGITS) {
                return "";
            }
            return null;
        }
    };
}
