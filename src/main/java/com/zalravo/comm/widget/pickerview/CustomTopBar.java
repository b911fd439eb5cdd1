package com.zalravo.comm.widget.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.comm.widget.pickerview.topbar.ITopBar;
import com.zalravo.comm.widget.pickerview.util.Util;

/**
 * The usual picker top bar: "取消" on the left, the title in the middle, "确定" on the right and
 * a divider below.
 */
public class CustomTopBar implements ITopBar {

    private final Context mContext;
    private final LinearLayout mTopBar;
    private final View mDivider;
    private final TextView mBtnCancel;
    private final TextView mBtnConfirm;
    private final TextView mTvTitle;

    /**
     * The parent only supplies the context. The bar is not added to it; BasePicker places it.
     */
    public CustomTopBar(ViewGroup parent) {
        mContext = parent.getContext();
        mTopBar = new LinearLayout(mContext);
        mTopBar.setOrientation(LinearLayout.VERTICAL);
        mTopBar.setBackgroundColor(Color.WHITE);

        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // One height for all three views, so the row is 48dp tall and the texts line up on its
        // centre.
        int height = Util.dip2px(mContext, 48);
        mBtnCancel = button("取消", Color.parseColor("#666666"));
        mTvTitle = new TextView(mContext);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setTextColor(Color.parseColor("#333333"));
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mBtnConfirm = button("确定", Color.parseColor("#5086FC"));
        row.addView(mBtnCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        // Width 0 with weight 1 gives the title all the room the two buttons leave, and a long
        // title cannot push them out.
        row.addView(mTvTitle, new LinearLayout.LayoutParams(0, height, 1));
        row.addView(mBtnConfirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        mTopBar.addView(row);

        mDivider = new View(mContext);
        mDivider.setBackgroundColor(Color.parseColor("#eeeeee"));
        // Half a dp still shows: dip2px rounds 0.5dp to 1px on a density-1 screen.
        mTopBar.addView(mDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dip2px(mContext, 0.5f)));
    }

    /**
     * Only sets text, colour and side padding; the row's layout params give the height.
     */
    private TextView button(String text, int color) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = Util.dip2px(mContext, 15);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    public CustomTopBar setDividerColor(int dividerColor) {
        mDivider.setBackgroundColor(dividerColor);
        return this;
    }

    /** Height in dp; 0 hides the divider. */
    public CustomTopBar setDividerHeight(float height) {
        // The layout params exist because the constructor added the divider with them, and
        // dip2px(0) gives 0px.
        mDivider.getLayoutParams().height = Util.dip2px(mContext, height);
        mDivider.requestLayout();
        return this;
    }

    @Override
    public View getTopBarView() {
        return mTopBar;
    }

    @Override
    public TextView getBtnCancel() {
        return mBtnCancel;
    }

    @Override
    public TextView getBtnConfirm() {
        return mBtnConfirm;
    }

    @Override
    public TextView getTitleView() {
        return mTvTitle;
    }
}
