/*
 * Inflates a subclass layout, lets the subclass bind it, and positions the dialog's window when it
 * starts. The window is cached in onStart(), and build() sizes it by the DialogType from
 * getDialogType(), so setAnimations() works only after the dialog has started. The show()
 * overloads refuse hosts that are gone or have saved state, and never add a second dialog under an
 * existing tag.
 */
package com.zalravo.comm.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalravo.comm.utils.ResUtil;
import com.zalravo.ui.R;

public abstract class BaseDialog extends DialogFragment {

    /**
     * Null until onStart() runs with a live dialog; build() and setAnimations() do nothing while
     * it is null.
     */
    private Window window;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the theme from getDialogStyle() before the dialog is created.
        setStyle(STYLE_NORMAL, getDialogStyle());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the dialog framework adds the view to its own window.
        return inflater.inflate(getDialogLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view, savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied again on every start, so overrides of isCancelableOnTouchOutside() take effect
        // each time.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
            getDialog().setCancelable(isCancelable());
        }
        window = getDialog() != null ? getDialog().getWindow() : null;
        build(getDialogType());
    }


    /**
     * Gives the window equal side and vertical padding, full width and wrapped height; for example
     * (16, 8) pads the decor view by 16 dp left and right and 8 dp top and bottom.
     */
    protected void reAdjustView(int paddingLeftAndRightDp, int paddingTopAndBottomDp) {
        Window win = getDialog().getWindow();
        if (win != null) {
            int paddingLeftAndRight = ResUtil.dp2px(paddingLeftAndRightDp);
            int paddingTopAndBottom = ResUtil.dp2px(paddingTopAndBottomDp);
            win.getDecorView().setPadding(paddingLeftAndRight, paddingTopAndBottom, paddingLeftAndRight, paddingTopAndBottom);
            WindowManager.LayoutParams params = win.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(params);
        }
    }

    protected BaseDialog build(DialogType type) {
        if (window == null) {
            return this;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // bottom, top and full clear the decor padding and stretch the width; mid keeps whatever
        // size and gravity the style set.
        switch (type) {
            case bottom:
                window.getDecorView().setPadding(0, 0, 0, 0);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.BOTTOM;
                break;
            case top:
                window.getDecorView().setPadding(0, 0, 0, 0);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.TOP;
                break;
            case full:
                window.getDecorView().setPadding(0, 0, 0, 0);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                break;
            case mid:
            default:
        }
        window.setAttributes(params);
        window.setGravity(params.gravity);
        return this;
    }

    protected DialogType getDialogType() {
        return DialogType.mid;
    }

    public void setAnimations(int animations) {
        if (window != null) {
            window.setWindowAnimations(animations);
        }
    }

    public boolean show(@Nullable FragmentActivity activity) {
        // Returns false without showing when the activity is null, finishing or destroyed.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return show(activity.getSupportFragmentManager());
        }
        return false;
    }

    public boolean show(@Nullable Fragment fragment) {
        // Uses the child manager so the dialog belongs to the fragment; returns false if the
        // fragment is not added.
        if (fragment != null && fragment.isAdded()) {
            return show(fragment.getChildFragmentManager());
        }
        return false;
    }

    public boolean show(@Nullable FragmentManager manager) {
        // Showing after state is saved would fail the fragment transaction, so it returns false
        // instead.
        if (manager.isStateSaved()) {
            return false;
        }
        String tag = getDialogTag();
        // A null or empty tag falls back to the class name, so all instances of one subclass share
        // a tag.
        if (tag == null || tag.length() == 0) {
            tag = this.getClass().getName();
        }
        // The class lock serializes the lookup and the show across callers; a DialogFragment
        // already under the tag counts as shown and returns true.
        synchronized (BaseDialog.class) {
            Fragment dialogFragment = manager.findFragmentByTag(tag);
            if (dialogFragment instanceof DialogFragment) {
                return true;
            }
            super.show(manager, tag);
            return true;
        }
    }

    @Override
    public void dismiss() {
        // Once the host's state is saved a normal dismiss would throw, so the dialog is dismissed
        // allowing state loss.
        if (getParentFragmentManager().isStateSaved()) {
            dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    protected int getDialogStyle() {
        return R.style.CommDialog;
    }

    protected abstract int getDialogLayout();

    protected abstract void bindView(View rootView, Bundle savedInstanceState);

    protected abstract String getDialogTag();

    /**
     * Defaults to true; read in onStart().
     */
    protected boolean isCancelableOnTouchOutside() {
        return true;
    }


    public enum DialogType {
        mid,
        bottom,
        top,
        full,
    }
}
