/*
 * Wraps the order_carrier_choose_empty_dialog layout, a LinearLayout with no bound children, so
 * the holder keeps just the root and bind does no lookups.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.order.R;

public final class OrderCarrierChooseEmptyDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private OrderCarrierChooseEmptyDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCarrierChooseEmptyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderCarrierChooseEmptyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only sets the root's layout params; the root is attached below
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.order_carrier_choose_empty_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderCarrierChooseEmptyDialogBinding bind(@NonNull View rootView) {
        // Needed because @NonNull is not enforced at run time; without it the cast below would
        // accept null and produce a holder with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new OrderCarrierChooseEmptyDialogBinding((LinearLayout) rootView
        );
    }
}
