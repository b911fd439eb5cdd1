package com.zalravo.plugin.driver.oil.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6位支付密码框：setDatas 传入已输入的密码，按位数显示圆点
 */
public class PassWordView extends LinearLayout {

    private static final int LENGTH = 6;
    /**
     * The box count is fixed at six. setDatas only reflects how many characters were typed, never
     * the characters themselves.
     */
    private final TextView[] boxes = new TextView[LENGTH];

    public PassWordView(Context context) {
        this(context, null);
    }

    public PassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        // One drawable is shared by all six boxes. The stroke width of 1 is in pixels, not dp.
        border.setStroke(1, Color.parseColor("#DDDDDD"));
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setBackground(border);
            addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            boxes[i] = box;
        }
    }

    public void setDatas(String password) {
        // Null counts as zero. Input longer than six characters fills all six boxes, so a length
        // of 8 shows six dots.
        int length = password == null ? 0 : password.length();
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < length ? "●" : "");
        }
    }
}
