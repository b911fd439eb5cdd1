package com.zalravo.plugin.wisdom.home.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 银行卡号输入框：每4位自动加一个空格，getBankNumber 取不含空格的卡号
 */
public class WisdomBankSpaceEditText extends AppCompatEditText implements TextWatcher {

    /**
     * Set while the text is rewritten, so that the nested afterTextChanged call returns at once
     * instead of recursing.
     */
    private boolean formatting;

    public WisdomBankSpaceEditText(Context context) {
        this(context, null);
    }

    public WisdomBankSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only digits can be typed. Spaces come from the watcher alone.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(this);
    }

    public String getBankNumber() {
        Editable text = getText();
        return text == null ? "" : text.toString().replace(" ", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        // Spaces are rebuilt from the digits alone, e.g. "62220212" becomes "6222 0212". A deleted
        // space comes straight back.
        String digits = s.toString().replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        // Replaces only on a real change, so that text that is already formatted is left
        // untouched.
        if (!builder.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), builder);
            formatting = false;
        }
    }
}
