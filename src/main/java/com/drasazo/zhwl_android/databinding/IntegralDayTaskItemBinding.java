/*
 * Binds the integral_day_task_item layout, whose root is a ConstraintLayout that also serves as
 * the item container. bind casts the root once, then finds an image and four TextViews below it in
 * order. It builds the binding only if all five are present. inflate creates the tree and
 * delegates to bind.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class IntegralDayTaskItemBinding implements ViewBinding {
    /**
     * clItem and rootView refer to the same object, because bind passes the cast root for both.
     * Changes made through one show through the other.
     */
    public final ConstraintLayout clItem;
    public final ImageView ivLogo;
    private final ConstraintLayout rootView;
    public final TextView tvCompleteDay;
    public final TextView tvContent1;
    public final TextView tvContent2;
    public final TextView tvTaskName;

    private IntegralDayTaskItemBinding(ConstraintLayout rootView, ConstraintLayout clItem, ImageView ivLogo, TextView tvCompleteDay, TextView tvContent1, TextView tvContent2, TextView tvTaskName) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivLogo = ivLogo;
        this.tvCompleteDay = tvCompleteDay;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvTaskName = tvTaskName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static IntegralDayTaskItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntegralDayTaskItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.integral_day_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntegralDayTaskItemBinding bind(View rootView) {
        // The cast happens before any lookup, so a root of another class fails with
        // ClassCastException before any missing-view check. The root itself is never searched for
        // by ID.
        ConstraintLayout clItem = (ConstraintLayout) rootView;
        // id starts at the first child lookup. clItem needs no lookup, so it can never be the view
        // reported as missing.
        int id = R.id.iv_logo;
        ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
        if (ivLogo != null) {
            id = R.id.tv_complete_day;
            TextView tvCompleteDay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_complete_day);
            if (tvCompleteDay != null) {
                id = R.id.tvContent1;
                TextView tvContent1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent1);
                if (tvContent1 != null) {
                    id = R.id.tvContent2;
                    TextView tvContent2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent2);
                    if (tvContent2 != null) {
                        id = R.id.tv_task_name;
                        TextView tvTaskName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_task_name);
                        if (tvTaskName != null) {
                            // clItem is passed twice, filling both the rootView and clItem slots
                            // of the constructor.
                            return new IntegralDayTaskItemBinding(clItem, clItem, ivLogo, tvCompleteDay, tvContent1, tvContent2, tvTaskName);
                        }
                    }
                }
            }
        }
        // Example: if iv_logo and tv_complete_day exist but tvContent1 does not, id is
        // R.id.tvContent1 and that resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
