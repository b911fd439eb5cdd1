// Stand-in for FlycoTabLayout (com.flyco.tablayout): the row of tab views both tab layouts draw (a title, an optional
// icon above it, a badge at its top right) with an indicator line under the selected one.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.widget.MsgView;

final class TabStrip extends LinearLayout {

    interface OnTabClick {
        void onTabClick(int position);
    }

    static final int SELECTED_COLOR = Color.parseColor("#FF333333");
    static final int UNSELECTED_COLOR = Color.parseColor("#FF999999");
    static final int INDICATOR_COLOR = Color.parseColor("#FF3C75ED");

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean equalWidth;
    private int current;

    TabStrip(Context context, boolean equalWidth) {
        super(context);
        this.equalWidth = equalWidth;
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(INDICATOR_COLOR);
    }

    void setTabs(CharSequence[] titles, int[] icons, final OnTabClick onClick) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            RelativeLayout tab = new RelativeLayout(getContext());
            tab.setMinimumHeight(dp(44));
            TextView title = new TextView(getContext());
            int titleId = getResources().getIdentifier("tv_tab_title", "id", getContext().getPackageName());
            title.setId(titleId != 0 ? titleId : View.generateViewId());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setSingleLine(true);
            if (icons != null && icons[i] != 0) {
                title.setCompoundDrawablesWithIntrinsicBounds(0, icons[i], 0, 0);
            }
            title.setPadding(dp(10), 0, dp(10), 0);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(title, titleParams);
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(GONE);
            RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(18));
            msgParams.addRule(RelativeLayout.END_OF, title.getId());
            msgParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            msgParams.topMargin = dp(2);
            tab.addView(msg, msgParams);
            final int position = i;
            tab.setOnClickListener(v -> onClick.onTabClick(position));
            LinearLayout.LayoutParams params = equalWidth
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addView(tab, params);
        }
        if (current >= titles.length) {
            current = 0;
        }
        updateSelection(icons);
    }

    void setCurrent(int position, int[] icons) {
        current = position;
        updateSelection(icons);
    }

    int getCurrent() {
        return current;
    }

    private void updateSelection(int[] icons) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = getTitleView(i);
            boolean selected = i == current;
            title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (icons != null && icons.length > i && icons[i] != 0) {
                title.setCompoundDrawablesWithIntrinsicBounds(0, icons[i], 0, 0);
            }
        }
        invalidate();
    }

    TextView getTitleView(int position) {
        return (TextView) ((ViewGroup) getChildAt(position)).getChildAt(0);
    }

    MsgView getMsgView(int position) {
        if (position < 0 || position >= getChildCount()) {
            return null;
        }
        return (MsgView) ((ViewGroup) getChildAt(position)).getChildAt(1);
    }

    void showMsg(int position, int num) {
        MsgView msg = getMsgView(position);
        if (msg != null) {
            msg.show(num);
        }
    }

    void hideMsg(int position) {
        MsgView msg = getMsgView(position);
        if (msg != null) {
            msg.setVisibility(GONE);
        }
    }

    /** Moves the badge of a tab: leftPadding (dp) right of the title's end, bottomPadding (dp) lower from the top. */
    void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView msg = getMsgView(position);
        if (msg == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msg.getLayoutParams();
        lp.leftMargin = dp(leftPadding);
        lp.topMargin = dp(bottomPadding);
        msg.setLayoutParams(lp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(current);
        if (tab == null) {
            return;
        }
        TextView title = getTitleView(current);
        float textWidth = Math.min(title.getPaint().measureText(String.valueOf(title.getText())), tab.getWidth());
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float height = dp(2);
        canvas.drawRect(center - textWidth / 2, getHeight() - height, center + textWidth / 2, getHeight(), indicatorPaint);
    }

    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
