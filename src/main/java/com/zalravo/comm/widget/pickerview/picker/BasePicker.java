package com.zalravo.comm.widget.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalravo.comm.widget.pickerview.CustomTopBar;
import com.zalravo.comm.widget.pickerview.topbar.ITopBar;
import com.zalravo.comm.widget.pickerview.widget.PickerView;

/**
 * A row of wheels under a top bar, shown as a sheet at the bottom of the screen. The top bar's
 * cancel view closes it; its confirm view asks the OnPickerChooseListener first and, unless that
 * returns false, closes it and delivers the choice.
 */
public abstract class BasePicker {

    /** Background of every picker created afterwards. */
    public static int sDefaultPickerBackgroundColor = Color.WHITE;

    /**
     * Told when the picker is confirmed or closed without a choice.
     */
    public interface OnPickerChooseListener {
        /** false keeps the picker open and delivers nothing. */
        boolean onConfirm();

        void onCancel();
    }

    protected final Context mContext;
    private final LinearLayout mRootLayout;
    private final LinearLayout mPickerContainer;
    private View mTopBarView;
    private Dialog mDialog;
    private OnPickerChooseListener mOnPickerChooseListener;

    protected BasePicker(Context context) {
        mContext = context;
        mRootLayout = new LinearLayout(context);
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
        mRootLayout.setBackgroundColor(sDefaultPickerBackgroundColor);
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        mRootLayout.addView(mPickerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The top bar goes in after the wheel row, but setTopBar inserts it at index 0, above the
        // wheels.
        setTopBar(new CustomTopBar(mRootLayout));
    }

    /** The whole picker: top bar and wheels. */
    public LinearLayout getRootLayout() {
        return mRootLayout;
    }

    /** The row of wheels alone, for showing the picker inside another view. */
    public LinearLayout getPickerContainer() {
        return mPickerContainer;
    }

    protected PickerView addPickerView() {
        PickerView pickerView = new PickerView(mContext);
        // Every wheel has width 0 and weight 1, so the wheels share the row's width equally.
        mPickerContainer.addView(pickerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return pickerView;
    }

    /**
     * Replaces any earlier bar. Index 0 keeps the bar above the wheels, and a null cancel or
     * confirm view just gets no handler.
     */
    public void setTopBar(ITopBar topBar) {
        if (mTopBarView != null) {
            mRootLayout.removeView(mTopBarView);
        }
        mTopBarView = topBar.getTopBarView();
        mRootLayout.addView(mTopBarView, 0);
        if (topBar.getBtnCancel() != null) {
            topBar.getBtnCancel().setOnClickListener(v -> onCancel());
        }
        if (topBar.getBtnConfirm() != null) {
            topBar.getBtnConfirm().setOnClickListener(v -> {
                // A false from onConfirm leaves the dialog open. Otherwise the dialog is dismissed
                // before the choice is delivered.
                if (mOnPickerChooseListener != null && !mOnPickerChooseListener.onConfirm()) {
                    return;
                }
                dismiss();
                onConfirm();
            });
        }
    }

    public void setOnPickerChooseListener(OnPickerChooseListener listener) {
        mOnPickerChooseListener = listener;
    }

    public void show() {
        // The dialog is built on the first show and reused after. setContentView fails if the root
        // layout already sits in another view.
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.setContentView(mRootLayout);
            // Runs when the dialog is cancelled by back or an outside touch. The cancel view goes
            // through onCancel(), which dismisses, so the listener hears once either way.
            mDialog.setOnCancelListener(d -> {
                if (mOnPickerChooseListener != null) {
                    mOnPickerChooseListener.onCancel();
                }
            });
            if (mDialog.getWindow() != null) {
                // A transparent window, bottom gravity and full width make the root layout's own
                // background the visible sheet.
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mDialog.getWindow().setGravity(Gravity.BOTTOM);
                mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        mDialog.show();
    }

    /** Closes the picker without a choice. */
    public void onCancel() {
        // Tells the listener even when the dialog was never shown.
        dismiss();
        if (mOnPickerChooseListener != null) {
            mOnPickerChooseListener.onCancel();
        }
    }

    private void dismiss() {
        // Does nothing before the first show or when already closed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /** Delivers the choice. */
    protected abstract void onConfirm();
}
