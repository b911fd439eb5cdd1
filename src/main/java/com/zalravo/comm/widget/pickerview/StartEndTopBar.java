/*
 * Builds the top bar for a picker: cancel, confirm, title and next buttons, a divider, and a pair
 * of start/end tabs. Everything is inflated once in the constructor, and callers reach the views
 * through getters to attach listeners. The divider setters return this so they can be chained.
 */
package com.zalravo.comm.widget.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.comm.widget.pickerview.topbar.ITopBar;
import com.zalravo.comm.widget.pickerview.util.Util;
import com.zalravo.ui.R;

public class StartEndTopBar implements ITopBar {
    private Context mContext;
    private View mTopBar;
    private View mDivider;
    private ImageView mBtnCancel;
    private TextView mBtnConfirm;
    private TextView mTvTitle;
    private TextView mBtnNext;
    private TextView tvStart;
    private TextView tvEnd;

    public StartEndTopBar(ViewGroup parent) {
        mContext = parent.getContext();
        // Passing false for attachToRoot means the bar takes layout params from the parent but is
        // not added to it. The caller adds the view returned by getTopBarView.
        mTopBar = LayoutInflater.from(mContext).inflate(R.layout.pickerview_topbar_start_end, parent, false);
        mDivider = mTopBar.findViewById(R.id.divider);
        mBtnCancel = mTopBar.findViewById(R.id.btn_cancel);
        mBtnConfirm = mTopBar.findViewById(R.id.btn_confirm);
        mTvTitle = mTopBar.findViewById(R.id.tv_title);
        mBtnNext = mTopBar.findViewById(R.id.btn_next);
        tvStart = mTopBar.findViewById(R.id.tv_start);
        tvEnd = mTopBar.findViewById(R.id.tv_end);
        // The start tab begins selected. Nothing in this class moves the selection, so callers
        // switch it through getBtnStart and getBtnEnd.
        tvStart.setSelected(true);
    }

    public StartEndTopBar setDividerColor(int dividerColor) {
        mDivider.setBackgroundColor(dividerColor);
        return this;
    }

    public StartEndTopBar setDividerHeight(float height) {
        // The height is given in dp and converted to pixels for the current screen. The layout
        // params are changed in place, which does not trigger a new layout, so requestLayout is
        // called explicitly.
        mDivider.getLayoutParams().height = Util.dip2px(mContext, height);
        mDivider.requestLayout();
        return this;
    }

    public View getDivider() {
        return mDivider;
    }

    @Override
    public View getTopBarView() {
        return mTopBar;
    }

    @Override
    public ImageView getBtnCancel() {
        return mBtnCancel;
    }

    @Override
    public TextView getBtnConfirm() {
        return mBtnConfirm;
    }

    /**
     * Like the start and end getters below, this is not part of ITopBar. Callers need a
     * StartEndTopBar reference, not the interface, to use it.
     */
    public TextView getBtnNext() {
        return mBtnNext;
    }

    public TextView getBtnStart() {
        return tvStart;
    }

    public TextView getBtnEnd() {
        return tvEnd;
    }

    @Override
    public TextView getTitleView() {
        return mTvTitle;
    }

}
