/*
 * Holds the order_carpool_detail_fragment layout, whose only bound view is its ConstraintLayout
 * root, so bind does no child lookups and both fields point at the same object.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.order.R;

public final class OrderCarpoolDetailFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCarpoolDetail;

    private OrderCarpoolDetailFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCarpoolDetail) {
        this.rootView = rootView;
        this.clCarpoolDetail = clCarpoolDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCarpoolDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderCarpoolDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_carpool_detail_fragment, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderCarpoolDetailFragmentBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so this check gives a named
        // NullPointerException for a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // clCarpoolDetail is the root itself, cast here and again below; a root of another type
        // throws ClassCastException.
        ConstraintLayout clCarpoolDetail = (ConstraintLayout) rootView;

        return new OrderCarpoolDetailFragmentBinding((ConstraintLayout) rootView, clCarpoolDetail
        );
    }
}
