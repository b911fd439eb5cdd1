/*
 * Holds the ConstraintLayout root of one inflated item together with its three required text
 * children, found by ID. inflate inflates the layout and delegates to bind, which either builds
 * the holder or throws an exception naming the first missing ID.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.textview.JustifyTextView;
import com.zalravo.plugin.order.R;

/**
 * ViewBinding for the order_violate_detail_item layout.
 */
public final class OrderViolateDetailItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final JustifyTextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Called only from bind after all three lookups have passed; tvName and tvTime share the
     * TextView type, so swapping them here or in the call would still compile.
     */
    private OrderViolateDetailItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull JustifyTextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderViolateDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderViolateDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the item's own root is returned; a non-null parent only supplies
        // LayoutParams, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.order_violate_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderViolateDetailItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Lookups run in the order tv_content, tv_name, tv_time. For example, if the first two are
        // found and tv_time is missing, id equals R.id.tv_time at the break and the message names
        // tv_time.
        missingId: {
            id = R.id.tv_content;
            JustifyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is not searched; it must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new OrderViolateDetailItemBinding((ConstraintLayout) rootView, tvContent, tvName,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
