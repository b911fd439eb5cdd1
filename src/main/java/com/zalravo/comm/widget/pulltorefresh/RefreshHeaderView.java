package com.zalravo.comm.widget.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalravo.comm.utils.ResUtil;

/**
 * The header SwipeRefreshMoreLayout shows above its list while pulled down and refreshing.
 */
public class RefreshHeaderView extends LinearLayout {

    public RefreshHeaderView(Context context) {
        super(context);
        init();
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The header is built in code, so every constructor, including the XML ones, gets the same
     * spinner and text.
     */
    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // A 20dp square spinner; dp2px converts it to pixels for the screen density.
        int size = ResUtil.dp2px(20f);
        addView(new ProgressBar(getContext()), new LayoutParams(size, size));
        TextView textView = new TextView(getContext());
        textView.setText("正在刷新...");
        textView.setTextColor(Color.parseColor("#999999"));
        // The text size is in sp, so it follows the user's font scale, unlike the dp sizes around
        // it.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // An 8dp gap between the spinner and the text.
        params.leftMargin = ResUtil.dp2px(8f);
        addView(textView, params);
    }
}
