/*
 * Builds a four-box code entry from an inflated layout and drives it with three shared listeners.
 * The text watcher marks a box filled and moves focus forward once it holds one character. The key
 * listener handles delete by clearing and refocusing the previous box. The focus listener
 * redirects focus toward the box that should be filled next. After each text change the joined
 * code goes to the registered Listener, with a flag that is true once four characters are present.
 */
package com.zalravo.plugin.wisdom.scancash.authenticationdialog;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalravo.plugin.wisdom.R;

public class VerifyCodeView extends LinearLayout {
    /**
     * These two drawables are swapped onto each box to show whether it holds a character.
     */
    private static final int BG_NOT_EMPTY = R.drawable.base_selector_authentication_code_bg_not_empty;
    private static final int BG_EMPTY = R.drawable.base_selector_authentication_code_bg_empty;
    /**
     * Assigned in init from the inflated layout; every listener and getInputValue reads them.
     */
    private EditText input1, input2, input3, input4;
    /**
     * May stay null, in which case text changes still update backgrounds and focus but report
     * nothing.
     */
    private Listener mListener;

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

    private void init() {
        // Inflated with a null parent and then added with explicit params, so the inner layout
        // fills the width and wraps its height.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.verify_code_view, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input1 = findViewById(R.id.et_input_1);
        input2 = findViewById(R.id.et_input_2);
        input3 = findViewById(R.id.et_input_3);
        input4 = findViewById(R.id.et_input_4);

        // The listener fields are initialised before the constructor body runs init, so they are
        // non-null when attached here.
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
     * 监听各个光标变化，将焦点调整到应输入的input
     */
    private OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus is acted on; losing focus does nothing.
            if (hasFocus) {
                int id = v.getId();
                if (id == R.id.et_input_1) {
                    if (!input1.getText().toString().trim().isEmpty()) {
                        input2.requestFocus();
                        input2.findFocus();
                    }
                } else if (id == R.id.et_input_2) {
                    if (!input2.getText().toString().trim().isEmpty()) {
                        input3.requestFocus();
                        input3.findFocus();
                    } else {
                        if (input1.getText().toString().trim().isEmpty()) {
                            input1.requestFocus();
                            input1.findFocus();
                        }
                    }
                } else if (id == R.id.et_input_3) {
                    if (!input3.getText().toString().trim().isEmpty()) {
                        input4.requestFocus();
                        input4.findFocus();
                    } else {
                        if (input2.getText().toString().trim().isEmpty()) {
                            input2.requestFocus();
                            input2.findFocus();
                        }
                    }
                } else if (id == R.id.et_input_4) {
                    if (input3.getText().toString().trim().isEmpty()) {
                        input3.requestFocus();
                        input3.findFocus();
                    }
                }
            }
        }
    };


    /**
     * 监听键盘删除事件
     */
    private OnKeyListener onKeyListener = new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Acting only on ACTION_DOWN keeps one key press from being handled twice.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (input4.hasFocus() && input4.length() == 1) {
                        input4.setBackgroundResource(BG_EMPTY);
                    } else if (input4.hasFocus() && input4.length() == 0) {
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
            }
            // Returning false lets the EditText also apply its default handling of the key, which
            // removes the character in a filled box.
            return false;
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.toString().length();
            // The watcher is shared, so the focused box tells which one just received its single
            // character; a cleared box has length 0 and skips this block.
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
                // This runs on every change, including deletes and clears, so the listener sees
                // each intermediate value. The flag is true only when the joined code has four
                // characters, as with "1","2","3","4".
                mListener.autoCommit(getInputValue(), getInputValue().length() == 4);
            }

        }
    };

    public String getInputValue() {
        // Joins the trimmed text of the four boxes in order, and an empty box adds nothing, so
        // "1","","3","" gives "13".
        return input1.getText().toString().trim() +
                input2.getText().toString().trim() +
                input3.getText().toString().trim() +
                input4.getText().toString().trim();
    }

    public void clearText() {
        // Each setText call runs the shared watcher, so the listener can be notified with partly
        // cleared values before focus returns to box 1.
        input1.setText("");
        input2.setText("");
        input3.setText("");
        input4.setText("");
        input1.requestFocus();
    }

    /**
     * Returns this so the call can be chained; a later call replaces the earlier listener.
     */
    public VerifyCodeView setListener(Listener l) {
        this.mListener = l;
        return this;
    }

    /**
     * Package-private, so only classes in this package can implement it; autoCommit receives the
     * current code and whether it is complete.
     */
    interface Listener {
        void autoCommit(String value, boolean stater);
    }
}
