/*
 * Binds the order_change_carrier_agree_child_item layout, a ConstraintLayout with two image views
 * and four text views. Both inflate overloads build the tree and call bind, which resolves the six
 * children in order and throws a NullPointerException naming the first one that is absent. On
 * success the private constructor stores the six views with the root in final fields.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderChangeCarrierAgreeChildItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPeopleOne;

    @NonNull
    public final ImageView ivPeopleTwo;

    @NonNull
    public final TextView tvOrderChangeAfterName;

    @NonNull
    public final TextView tvOrderChangeAfterValue;

    @NonNull
    public final TextView tvOrderChangeBeforeName;

    @NonNull
    public final TextView tvOrderChangeBeforeValue;

    private OrderChangeCarrierAgreeChildItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPeopleOne, @NonNull ImageView ivPeopleTwo,
            @NonNull TextView tvOrderChangeAfterName, @NonNull TextView tvOrderChangeAfterValue,
            @NonNull TextView tvOrderChangeBeforeName, @NonNull TextView tvOrderChangeBeforeValue) {
        this.rootView = rootView;
        this.ivPeopleOne = ivPeopleOne;
        this.ivPeopleTwo = ivPeopleTwo;
        this.tvOrderChangeAfterName = tvOrderChangeAfterName;
        this.tvOrderChangeAfterValue = tvOrderChangeAfterValue;
        this.tvOrderChangeBeforeName = tvOrderChangeBeforeName;
        this.tvOrderChangeBeforeValue = tvOrderChangeBeforeValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderChangeCarrierAgreeChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout params are not taken from a container; a caller
        // that has the intended container can pass it to the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderChangeCarrierAgreeChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, not parent; passing
        // parent still lets the inflater build the root's layout params.
        View root = inflater.inflate(R.layout.order_change_carrier_agree_child_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderChangeCarrierAgreeChildItemBinding bind(@NonNull View rootView) {
        // After a break, id holds the first ID not found, in the order iv_people_one,
        // iv_people_two, then the after name and value, then the before name and value.
        int id;
        missingId: {
            id = R.id.iv_people_one;
            ImageView ivPeopleOne = ViewBindings.findChildViewById(rootView, id);
            if (ivPeopleOne == null) {
                break missingId;
            }

            id = R.id.iv_people_two;
            ImageView ivPeopleTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivPeopleTwo == null) {
                break missingId;
            }

            id = R.id.tv_order_change_after_name;
            TextView tvOrderChangeAfterName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderChangeAfterName == null) {
                break missingId;
            }

            id = R.id.tv_order_change_after_value;
            TextView tvOrderChangeAfterValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderChangeAfterValue == null) {
                break missingId;
            }

            id = R.id.tv_order_change_before_name;
            TextView tvOrderChangeBeforeName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderChangeBeforeName == null) {
                break missingId;
            }

            id = R.id.tv_order_change_before_value;
            TextView tvOrderChangeBeforeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderChangeBeforeValue == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout as the layout's top view; any other class
            // throws ClassCastException.
            return new OrderChangeCarrierAgreeChildItemBinding((ConstraintLayout) rootView,
                    ivPeopleOne, ivPeopleTwo, tvOrderChangeAfterName, tvOrderChangeAfterValue,
                    tvOrderChangeBeforeName, tvOrderChangeBeforeValue);
        }
        // Example: with both image views found and tv_order_change_after_name missing, id is
        // R.id.tv_order_change_after_name and the message names that resource; getResourceName
        // throws Resources.NotFoundException only if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
