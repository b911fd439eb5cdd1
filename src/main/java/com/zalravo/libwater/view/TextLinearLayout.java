/*
 * Shows a string as a vertical column of one-character TextViews, each drawn rotated a quarter
 * turn on the fixed background color bg.
 */
package com.zalravo.libwater.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextLinearLayout extends LinearLayout {
    public TextLinearLayout(Context context) {
        super(context);
        init();
    }

    public TextLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    LinearLayout.LayoutParams params;

    int bg = Color.parseColor("#333333");

    /**
     * Called from both constructors. It sets vertical stacking so that each added character sits
     * below the previous one.
     */
    public void init() {
        setOrientation(VERTICAL);
        params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = 0;
    }

    /**
     * Each call appends to the existing children without clearing them, and an empty string adds
     * nothing. setRotation turns only the drawing, so each cell keeps its unrotated layout size.
     */
    public void showTxt(String txt) {
        Context context = getContext();
        for (int i = 0; i < txt.length(); i++) {
            final TextView textView = new TextView(context);
            textView.setBackgroundColor(bg);
            textView.setIncludeFontPadding(false);
            textView.setText(txt.charAt(i) + "");
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            textView.setRotation(90);
            addView(textView);
        }
    }

}
