package com.zalravo.plugin.wisdom.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6位资金密码输入框：由密码键盘逐位输入，输满6位时回调 onInputFinished(密码, 当前输入类型)
 */
public class WisdomPayEditText extends LinearLayout {

    /**
     * type is whatever setInputType last set, passed through unchanged.
     */
    public interface OnInputFinishedListener {
        void onInputFinished(String pwd, String type);
    }

    private static final int LENGTH = 6;

    /**
     * Holds the entered digits in order. Its length decides how many boxes show a dot.
     */
    private final StringBuilder password = new StringBuilder(LENGTH);
    private final TextView[] boxes = new TextView[LENGTH];
    /**
     * Starts empty, so the callback gets null only after setInputType(null).
     */
    private String inputType = "";
    private OnInputFinishedListener onInputFinishedListener;

    public WisdomPayEditText(Context context) {
        this(context, null);
    }

    public WisdomPayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(1, Color.parseColor("#DDDDDD"));
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setBackground(border);
            // Width 0 with weight 1 splits the row into six equal boxes.
            addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            boxes[i] = box;
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.onInputFinishedListener = listener;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    /**
     * 输入一位，已满6位时忽略
     */
    public void add(String value) {
        // Input beyond six is dropped, so the callback fires once, on the sixth entry. Call
        // removeAll before a new attempt.
        if (password.length() >= LENGTH || value == null) {
            return;
        }
        password.append(value);
        refresh();
        if (password.length() == LENGTH && onInputFinishedListener != null) {
            onInputFinishedListener.onInputFinished(password.toString(), inputType);
        }
    }

    public void removeAll() {
        password.setLength(0);
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < LENGTH; i++) {
            // Boxes only ever show a dot, never the digit itself.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }
}
