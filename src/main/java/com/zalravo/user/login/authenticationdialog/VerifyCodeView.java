/*
 * A four-box code entry widget. It inflates a layout holding four EditText fields and chains them,
 * so typing a character moves focus forward, deleting moves it back, and focusing a box out of
 * order redirects focus to the box that should be filled next. One TextWatcher, one key listener
 * and one focus listener are shared by all four boxes. Each works out which box is acting from
 * focus or view id. After every text change, the joined code is reported to the optional listener
 * with a flag that turns true at four characters, while box backgrounds switch between the empty
 * and filled drawables.
 */
package com.zalravo.user.login.authenticationdialog;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.liblease.R;

public class VerifyCodeView extends LinearLayout {

    private static final int BG_EMPTY = R.drawable.base_selector_authentication_code_bg_empty;

    private static final int BG_NOT_EMPTY = R.drawable.base_selector_authentication_code_bg_not_empty;


    private EditText input1;

    private EditText input2;

    private EditText input3;

    private EditText input4;

    /**
     * Optional; while null, typing still moves focus but nothing is reported.
     */
    private Listener mListener;

    /**
     * Called after every change in any box with the joined trimmed text of all four boxes; the
     * flag is true when that text is exactly four characters long.
     */
    interface Listener {
        /*
         * 自动提交
         * */
        void autoCommit(String code, boolean isVerifyCodeComplete);

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The same watcher serves all four boxes, so the changed box is found by focus rather
            // than from s. Only a box holding exactly one character advances focus; a cleared box
            // or a box holding two or more characters leaves focus where it is.
            boolean isVerifyCodeComplete = false;
            String text = s.toString();
            int length = text.length();
            if (length == 1) {
                if (input1.hasFocus()) {
                    input1.setBackgroundResource(BG_NOT_EMPTY);
                    input2.requestFocus();
                } else if (input2.hasFocus()) {
                    input2.setBackgroundResource(BG_NOT_EMPTY);
                    input3.requestFocus();
                } else if (input3.hasFocus()) {
                    input3.setBackgroundResource(BG_NOT_EMPTY);
                    input4.requestFocus();
                } else if (input4.hasFocus()) {
                    input4.setBackgroundResource(BG_NOT_EMPTY);
                }
            }

            if (mListener != null) {
                // A length of 4 means each box gave one non-blank character. For example "1", "2",
                // "3", "" joins to "123" and reports false.
                String code = getInputValue();
                if (code.length() == 4) {
                    isVerifyCodeComplete = true;
                }
                mListener.autoCommit(getInputValue(), isVerifyCodeComplete);
            }
        }
    };

    private OnKeyListener onKeyListener = new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down of delete is handled, and returning false lets the EditText still
            // run its own delete. In box 4 with one character, the background resets here and the
            // default delete removes the character. A delete pressed in an empty box clears the
            // box before it and moves focus there; for example, an empty box 3 clears and focuses
            // box 2.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (input4.hasFocus() && input4.length() == 1) {
                    input4.setBackgroundResource(BG_EMPTY);
                } else if (input4.hasFocus() && input4.length() == 0) {
                    // Focusable in touch mode is set before requestFocus, because in touch mode a
                    // view that is not focusable in touch mode cannot take focus.
                    input3.setFocusableInTouchMode(true);
                    input3.setBackgroundResource(BG_EMPTY);
                    input3.setText("");
                    input3.requestFocus();
                } else if (input3.hasFocus() && input3.length() == 0) {
                    input2.setFocusableInTouchMode(true);
                    input2.setBackgroundResource(BG_EMPTY);
                    input2.setText("");
                    input2.requestFocus();
                } else if (input2.hasFocus() && input2.length() == 0) {
                    input1.setFocusableInTouchMode(true);
                    input1.setBackgroundResource(BG_EMPTY);
                    input1.setText("");
                    input1.requestFocus();
                }
            }
            return false;
        }
    };

    /**
     * A box gaining focus passes it forward when it already holds text, and back when the box
     * before it is empty. Each redirect fires this listener again on the new box, so focus can
     * walk several steps. For example, tapping box 3 with all boxes empty moves to box 2 and then
     * to box 1, where it stays.
     */
    private OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                switch (v.getId()) {
                    case R.id.et_input_1:
                        if (!input1.getText().toString().trim().isEmpty()) {
                            input2.requestFocus();
                            input2.findFocus();
                        }
                        break;
                    case R.id.et_input_2:
                        if (!input2.getText().toString().trim().isEmpty()) {
                            input3.requestFocus();
                            input3.findFocus();
                        } else {
                            if (input1.getText().toString().trim().isEmpty()) {
                                input1.requestFocus();
                                input1.findFocus();
                            }
                        }
                        break;
                    case R.id.et_input_3:
                        if (!input3.getText().toString().trim().isEmpty()) {
                            input4.requestFocus();
                            input4.findFocus();
                        } else {
                            if (input2.getText().toString().trim().isEmpty()) {
                                input2.requestFocus();
                                input2.findFocus();
                            }
                        }
                        break;
                    // Box 4 never passes focus forward; it only sends focus back when box 3 is
                    // empty.
                    case R.id.et_input_4:
                        if (input3.getText().toString().trim().isEmpty()) {
                            input3.requestFocus();
                            input3.findFocus();
                        }
                        break;
                }
            }
        }
    };

    public VerifyCodeView(Context context) {
        super(context);
        init();
    }

    public VerifyCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * The layout is inflated without a parent and added with match-parent width and wrap-content
     * height, so its size comes from the params given here. The three shared listeners are then
     * attached to every box.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.verify_code_view, null);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        input1 = view.findViewById(R.id.et_input_1);
        input2 = view.findViewById(R.id.et_input_2);
        input3 = view.findViewById(R.id.et_input_3);
        input4 = view.findViewById(R.id.et_input_4);

        input1.addTextChangedListener(textWatcher);
        input2.addTextChangedListener(textWatcher);
        input3.addTextChangedListener(textWatcher);
        input4.addTextChangedListener(textWatcher);

        input1.setOnKeyListener(onKeyListener);
        input2.setOnKeyListener(onKeyListener);
        input3.setOnKeyListener(onKeyListener);
        input4.setOnKeyListener(onKeyListener);

        input1.setOnFocusChangeListener(onFocusChangeListener);
        input2.setOnFocusChangeListener(onFocusChangeListener);
        input3.setOnFocusChangeListener(onFocusChangeListener);
        input4.setOnFocusChangeListener(onFocusChangeListener);

    }

    /**
     * Blank boxes add nothing, so the result can be shorter than four characters, and a box
     * holding several characters makes it longer.
     */
    public String getInputValue() {
        String inputValue = input1.getText().toString().trim();
        inputValue += input2.getText().toString().trim();
        inputValue += input3.getText().toString().trim();
        inputValue += input4.getText().toString().trim();
        return inputValue;
    }

    /**
     * Each setText fires the shared watcher, so the listener is told the shrinking code once per
     * box before focus returns to box 1.
     */
    public void clearText() {
        input1.setText("");
        input2.setText("");
        input3.setText("");
        input4.setText("");
        input1.requestFocus();
    }

    /**
     * Returns this so the call can be chained.
     */
    public VerifyCodeView setListener(Listener listener) {
        this.mListener = listener;
        return this;
    }
}
