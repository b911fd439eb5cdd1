package com.drasazo.zhwl_android.common.password;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

/**
 * 格子密码输入：一排 6 个格子显示已输入的位数（默认以圆点显示），点击弹出键盘。
 * 实际输入在一个不可见的输入框（id inputView）里；每次变化回调 onChanged，输满回调 onMaxLength。
 */
public class GridPasswordView extends LinearLayout implements PasswordView {

    /**
     * Six cells; the input's LengthFilter uses the same value, so onMaxLength fires exactly when
     * all six are filled.
     */
    private static final int PASSWORD_LENGTH = 6;
    private static final String PASSWORD_DOT = "●";

    private final TextView[] cells = new TextView[PASSWORD_LENGTH];
    private EditText inputView;
    private OnPasswordChangedListener listener;
    private PasswordType passwordType = PasswordType.NUMBER;
    private boolean passwordVisible = false;

    public GridPasswordView(Context context) {
        super(context);
        init(context);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(dp(1), Color.parseColor("#CCCCCC"));
        setBackground(border);

        // The real input stays in the layout, 1px wide and fully transparent, so it can hold focus
        // and take keystrokes while the cells show the result.
        inputView = new EditText(context);
        inputView.setId(R.id.inputView);
        inputView.setCursorVisible(false);
        inputView.setBackground(null);
        inputView.setAlpha(0f);
        // setText also goes through this filter, so setPassword keeps at most the first 6
        // characters.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addView(inputView, new LayoutParams(1, LayoutParams.MATCH_PARENT));

        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.parseColor("#333333"));
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            // Width 0 with weight 1 makes the six cells share the remaining width equally.
            addView(cell, new LayoutParams(0, dp(45), 1));
            cells[i] = cell;
        }
        applyInputType();
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cells are refreshed before the listener runs, so the listener already sees the
                // updated display.
                refreshCells();
                String password = s.toString();
                if (listener != null) {
                    listener.onChanged(password);
                    // Fires each time the text reaches 6, including after setPassword with 6
                    // characters, not only the first time.
                    if (password.length() == PASSWORD_LENGTH) {
                        listener.onMaxLength(password);
                    }
                }
            }
        });
        // A tap anywhere on the row focuses the hidden input and asks for the keyboard.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputView.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, e.g. 1dp at density 2.75 gives 3.25 + 0.5, which becomes 3.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A null type matches no branch and falls through to plain text password input.
     */
    private void applyInputType() {
        if (passwordType == PasswordType.NUMBER) {
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else if (passwordType == PasswordType.TEXTVISIBLE) {
            inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else if (passwordType == PasswordType.TEXTWEB) {
            inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
        } else {
            inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    private void refreshCells() {
        String password = inputView.getText().toString();
        // Cells past the typed length are cleared, so deleting characters empties them from the
        // right.
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            if (i < password.length()) {
                cells[i].setText(passwordVisible ? String.valueOf(password.charAt(i)) : PASSWORD_DOT);
            } else {
                cells[i].setText("");
            }
        }
    }

    @Override
    public void togglePasswordVisibility() {
        // Only changes what the cells show; the input type set by applyInputType stays as it is.
        setPasswordVisibility(!passwordVisible);
    }

    @Override
    public void setPasswordVisibility(boolean visible) {
        passwordVisible = visible;
        refreshCells();
    }

    @Override
    public String getPassWord() {
        return inputView.getText().toString();
    }

    @Override
    public void clearPassword() {
        // Goes through the text watcher, so the listener gets onChanged with an empty string.
        inputView.setText("");
    }

    @Override
    public void setPassword(String password) {
        inputView.setText(password);
    }

    @Override
    public void setOnPasswordChangedListener(OnPasswordChangedListener onPasswordChangedListener) {
        listener = onPasswordChangedListener;
    }

    @Override
    public void setPasswordType(PasswordType passwordType) {
        this.passwordType = passwordType;
        applyInputType();
    }

    public interface OnPasswordChangedListener {
        void onChanged(String psw);

        void onMaxLength(String psw);
    }
}
