/*
 * Binds the wisdom_money_check_dialog_activity layout to its bottom action row, five TextViews and
 * one ImageView. Both inflate overloads end in bind after a detached inflate and an optional
 * attach to parent. bind resolves seven required ids in declaration order and either constructs
 * the binding or throws a NullPointerException naming the first missing id. All views are exposed
 * as public final fields for callers to read directly.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomMoneyCheckDialogActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llBottomActions;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvGoVerify;

    @NonNull
    public final TextView tvTop;

    /**
     * Typed as ImageView, so the view with id view3 in the layout must be an ImageView or a
     * subclass, or the lookup's assignment fails with ClassCastException.
     */
    @NonNull
    public final ImageView view3;

    private WisdomMoneyCheckDialogActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llBottomActions, @NonNull TextView tvClose,
            @NonNull TextView tvContent, @NonNull TextView tvCustomer, @NonNull TextView tvGoVerify,
            @NonNull TextView tvTop, @NonNull ImageView view3) {
        this.rootView = rootView;
        this.llBottomActions = llBottomActions;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvCustomer = tvCustomer;
        this.tvGoVerify = tvGoVerify;
        this.tvTop = tvTop;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomMoneyCheckDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root keeps no layout params from its layout_ attributes until
        // it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomMoneyCheckDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value; attaching is done by hand below, so
        // both cases reach bind with the same view.
        View root = inflater.inflate(R.layout.wisdom_money_check_dialog_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomMoneyCheckDialogActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom and stop at the first null; if ll_bottom_actions, tv_close and
        // tv_content are found but tvCustomer is not, id equals R.id.tvCustomer at the break and
        // tv_go_verify, tv_top and view3 are never looked up.
        missingId: {
            id = R.id.ll_bottom_actions;
            LinearLayout llBottomActions = ViewBindings.findChildViewById(rootView, id);
            if (llBottomActions == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // This id is camelCase unlike its neighbours; the layout must declare exactly
            // tvCustomer for the lookup to succeed.
            id = R.id.tvCustomer;
            TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tv_go_verify;
            TextView tvGoVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvGoVerify == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.view3;
            ImageView view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only when all seven views were found; the root must be a ConstraintLayout or
            // the cast throws.
            return new WisdomMoneyCheckDialogActivityBinding((ConstraintLayout) rootView,
                    llBottomActions, tvClose, tvContent, tvCustomer, tvGoVerify, tvTop, view3);
        }
        // id still holds the lookup that failed, so its resource name is what the exception
        // reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
