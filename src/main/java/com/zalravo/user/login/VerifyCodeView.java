/*
 * Six-box verification code input that joins the boxes into one string and reports it once all are
 * filled. Each box holds one character: typing moves focus forward, delete on an empty box moves
 * it back, and every text change clears the error display and checks for completion. A clipboard
 * listener, registered while the view is attached, fills the boxes when copied text holds exactly
 * six digits. The completion callback fires once until the owner calls resetCodeProcessingState.
 */
package com.zalravo.user.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drasazo.zhwl_android.R;

public class VerifyCodeView extends LinearLayout {
    private EditText[] editTexts;
    private OnCodeCompleteListener listener;
    private TextView tv_error;
    /**
     * Set after the callback fires and cleared only by resetCodeProcessingState. resetState and
     * editing the boxes leave it set, so a corrected code is not reported until the owner resets
     * the flag.
     */
    private boolean isCodeProcessing = false;  // 标志位，避免重复调用
    private ClipboardManager clipboard;
    /**
     * Kept as a field so the same instance can be removed on detach and added again on attach.
     */
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;

    public interface OnCodeCompleteListener {
        void onCodeComplete(String code);
    }

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.login_widget_verify_code_view, this, true);
        initView();
        addClipboardListener(context);
    }

    private void initView() {
        tv_error = findViewById(com.example.liblease.R.id.tv_error);
        editTexts = new EditText[]{
                findViewById(R.id.et_code1),
                findViewById(R.id.et_code2),
                findViewById(R.id.et_code3),
                findViewById(R.id.et_code4),
                findViewById(R.id.et_code5),
                findViewById(R.id.et_code6)
        };

        for (int i = 0; i < editTexts.length; i++) {
            final int index = i;
            EditText editText = editTexts[i];

            // A length filter of 1 keeps each box to one character, which is why getCode reaches
            // length 6 only when all six boxes are filled.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});

            editText.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Delete moves focus back only from an empty box, and the first box stays put.
                    // Returning false lets the box still handle the key itself.
                    if (TextUtils.isEmpty(editText.getText()) && index > 0) {
                        editTexts[index - 1].requestFocus();
                    }
                }
                return false;
            });

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // 输入内容改变时重置错误状态
                    resetState();

                    // Focus moves forward only when the box now holds a character and is not the
                    // last one; clearing a box leaves focus in place.
                    if (s.length() == 1 && index < editTexts.length - 1) {
                        editTexts[index + 1].requestFocus();
                    }
                    checkComplete();
                }
            });
        }
    }

    private void addClipboardListener(Context context) {
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Strips every non-digit from the first clip item and fills the boxes only when exactly
        // six digits remain: "Code: 123-456" becomes "123456" and fills, while "1234567" is
        // ignored. Any exception is logged, not thrown.
        clipListener = () -> {
            try {
                if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip() != null) {
                    ClipData clipData = clipboard.getPrimaryClip();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        ClipData.Item item = clipData.getItemAt(0);
                        if (item != null) {
                            CharSequence text = item.getText();
                            if (text != null) {
                                String code = text.toString().replaceAll("[^0-9]", "");
                                if (code.length() == 6) {
                                    setCode(code);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("VerifyCodeView", "clipboard error", e);
            }
        };
        clipboard.addPrimaryClipChangedListener(clipListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps a single registration even though the constructor already
        // added the listener. Together with onDetachedFromWindow, this lets the view detach and
        // reattach without stacking listeners.
        clipboard.removePrimaryClipChangedListener(clipListener);
        clipboard.addPrimaryClipChangedListener(clipListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        clipboard.removePrimaryClipChangedListener(clipListener);
        super.onDetachedFromWindow();
    }

    private void checkComplete() {
        String code = getCode();
        // Needs six characters, a listener and no pending report. Without a listener nothing fires
        // and the flag stays clear.
        if (code.length() == 6 && listener != null && !isCodeProcessing) {
            // 确保只触发一次
            isCodeProcessing = true;
            listener.onCodeComplete(code);
        }
    }

    // 重置验证码处理状态，允许再次触发回调
    public void resetCodeProcessingState() {
        isCodeProcessing = false;
    }

    private void setCode(String code) {
        for (int i = 0; i < editTexts.length; i++) {
            // Clearing every box first drops any older digits. Each setText then runs that box's
            // watcher, so filling moves focus along and the sixth digit triggers checkComplete.
            editTexts[i].setText("");
            editTexts[i].setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edittext_border));
        }
        for (int i = 0; i < editTexts.length && i < code.length(); i++) {
            editTexts[i].setText(String.valueOf(code.charAt(i)));
        }
        // Focus ends on the last box after filling, even when the code is shorter than six.
        editTexts[editTexts.length - 1].requestFocus();
    }

    public String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText editText : editTexts) {
            // Empty boxes add nothing, so the result can be shorter than six characters.
            code.append(editText.getText().toString());
        }
        return code.toString();
    }

    /**
     * The error borders last only until the next text change, because afterTextChanged calls
     * resetState.
     */
    public void showErrorState(String msg) {
        tv_error.setText(msg);
        tv_error.setVisibility(VISIBLE);
        // 错误状态时为输入框设置错误边框
        for (EditText editText : editTexts) {
            editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edittext_error_border));
        }
    }

    // 重置错误状态
    public void resetState() {
        tv_error.setVisibility(GONE); // 隐藏错误提示
        for (EditText editText : editTexts) {
            editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edittext_border)); // 恢复默认边框
        }
    }

    // 设置验证码完成监听器
    public void setOnCodeCompleteListener(OnCodeCompleteListener listener) {
        this.listener = listener;
    }
}
