// Stand-in for FlycoTabLayout (com.flyco.tablayout): the round badge with a number (or a dot) on a tab.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {

    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // Colour and radius are fixed; the library's MsgView takes these from its mv_ XML
        // attributes, which this stub ignores.
        background.setColor(Color.parseColor("#FFF6404F"));
        background.setCornerRadius(dp(9));
        setBackground(background);
        setIncludeFontPadding(false);
    }

    /** Shows the count, "99+" above 99, or a small dot for a count of 0 or less. */
    public void show(int num) {
        android.view.ViewGroup.LayoutParams lp = getLayoutParams();
        if (num <= 0) {
            setText("");
            setPadding(0, 0, 0, 0);
            if (lp != null) {
                lp.width = dp(6);
                lp.height = dp(6);
                setLayoutParams(lp);
            }
        } else {
            setText(num > 99 ? "99+" : String.valueOf(num));
            setPadding(dp(4), 0, dp(4), 0);
            if (lp != null) {
                lp.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = dp(18);
                setLayoutParams(lp);
            }
            setMinWidth(dp(18));
        }
        setVisibility(VISIBLE);
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
