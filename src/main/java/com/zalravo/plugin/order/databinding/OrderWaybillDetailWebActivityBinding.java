/*
 * Builds a typed reference for R.layout.order_waybill_detail_web_activity, whose only bound view
 * is its own LinearLayout root. bind performs no child lookup: it checks for null and stores the
 * same view as both rootView and llContent.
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

public final class OrderWaybillDetailWebActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    private OrderWaybillDetailWebActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent) {
        this.rootView = rootView;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderWaybillDetailWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderWaybillDetailWebActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_waybill_detail_web_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderWaybillDetailWebActivityBinding bind(@NonNull View rootView) {
        // The null check is written in code because this bind has no id lookup that could report a
        // missing view. A null root fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // llContent is the root itself, so getRoot() == llContent holds, and any change made
        // through llContent affects the whole layout.
        LinearLayout llContent = (LinearLayout) rootView;

        // Both arguments are the same object. The cast throws a ClassCastException if the view is
        // not a LinearLayout.
        return new OrderWaybillDetailWebActivityBinding((LinearLayout) rootView, llContent);
    }
}
