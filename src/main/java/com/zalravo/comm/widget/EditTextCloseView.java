package com.zalravo.comm.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.zalravo.comm.R;

/**
 * An input box with a clear button at its right end. The button shows while the box has focus
 * and holds text; tapping it empties the box.
 */
public class EditTextCloseView extends AppCompatEditText {

    private Drawable closeDrawable;

    public EditTextCloseView(Context context) {
        super(context);
        init();
    }

    public EditTextCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextCloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        closeDrawable = ContextCompat.getDrawable(getContext(), R.drawable.base_close_circle);
        if (closeDrawable != null) {
            closeDrawable.setBounds(0, 0, closeDrawable.getIntrinsicWidth(), closeDrawable.getIntrinsicHeight());
        }
        setOnFocusChangeListener((v, hasFocus) -> updateCloseIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCloseIcon();
            }
        });
        updateCloseIcon();
    }

    private void updateCloseIcon() {
        boolean show = hasFocus() && isEnabled() && !TextUtils.isEmpty(getText());
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? closeDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
