/*
 * Binds the integral_hand_task_item layout, a ConstraintLayout root that doubles as the item
 * container, to typed fields for two images and three TextViews. inflate produces the tree and
 * calls bind. bind casts the root, looks the five children up one after another, and constructs
 * the binding only when none is missing.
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

public final class IntegralHandTaskItemBinding implements ViewBinding {
    /**
     * clItem is the same object as rootView; both come from the single cast in bind.
     */
    public final ConstraintLayout clItem;
    public final ImageView iv1;
    public final ImageView ivLogo;
    private final ConstraintLayout rootView;
    public final TextView tvComplete;
    public final TextView tvScore;
    public final TextView tvTaskName;

    private IntegralHandTaskItemBinding(ConstraintLayout rootView, ConstraintLayout clItem, ImageView iv1, ImageView ivLogo, TextView tvComplete, TextView tvScore, TextView tvTaskName) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.iv1 = iv1;
        this.ivLogo = ivLogo;
        this.tvComplete = tvComplete;
        this.tvScore = tvScore;
        this.tvTaskName = tvTaskName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static IntegralHandTaskItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true. The inflater itself never attaches, so
     * bind always receives the item root.
     */
    public static IntegralHandTaskItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.integral_hand_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntegralHandTaskItemBinding bind(View rootView) {
        ConstraintLayout clItem = (ConstraintLayout) rootView;
        // iv1 is checked first, so its ID is the one reported when several children are missing.
        int id = R.id.iv1;
        ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv1);
        if (iv1 != null) {
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
            if (ivLogo != null) {
                id = R.id.tv_complete;
                TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_complete);
                if (tvComplete != null) {
                    id = R.id.tv_score;
                    TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_score);
                    if (tvScore != null) {
                        id = R.id.tv_task_name;
                        TextView tvTaskName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_task_name);
                        if (tvTaskName != null) {
                            // Reached only when all five lookups succeed. No further cast is
                            // needed, because the root was already cast at the start.
                            return new IntegralHandTaskItemBinding(clItem, clItem, iv1, ivLogo, tvComplete, tvScore, tvTaskName);
                        }
                    }
                }
            }
        }
        // Example: with iv1, iv_logo and tv_complete present but tv_score absent, id is
        // R.id.tv_score and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
